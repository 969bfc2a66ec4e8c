package com.normerio.adapter;

/**
 * List adapter of the screen that holds it; its screen's issue gives it its rows.
 */
public class ActionGroupAdapter {
}
