/*
 * Feedback form where the user types content and an optional contact, and submit sends both with
 * the stored uid. checkInput fills the content and contact fields that submitFeedback then sends.
 * The result reaches the $1 handler, which either closes the screen or re-enables submit for
 * another try.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.SubmitFeedback;
import com.normerio.utils.ShareHelper;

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
	
	private Handler uiHandler;
	
	/**
	 * Filled by checkInput from the trimmed inputs just before each request.
	 */
	String	content,
			contact;
	
	// 方法实现由fixHelper在运行时注册
	static {
		// Class initialization runs this before any method below can be invoked.
		fixHelper.fixfunc(new int[]{872, 873, 874, 875, 876, 877, 878, 879});
	}
	
	public UIMineSetUpFeedbackAty() {
	}
	
	@Override
	protected void initViews() {
		layoutRoot = (LinearLayout) findViewById(R.id.ll_root);
		etContent = (EditText) findViewById(R.id.et_content);
		etContact = (EditText) findViewById(R.id.et_contact);
		tvSubmit = (TextView) findViewById(R.id.tv_submit);
	}

	@Override
	protected void initData() {
		uiHandler = new UIMineSetUpFeedbackAty$1(this);
	}

	@Override
	protected void initListeners() {
		// ivBack is found in initTitle, not initViews, so initTitle must have run before this.
		ivBack.setOnClickListener(this);
		tvSubmit.setOnClickListener(this);
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_feedback);
		ivBack = (ImageView) findViewById(R.id.iv_back);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(R.string.title_feedback);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			finish();
		} else if (v.getId() == R.id.tv_submit) {
			submitFeedback();
		}
	}
	
	private void submitFeedback() {
		if (checkInput()) {
			// Disabled while the request runs, so repeated taps cannot send duplicates; the
			// handler re-enables it on failure.
			tvSubmit.setEnabled(false);
			// A new ShareHelper is made on each submit just to read the uid.
			SubmitFeedback.requestFeedback(this, uiHandler, new ShareHelper(this).getString("uid"), content, contact);
		}
	}
	
	/**
	 * 检查输入内容是否合法
	 */
	private Boolean checkInput() {
		content = etContent.getText().toString().trim();
		contact = etContact.getText().toString().trim();
		// Only empty content is rejected. Content of spaces alone trims to empty and is rejected
		// too, while an empty contact is allowed.
		if (content.length() == 0) {
			Toast.makeText(this, R.string.tip_feedback_empty, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
}
