package com.normerio.ui.user;

import android.content.BroadcastReceiver;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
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
	private String phoneNumber, verifyCode, password, nickname, inviteCode, confirmPassword;

	/**
	 * agreed is a boxed Boolean, so it is null until first assigned; unboxing it before then
	 * throws NullPointerException.
	 */
	private Boolean agreed;
	/**
	 * Kept on the activity so nested classes can read it back through access$4600 and replace it
	 * through access$3200.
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

	/**
	 * Static accessors like this let the nested listener classes read and write private fields;
	 * each setter returns the value it stored, so the call can stand as an expression.
	 */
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
	 * Returns a boxed Boolean, so any caller that unboxes the result depends on it never being
	 * null.
	 */
	private native Boolean isInputValid();

	static Button access$4200(UIRegisterAty aty) {
		return aty.registerButton;
	}

	private native void requestSmsCode();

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
	protected native void initTitle();

	@Override
	protected native void initViews();

	@Override
	protected native void initData();

	@Override
	protected native void initListeners();

	@Override
	public native void onClick(View v);

	@Override
	protected native void onDestroy();

}
