/*
 * Ticks the layout's checkboxes from the chosen list when created; on confirm it builds the result
 * from the name and phone strings, every ticked label, then the typed entries, and hands it to the
 * callback before closing. Every child of ll_fields must be a CheckBox, since both passes cast
 * each child.
 */
package com.normerio.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.normerio.lezaiqizhong.R;
import com.normerio.net.api.StringListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks what a sign-up must give beyond name and phone: ticked common fields and typed ones.
 * The callback gets name and phone first, then the rest.
 */
public class UIDialogAddSignupLable extends BaseActivityDialog implements View.OnClickListener {
	private final List<String> chosen;
	private final StringListCallback callback;
	private LinearLayout fields;
	private EditText custom;

	public UIDialogAddSignupLable(Context context, int theme, List<String> chosen, StringListCallback callback) {
		super(context, theme);
		this.chosen = chosen;
		this.callback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_signup_fields);
		fields = (LinearLayout) findViewById(R.id.ll_fields);
		custom = (EditText) findViewById(R.id.et_custom);
		// A box is ticked only when its exact label text is in chosen.
		for (int i = 0; i < fields.getChildCount(); i++) {
			CheckBox box = (CheckBox) fields.getChildAt(i);
			box.setChecked(chosen.contains(box.getText().toString()));
		}
		findViewById(R.id.btn_confirm).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		List<String> result = new ArrayList<String>();
		result.add(getContext().getString(R.string.field_name));
		result.add(getContext().getString(R.string.field_phone));
		for (int i = 0; i < fields.getChildCount(); i++) {
			CheckBox box = (CheckBox) fields.getChildAt(i);
			if (box.isChecked()) {
				result.add(box.getText().toString());
			}
		}
		// Splits on ASCII or full-width commas and trims each piece. Blank pieces and pieces
		// already in the result are dropped, so " a ,，a" adds a single "a".
		for (String typed : custom.getText().toString().split("[,，]")) {
			if (typed.trim().length() > 0 && !result.contains(typed.trim())) {
				result.add(typed.trim());
			}
		}
		callback.onStringsLoaded(result);
		dismiss();
	}
}
