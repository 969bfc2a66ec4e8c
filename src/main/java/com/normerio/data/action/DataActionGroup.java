package com.normerio.data.action;

/**
 * Event data; the screens that read it give it its fields.
 */
public class DataActionGroup {
}
