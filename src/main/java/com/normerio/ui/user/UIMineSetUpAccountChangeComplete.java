/*
 * Lets a logged-in user replace the stored phone number. The user types a new number and taps the
 * countdown text, which asks for a code for that number. The handler then keeps the returned code
 * and starts a 60-second countdown. On submit, checkInput requires a valid new number that differs
 * from the old one and a typed code matching the code kept for that same number. The request then
 * carries the new number, the old number and the stored uid. The $2 handler gets the results,
 * saves the new phone and finishes with RESULT_OK.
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
import com.normerio.net.api2.UpdatePhone;
import com.normerio.net.common.SmsCodeApi;

/**
 * 更换帐号
 */
public class UIMineSetUpAccountChangeComplete extends BaseActivity 
		implements android.view.View.OnClickListener {
	/**
	 * A preferences wrapper that is read for "phone" and "uid". It is package-visible so the
	 * handler can write the new phone into it.
	 */
	ShareHelper accountHelper;
	
	private ImageView ivBack;
	private TextView tvTitle;
	private LinearLayout layoutRoot;
	private EditText etNewAccount;
	private EditText etCode;
	private TextView tvCountdown;
	private TextView tvTip;
	private Button btnSubmit;
	
	/**
	 * phoneNumber is the number a code was last asked for, and verifyCode is the code received for
	 * it. checkInput needs both to match the current input.
	 */
	private String newAccount, 
				   oldAccount,
				   verifyCode, 
				   phoneNumber;
	private BroadcastReceiver smsReceiver;
	/**
	 * Set by the countdown Runnable and cancelled in onDestroy, so ticks stop updating the views
	 * once the screen is gone.
	 */
	private CountDownTimer countDownTimer;
	private Handler uiHandler;
	
	// 方法实现由fixHelper在运行时注册
	static {
		// Runs during class initialization, so the registration happens before any method
		// of this class can be invoked.
		fixHelper.fixfunc(new int[]{950, 951, 952, 953, 954, 955, 956, 957, 958, 959});
	}
	
	public UIMineSetUpAccountChangeComplete() {
	}
	
	// 供内部类访问的方法
	static CountDownTimer access$3200(UIMineSetUpAccountChangeComplete complete, CountDownTimer timer) {
		complete.countDownTimer = timer;
		return timer;
	}
	
	static TextView access$3300(UIMineSetUpAccountChangeComplete complete) {
		return complete.tvCountdown;
	}
	
	static String access$3400(UIMineSetUpAccountChangeComplete complete, String code) {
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
		complete.sendVerifyCode();
	}
	
	@Override
	protected void initViews() {
		// These lookups need the layout that initTitle sets; before setContentView, findViewById
		// finds nothing.
		ivBack = (ImageView) findViewById(R.id.iv_back);
		layoutRoot = (LinearLayout) findViewById(R.id.ll_root);
		etNewAccount = (EditText) findViewById(R.id.et_new_account);
		etCode = (EditText) findViewById(R.id.et_code);
		tvCountdown = (TextView) findViewById(R.id.tv_countdown);
		tvTip = (TextView) findViewById(R.id.tv_tip);
		btnSubmit = (Button) findViewById(R.id.btn_submit);
	}

	@Override
	protected void initData() {
		accountHelper = new ShareHelper(this);
		uiHandler = new UIMineSetUpAccountChangeComplete$2(this);
		// oldAccount is shown in the tip, rejected as a new value, and sent with the change
		// request.
		oldAccount = accountHelper.getString("phone");
		tvTip.setText(getString(R.string.tip_old_phone, oldAccount));
	}

	@Override
	protected void initListeners() {
		ivBack.setOnClickListener(this);
		tvCountdown.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_change_account);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText(R.string.title_change_phone);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_back) {
			finish();
		} else if (id == R.id.tv_countdown) {
			sendVerifyCode();
		} else if (id == R.id.btn_submit) {
			submitChange();
		}
	}
	
	/**
	 * 检查输入内容是否合法
	 */
	private Boolean checkInput() {
		newAccount = etNewAccount.getText().toString().trim();
		// The number must be exactly 11 digits starting with 1. "13912345678" passes; "1391234567"
		// (10 digits) and "23912345678" fail.
		if (!newAccount.matches("1\\d{10}")) {
			tvTip.setText(R.string.tip_phone_wrong);
			return false;
		}
		// This runs only after the format check, so a malformed number always gets the format tip
		// first.
		if (newAccount.equals(oldAccount)) {
			tvTip.setText(R.string.tip_phone_same);
			return false;
		}
		// The code must be the one sent to this new phone.
		if (verifyCode == null || !newAccount.equals(phoneNumber)
				|| !verifyCode.equals(etCode.getText().toString().trim())) {
			tvTip.setText(R.string.tip_code_wrong);
			return false;
		}
		return true;
	}
	
	/**
	 * 修改帐号
	 */
	private void submitChange() {
		if (checkInput()) {
			// The button stays disabled until the handler's failure branch enables it again, so
			// one tap sends one request.
			btnSubmit.setEnabled(false);
			UpdatePhone.requestUpdatePhone(this, uiHandler, newAccount, oldAccount, accountHelper.getString("uid"));
		}
	}
	
	/**
	 * 发送验证码
	 */
	private void sendVerifyCode() {
		// The number is remembered so checkInput can reject a code asked for another number. For
		// example, if a code is sent to A and the field is then changed to B, submit shows the
		// code tip.
		phoneNumber = etNewAccount.getText().toString().trim();
		if (!phoneNumber.matches("1\\d{10}")) {
			tvTip.setText(R.string.tip_phone_wrong);
			return;
		}
		// The text stays disabled until the countdown ends or the handler reports a send failure.
		// This blocks repeated requests while one is pending.
		tvCountdown.setEnabled(false);
		// "3" is passed as given; the password screen passes "2" for the same call.
		SmsCodeApi.sendSmsCode(this, uiHandler, "3", phoneNumber);
	}
	
	@Override
	protected void onDestroy() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}
}
