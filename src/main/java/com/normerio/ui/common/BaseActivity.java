package com.normerio.ui.common;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the app's screens. Subclasses override one of two sets of hooks, a() b() c() d() or
 * initTitle() initViews() initListeners() initData(), which stand for the same steps in the
 * same order: the layout and title, the views, the listeners, then the data. onCreate runs both
 * sets; the hooks a subclass leaves alone do nothing.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a();
		b();
		c();
		d();
		initTitle();
		initViews();
		initListeners();
		initData();
	}

	protected void a() {
	}

	protected void b() {
	}

	protected void c() {
	}

	protected void d() {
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
