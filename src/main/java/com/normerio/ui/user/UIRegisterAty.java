/*
 * Runs the phone registration screen: the user types a phone, asks for an SMS code, types the code
 * and a password, ticks the agreement and registers. Listener classes write typed values and the
 * agreement back into fields here, and one handler receives both the code request and the
 * registration answers. The code the server returns is kept in verifyCode and compared with the
 * typed one before RegisterApi is called; a countdown blocks repeat code requests for 60 seconds
 * and is cancelled when the screen is destroyed.
 */
package com.normerio.ui.user;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.RegisterApi;
import com.normerio.net.common.SmsCodeApi;
import com.normerio.ui.common.BaseActivity;

/**
 * 注册页面
 * 
 */
public class UIRegisterAty extends BaseActivity implements View.OnClickListener {

	private EditText phoneEdit, codeEdit, passwordEdit;
	private TextView codeTipText, nullTipText, passwordTipText, protocolText, sendCodeText, registerText;
	private CheckBox agreeCheckBox;
	private ImageView clearPhoneIcon, clearCodeIcon, showPasswordIcon, showConfirmIcon;
	private Button registerButton;
	/**
	 * phoneNumber and password are set by the text watchers and again by isInputValid, which is
	 * where registration takes them from; verifyCode holds the server's code and is null until one
	 * arrives.
	 */
	private String phoneNumber, verifyCode, password, nickname, inviteCode, confirmPassword;

	/**
	 * A Boolean so it can be null before initData reads the checkbox; isInputValid treats null as
	 * not agreed.
	 */
	private Boolean agreed;
	/**
	 * The running resend timer or null; kept so a new one can cancel it and onDestroy can stop it.
	 */
	private CountDownTimer countDownTimer;
	private int countdownSeconds;
	private BroadcastReceiver smsReceiver;
	private Handler handler;

	// 由 fixHelper 绑定本类 native 方法的实现
	static {
		fixHelper.fixfunc(new int[]{566, 567, 568, 569, 570, 571, 572, 573, 574});
	}

	public UIRegisterAty() {
		super();
	}

	static CountDownTimer access$3200(UIRegisterAty aty, CountDownTimer countDownTimer) {
		aty.countDownTimer = countDownTimer;
		return countDownTimer;
	}

	static ImageView access$3300(UIRegisterAty aty) {
		return aty.showPasswordIcon;
	}

	static Boolean access$3400(UIRegisterAty aty, Boolean agreed) {
		aty.agreed = agreed;
		return agreed;
	}

	static String access$3500(UIRegisterAty aty, String password) {
		aty.password = password;
		return password;
	}

	static ImageView access$3600(UIRegisterAty aty) {
		return aty.showConfirmIcon;
	}

	static String access$3700(UIRegisterAty aty, String phoneNumber) {
		aty.phoneNumber = phoneNumber;
		return phoneNumber;
	}

	static EditText access$3800(UIRegisterAty aty) {
		return aty.passwordEdit;
	}

	static String access$3900(UIRegisterAty aty, String verifyCode) {
		aty.verifyCode = verifyCode;
		return verifyCode;
	}

	static TextView access$4000(UIRegisterAty aty) {
		return aty.sendCodeText;
	}

	static TextView access$4100(UIRegisterAty aty) {
		return aty.registerText;
	}

	/**
	 * Checks in a fixed order and stops at the first failure, so only one tip shows; all three
	 * tips are cleared first so an old message never lingers.
	 */
	private Boolean isInputValid() {
		phoneNumber = phoneEdit.getText().toString().trim();
		password = passwordEdit.getText().toString();
		String typedCode = codeEdit.getText().toString().trim();
		nullTipText.setText("");
		codeTipText.setText("");
		passwordTipText.setText("");
		// The phone must be 1 followed by exactly ten digits: 12345678901 passes, 2345678901 and
		// 1234 fail.
		if (!phoneNumber.matches("1\\d{10}")) {
			nullTipText.setText(R.string.tip_phone_wrong);
			return false;
		}
		// A null verifyCode means no code has come back yet, so registering before asking for one
		// always fails here.
		if (verifyCode == null || !verifyCode.equals(typedCode)) {
			codeTipText.setText(R.string.tip_code_wrong);
			return false;
		}
		// Length counts characters of the untrimmed text, so spaces count: five letters and a
		// space pass.
		if (password.length() < 6) {
			passwordTipText.setText(R.string.tip_password_short);
			return false;
		}
		if (agreed == null || !agreed) {
			nullTipText.setText(R.string.tip_agree);
			return false;
		}
		return true;
	}

