package com.normerio.data.model;

/**
 * A user I follow, in my follows tab.
 */
public class Contact extends UserRow {
}
