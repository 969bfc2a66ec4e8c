package com.normerio.ui.user;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;

/**
 * 意见反馈
 */
public class UIMineSetUpFeedbackAty extends BaseActivity implements 
																	View.OnClickListener{
	private ImageView ivBack;
	private TextView tvTitle;
	private LinearLayout layoutRoot;
	private EditText etContent;
	private EditText etContact;
	private TextView tvSubmit;
	
	/**
	 * Null until assigned; posting through it earlier throws NullPointerException.
	 */
	private Handler uiHandler;
	
	String	content,
			contact;
	
	// 方法实现由fixHelper在运行时注册
	static {
		// Class initialization runs this before any native method below can be invoked.
		fixHelper.fixfunc(new int[]{872, 873, 874, 875, 876, 877, 878, 879});
	}
	
	/**
	 * Must remain public and no-arg so the system can instantiate the activity.
	 */
	public UIMineSetUpFeedbackAty() {
	}
	
	@Override
	protected native void initViews();

	@Override
	protected native void initData();

	@Override
	protected native void initListeners();

	@Override
	protected native void initTitle();

	@Override
	public native void onClick(View v);
	
	private native void submitFeedback();
	
	/**
	 * 检查输入内容是否合法
	 */
	private native Boolean checkInput();
}