	static Button access$4200(UIRegisterAty aty) {
		return aty.registerButton;
	}

	/** Asks the server to send a code to the typed phone; the answer reaches handler. */
	private void requestSmsCode() {
		phoneNumber = phoneEdit.getText().toString().trim();
		if (!phoneNumber.matches("1\\d{10}")) {
			nullTipText.setText(R.string.tip_phone_wrong);
			return;
		}
		nullTipText.setText("");
		// Disabled until an answer arrives: a failed send re-enables it in the handler, a
		// successful one hands it to the countdown.
		sendCodeText.setEnabled(false);
		SmsCodeApi.sendSmsCode(this, handler, "1", phoneNumber);
	}

	static TextView access$4300(UIRegisterAty aty) {
		return aty.nullTipText;
	}

	static TextView access$4400(UIRegisterAty aty) {
		return aty.passwordTipText;
	}

	static EditText access$4500(UIRegisterAty aty) {
		return aty.phoneEdit;
	}

	static CountDownTimer access$4600(UIRegisterAty aty) {
		return aty.countDownTimer;
	}

	static EditText access$4700(UIRegisterAty aty) {
		return aty.codeEdit;
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_register);
	}

	@Override
	protected void initViews() {
		phoneEdit = (EditText) findViewById(R.id.et_phone);
		codeEdit = (EditText) findViewById(R.id.et_code);
		passwordEdit = (EditText) findViewById(R.id.et_password);
		codeTipText = (TextView) findViewById(R.id.tv_code_tip);
		nullTipText = (TextView) findViewById(R.id.tv_null_tip);
		passwordTipText = (TextView) findViewById(R.id.tv_password_tip);
		protocolText = (TextView) findViewById(R.id.tv_protocol);
		sendCodeText = (TextView) findViewById(R.id.tv_send_code);
		registerText = (TextView) findViewById(R.id.tv_to_login);
		agreeCheckBox = (CheckBox) findViewById(R.id.cb_agree);
		clearPhoneIcon = (ImageView) findViewById(R.id.iv_clear_phone);
		clearCodeIcon = (ImageView) findViewById(R.id.iv_clear_code);
		showPasswordIcon = (ImageView) findViewById(R.id.iv_show_password);
		showConfirmIcon = (ImageView) findViewById(R.id.iv_hide_password);
		registerButton = (Button) findViewById(R.id.btn_register);
	}

	@Override
	protected void initData() {
		// The handler must exist before any request, since requestSmsCode and registration both
		// pass it to the API.
		handler = new UIRegisterAty$5(this);
		// Seeds agreed and the button from the checkbox's starting state, as the change listener
		// only reports later changes.
		agreed = agreeCheckBox.isChecked();
		registerButton.setEnabled(agreed);
	}

	@Override
	protected void initListeners() {
		phoneEdit.addTextChangedListener(new UIRegisterAty$1(this));
		passwordEdit.addTextChangedListener(new UIRegisterAty$2(this));
		agreeCheckBox.setOnCheckedChangeListener(new UIRegisterAty$3(this));
		View[] clickable = {sendCodeText, registerButton, protocolText, registerText, clearPhoneIcon,
				clearCodeIcon, showPasswordIcon, showConfirmIcon};
		for (View view : clickable) {
			view.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_send_code) {
			requestSmsCode();
		} else if (id == R.id.btn_register) {
			// Disabling the button stops a second request while one is pending; the handler
			// re-enables it on failure and closes the screen on success.
			if (isInputValid()) {
				registerButton.setEnabled(false);
				RegisterApi.registerUser(this, handler, phoneNumber, password);
			}
		} else if (id == R.id.tv_protocol) {
			startActivity(new Intent(this, UIMineAgreementAty.class));
		} else if (id == R.id.tv_to_login) {
			finish();
		} else if (id == R.id.iv_clear_phone) {
			phoneEdit.setText("");
		} else if (id == R.id.iv_clear_code) {
			codeEdit.setText("");
		} else if (id == R.id.iv_show_password) {
			// Shows the password as plain text and swaps to the icon that hides it again; the next
			// branch reverses both.
			passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			showPasswordIcon.setVisibility(View.GONE);
			showConfirmIcon.setVisibility(View.VISIBLE);
		} else if (id == R.id.iv_hide_password) {
			passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
			showConfirmIcon.setVisibility(View.GONE);
			showPasswordIcon.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown so onTick and onFinish no longer touch the send-code text after the
		// screen is gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

}
