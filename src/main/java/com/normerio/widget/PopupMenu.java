package com.normerio.widget;

/**
 * Pop-up menu of the event details; its screen's issue gives it its members.
 */
public class PopupMenu {
}
