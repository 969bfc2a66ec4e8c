package com.normerio.ui.user;

/**
 * Photo grid helper of the certification screen; its issue gives it its members.
 */
public class GridMenuHelper {
}
