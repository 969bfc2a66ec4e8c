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
 * 设置登录密码
 */
public class UIMineSetUpSetPasswrodAty extends BaseActivity implements View.OnClickListener{
	ShareHelper accountHelper;
	
	private ImageView ivBack;
	private TextView tvTitle;
	private LinearLayout layoutRoot;
	private TextView tvTip;
	private EditText etPassword;
	private EditText etCode;
	private TextView tvSendCode;
	private TextView tvCountdown;
	private TextView tvPhone;
	private TextView tvError;
	private ImageView ivClear;
	private Button btnSubmit;
	
	private CountDownTimer countDownTimer;
	private BroadcastReceiver smsReceiver;
	private Handler uiHandler;
	
	private String phoneNumber;			// 手机号码
	private String verifyCode;			// 验证码
	private String password;			// 密码
	private String confirmPassword;		// 确认密码
	private String code;
	
	// 方法实现由fixHelper在运行时注册
	static {
		// Runs at class initialization, ahead of any call to the native methods below.
		fixHelper.fixfunc(new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
	}
	
	/**
	 * Public no-arg constructor is required for activity instantiation.
	 */
	public UIMineSetUpSetPasswrodAty() {
	}
	
	// 供内部类访问的方法
	static CountDownTimer access$3200(UIMineSetUpSetPasswrodAty aty, CountDownTimer timer) {
		// Store-and-return setter: the inner timer class can assign countDownTimer and use the
		// result in one expression.
		aty.countDownTimer = timer;
		return timer;
	}
	
	static EditText access$3300(UIMineSetUpSetPasswrodAty aty) {
		return aty.etCode;
	}
	
	static String access$3400(UIMineSetUpSetPasswrodAty aty, String code) {
		// Same store-and-return shape, writing verifyCode.
		aty.verifyCode = code;
		return code;
	}
	
	static TextView access$3500(UIMineSetUpSetPasswrodAty aty) {
		return aty.tvSendCode;
	}
	
	static TextView access$3600(UIMineSetUpSetPasswrodAty aty) {
		return aty.tvCountdown;
	}
	
	static TextView access$3700(UIMineSetUpSetPasswrodAty aty) {
		return aty.tvError;
	}
	
	static CountDownTimer access$3800(UIMineSetUpSetPasswrodAty aty) {
		// Returns whatever timer was last stored through access$3200, or null if none was.
		return aty.countDownTimer;
	}
	
	static EditText access$3900(UIMineSetUpSetPasswrodAty aty) {
		return aty.etPassword;
	}
	
	static Handler access$4000(UIMineSetUpSetPasswrodAty aty) {
		// Exposes uiHandler so inner classes can post to it; null until assigned.
		return aty.uiHandler;
	}
	
	static void access$4100(UIMineSetUpSetPasswrodAty aty) {
		// Lets inner classes resend the code through the private method.
		aty.sendVerifyCode();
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
	 * 提交密码处理
	 */
	private native void submitPassword();
	
	/**
	 * 发送验证码
	 */
	private native void sendVerifyCode();
	
	@Override
	protected native void onDestroy();
	
}
