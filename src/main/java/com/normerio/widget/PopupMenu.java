/*
 * Wraps a ListView of the given strings in a focusable PopupWindow sized to its content, drawn
 * over a transparent background. Each tap is passed to the caller's listener and then closes the
 * window.
 */
package com.normerio.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.normerio.lezaiqizhong.R;

import java.util.List;

/**
 * Pop-up menu of the event details: a list of actions; a tapped one goes to the listener and
 * closes the menu.
 */
public class PopupMenu extends PopupWindow {
	public PopupMenu(Context context, List<String> items, final AdapterView.OnItemClickListener listener) {
		super(context);
		ListView list = new ListView(context);
		list.setId(R.id.lv_menu);
		list.setBackgroundResource(R.color.white);
		list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items));
		// The caller's listener runs before dismiss, so it handles the tap while the popup is
		// still showing.
		list.setOnItemClickListener((parent, view, position, id) -> {
			listener.onItemClick(parent, view, position, id);
			dismiss();
		});
		setContentView(list);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}
}
