package com.normerio.data.model;

/**
 * A user another user follows.
 */
public class Account extends UserRow {
}
