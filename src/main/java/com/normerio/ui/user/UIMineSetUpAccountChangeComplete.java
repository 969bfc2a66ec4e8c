package com.normerio.ui.user;

import android.content.BroadcastReceiver;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.ShareHelper;

/**
 * 更换帐号
 */
public class UIMineSetUpAccountChangeComplete extends BaseActivity 
		implements android.view.View.OnClickListener {
	ShareHelper accountHelper;
	
	private ImageView ivBack;
	private TextView tvTitle;
	private LinearLayout layoutRoot;
	private EditText etNewAccount;
	private EditText etCode;
	private TextView tvCountdown;
	private TextView tvTip;
	private Button btnSubmit;
	
	private String newAccount, 
				   oldAccount,
				   verifyCode, 
				   phoneNumber;
	private BroadcastReceiver smsReceiver;
	private CountDownTimer countDownTimer;
	private Handler uiHandler;
	
	// 方法实现由fixHelper在运行时注册
	static {
		// Runs during class initialization, so the registration happens before any native method
		// of this class can be invoked.
		fixHelper.fixfunc(new int[]{950, 951, 952, 953, 954, 955, 956, 957, 958, 959});
	}
	
	/**
	 * Must stay public and no-arg so Android can instantiate the activity.
	 */
	public UIMineSetUpAccountChangeComplete() {
	}
	
	// 供内部类访问的方法
	static CountDownTimer access$3200(UIMineSetUpAccountChangeComplete complete, CountDownTimer timer) {
		// Stores the timer and returns it, so an inner class can assign the field and use the
		// value in one expression; access$3500 reads it back.
		complete.countDownTimer = timer;
		return timer;
	}
	
	static TextView access$3300(UIMineSetUpAccountChangeComplete complete) {
		return complete.tvCountdown;
	}
	
	static String access$3400(UIMineSetUpAccountChangeComplete complete, String code) {
		// Same store-and-return shape, for the verification code.
		complete.verifyCode = code;
		return code;
	}
	
	static CountDownTimer access$3500(UIMineSetUpAccountChangeComplete complete) {
		return complete.countDownTimer;
	}
	
	static EditText access$3600(UIMineSetUpAccountChangeComplete complete) {
		return complete.etNewAccount;
	}
	
	static EditText access$3700(UIMineSetUpAccountChangeComplete complete) {
		return complete.etCode;
	}
	
	static void access$3800(UIMineSetUpAccountChangeComplete complete) {
		// Lets inner classes call the private sendVerifyCode.
		complete.sendVerifyCode();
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
	
	/**
	 * 检查输入内容是否合法
	 */
	private native Boolean checkInput();
	
	/**
	 * 修改帐号
	 */
	private native void submitChange();
	
	/**
	 * 发送验证码
	 */
	private native void sendVerifyCode();
	
	@Override
	protected native void onDestroy();
}
