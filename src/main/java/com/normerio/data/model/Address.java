package com.normerio.data.model;

/**
 * Data of the server's answers; the screens that read it give it its fields.
 */
public class Address {
}
