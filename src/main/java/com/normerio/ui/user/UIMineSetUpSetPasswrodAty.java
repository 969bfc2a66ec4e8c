/*
 * Sets a new login password after an SMS check. The phone comes from the "phone" extra, or from
 * preferences when the extra is missing or empty. A stored uid chooses a change request, and no
 * uid chooses a reset. sendVerifyCode asks for a code for that phone; the $3 handler stores the
 * returned code and runs the 60-second countdown that swaps the send and countdown texts.
 * submitPassword checks the typed code and the password length before sending. Results and dialog
 * confirmations all come back to the same handler.
 */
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
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.ModifyPassword;
import com.normerio.net.api2.ResetPassword;
import com.normerio.net.common.SmsCodeApi;

/**
 * 设置登录密码
 */
public class UIMineSetUpSetPasswrodAty extends BaseActivity implements View.OnClickListener{
	/**
	 * Package-visible preferences wrapper; a non-empty uid means change, and an empty one means
	 * reset.
	 */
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
	/**
	 * A shared message line. Input errors, server failures and the strength tip all write here,
	 * each replacing the last.
	 */
	private TextView tvError;
	private ImageView ivClear;
	private Button btnSubmit;
	
	/**
	 * Stored by the countdown Runnable and cancelled in onDestroy.
	 */
	private CountDownTimer countDownTimer;
	private BroadcastReceiver smsReceiver;
	private Handler uiHandler;
	
	private String phoneNumber;			// 手机号码
	private String verifyCode;			// 验证码
	private String password;			// 密码
	private String confirmPassword;		// 确认密码
	/**
	 * The trimmed code the user typed, compared with verifyCode.
	 */
	private String code;
	
	// 方法实现由fixHelper在运行时注册
	static {
		// Runs at class initialization, ahead of any call to the methods below.
		fixHelper.fixfunc(new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
	}
	
	public UIMineSetUpSetPasswrodAty() {
	}
	
	// 供内部类访问的方法
	static CountDownTimer access$3200(UIMineSetUpSetPasswrodAty aty, CountDownTimer timer) {
		aty.countDownTimer = timer;
		return timer;
	}
	
	static EditText access$3300(UIMineSetUpSetPasswrodAty aty) {
		return aty.etCode;
	}
	
	static String access$3400(UIMineSetUpSetPasswrodAty aty, String code) {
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
		return aty.countDownTimer;
	}
	
	static EditText access$3900(UIMineSetUpSetPasswrodAty aty) {
		return aty.etPassword;
	}
	
	static Handler access$4000(UIMineSetUpSetPasswrodAty aty) {
		return aty.uiHandler;
	}
	
	static void access$4100(UIMineSetUpSetPasswrodAty aty) {
		aty.sendVerifyCode();
	}
	
	@Override
	protected void initViews() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		layoutRoot = (LinearLayout) findViewById(R.id.ll_root);
		tvTip = (TextView) findViewById(R.id.tv_tip);
		etPassword = (EditText) findViewById(R.id.et_password);
		etCode = (EditText) findViewById(R.id.et_code);
		tvSendCode = (TextView) findViewById(R.id.tv_send_code);
		tvCountdown = (TextView) findViewById(R.id.tv_countdown);
		tvPhone = (TextView) findViewById(R.id.tv_phone);
		tvError = (TextView) findViewById(R.id.tv_error);
		ivClear = (ImageView) findViewById(R.id.iv_clear);
		btnSubmit = (Button) findViewById(R.id.btn_submit);
	}

	@Override
	protected void initData() {
		// A logged-in user sets a new password; from the login screen (no session) the password of
		// the phone in the "phone" extra is reset. Both need the code sent to that phone.
		accountHelper = new ShareHelper(this);
		uiHandler = new UIMineSetUpSetPasswrodAty$3(this);
		phoneNumber = getIntent().getStringExtra("phone");
		// An empty extra also falls back to the stored phone, so a blank extra never becomes the
		// target.
		if (phoneNumber == null || phoneNumber.length() == 0) {
			phoneNumber = accountHelper.getString("phone");
		}
		tvPhone.setText(phoneNumber);
		// Needs tvTitle from initTitle; the title shows whether the screen sets a password or
		// resets one.
		tvTitle.setText(accountHelper.getString("uid").length() > 0
				? R.string.title_set_password : R.string.title_reset_password);
	}

	@Override
	protected void initListeners() {
		ivBack.setOnClickListener(this);
		tvSendCode.setOnClickListener(this);
		ivClear.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
		// Attached only after the views exist; from then on, every edit rewrites tvError with a
		// strength tip.
		etPassword.addTextChangedListener(new UIMineSetUpSetPasswrodAty$1(this));
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_set_password);
		tvTitle = (TextView) findViewById(R.id.tv_title);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_back) {
			finish();
		} else if (id == R.id.tv_send_code) {
			sendVerifyCode();
		} else if (id == R.id.iv_clear) {
			// Clearing the field also clears the strength tip, through the watcher's empty case.
			etPassword.setText("");
		} else if (id == R.id.btn_submit) {
			submitPassword();
		}
	}
	
	/**
	 * 检查输入内容是否合法
	 */
	private Boolean checkInput() {
		code = etCode.getText().toString().trim();
		// The password is not trimmed, so spaces count: "  abcd" is 6 characters and passes the
		// length check.
		password = etPassword.getText().toString();
		// A null verifyCode means no code has arrived yet, so submitting always shows the code
		// tip.
		if (verifyCode == null || !verifyCode.equals(code)) {
			tvError.setText(R.string.tip_code_wrong);
			return false;
		}
		// A password of 5 characters fails, and one of 6 passes.
		if (password.length() < 6) {
			tvError.setText(R.string.tip_password_short);
			return false;
		}
		return true;
	}
	
	/**
	 * 提交密码处理
	 */
	private void submitPassword() {
		if (!checkInput()) {
			return;
		}
		// A non-empty uid sends a change with the uid; an empty one sends a reset by phone alone.
		String uid = accountHelper.getString("uid");
		if (uid.length() > 0) {
			ModifyPassword.requestPasswordChange(this, uiHandler, phoneNumber, password, uid);
		} else {
			ResetPassword.requestResetPassword(this, uiHandler, phoneNumber, password);
		}
	}
	
	/**
	 * 发送验证码
	 */
	private void sendVerifyCode() {
		// phoneNumber is set only in initData, so a missing or malformed number blocks sending on
		// every tap.
		if (phoneNumber == null || !phoneNumber.matches("1\\d{10}")) {
			tvError.setText(R.string.tip_phone_wrong);
			return;
		}
		// Disabled until the countdown ends or a send failure enables it again.
		tvSendCode.setEnabled(false);
		// "2" is passed as given, where the change-phone screen passes "3".
		SmsCodeApi.sendSmsCode(this, uiHandler, "2", phoneNumber);
	}
	
	@Override
	protected void onDestroy() {
		// Cancelled so the timer stops updating the views after the screen is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}
	
}
