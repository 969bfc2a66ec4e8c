package com.normerio.widget;

/**
 * Dialog that adds a sign-up requirement; the publish screen's issue gives it its members.
 */
public class UIDialogAddSignupLable {
}
