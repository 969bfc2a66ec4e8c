package com.normerio.widget;

/**
 * Dialog that picks a city; the publish screen's issue gives it its members.
 */
public class UISelectionCityDialog {
}
