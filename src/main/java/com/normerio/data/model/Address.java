package com.normerio.data.model;

/**
 * A fan, in my fans list.
 */
public class Address extends UserRow {
}
