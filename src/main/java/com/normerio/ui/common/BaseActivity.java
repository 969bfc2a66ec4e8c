package com.normerio.ui.common;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the app's screens. onCreate runs the hooks that subclasses override, in this order:
 * initTitle() (the layout and title), initViews(), initListeners(), then initData(). The hooks a
 * subclass leaves alone do nothing.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle();
		initViews();
		initListeners();
		initData();
	}

	protected void initTitle() {
	}

	protected void initViews() {
	}

	protected void initListeners() {
	}

	protected void initData() {
	}
}
