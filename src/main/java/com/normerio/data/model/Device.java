package com.normerio.data.model;

/**
 * A user I follow, in the follows screen, or a fan of another user.
 */
public class Device extends UserRow {
}
