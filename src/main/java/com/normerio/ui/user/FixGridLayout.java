package com.normerio.ui.user;

/**
 * Photo grid of the certification screen; its issue gives it its members.
 */
public class FixGridLayout {
}
