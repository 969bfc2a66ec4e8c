/*
 * Login screen: the phone and password are checked locally and sent through UserLoginApi, and on
 * success the returned session is written to ShareHelper before the profile screen opens and this
 * one finishes. The two text watchers keep the clear icons and the password-visibility icons in
 * step with the fields. The editor listener lets the keyboard's done, go or enter key submit, and
 * onClick handles every other tap. uiHandler, built in the constructor, receives the login answer
 * and fills token, phone, nickname and code through the static access methods before it calls
 * saveSession, which stores those fields.
 */
package com.normerio.ui.user;

import android.content.Intent;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.UserLoginApi;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.ShareHelper;

/**
 * Login screen. The nested watchers, the editor
 * listener and the handler reach private fields through the static access methods.
 */
public class UILoginAty extends BaseActivity implements View.OnClickListener {

	/**
	 * Holds the last login screen that went through initTitle. It stays null until one has, and
	 * nothing here clears it.
	 */
	private static UILoginAty instance;
	private EditText accountEdit;
	private EditText passwordEdit;
	private ImageView clearAccountIcon;
	private ImageView clearPasswordIcon;
	private TextView registerText;
	private TextView forgotText;
	private TextView agreementText;
	private Button loginButton;
	private String phone;
	/**
	 * checkInput fills both fields again on every check, so login sends what the fields held at
	 * that moment.
	 */
	String account, password;
	ShareHelper userInfo;
	private String code, token, nickname;
	private ImageView showPasswordIcon;
	private ImageView eyeIcon;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{730, 731, 732, 733, 734, 735, 736, 737, 738});
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_login);
		instance = this;
	}

	@Override
	protected void initViews() {
		accountEdit = (EditText) findViewById(R.id.et_account);
		passwordEdit = (EditText) findViewById(R.id.et_password);
		clearAccountIcon = (ImageView) findViewById(R.id.iv_clear_account);
		clearPasswordIcon = (ImageView) findViewById(R.id.iv_clear_password);
		showPasswordIcon = (ImageView) findViewById(R.id.iv_show_password);
		eyeIcon = (ImageView) findViewById(R.id.iv_eye);
		loginButton = (Button) findViewById(R.id.btn_login);
		registerText = (TextView) findViewById(R.id.tv_register);
		forgotText = (TextView) findViewById(R.id.tv_forgot);
		agreementText = (TextView) findViewById(R.id.tv_agreement);
	}

	@Override
	protected void initListeners() {
		accountEdit.addTextChangedListener(new UILoginAty$1(this));
		passwordEdit.addTextChangedListener(new UILoginAty$2(this));
		passwordEdit.setOnEditorActionListener(new UILoginAty$3(this));
		View[] clickable = {loginButton, registerText, forgotText, agreementText, clearAccountIcon,
				clearPasswordIcon, showPasswordIcon, eyeIcon};
		for (View view : clickable) {
			view.setOnClickListener(this);
		}
	}

	@Override
	protected void initData() {
		userInfo = new ShareHelper(this);
	}

	/**
	 * Checks the typed phone and password; tells what is wrong and returns false when one is
	 * empty or the phone is not a mobile number.
	 */
	private Boolean checkInput() {
		account = accountEdit.getText().toString().trim();
		password = passwordEdit.getText().toString();
		if (account.length() == 0) {
			Toast.makeText(this, R.string.tip_phone_empty, Toast.LENGTH_SHORT).show();
			return false;
		}
		// Needs exactly eleven digits starting with 1: "10000000000" passes, while "1000000000"
		// (ten digits) and "20000000000" fail. The phone is trimmed before this test; the password
		// is not trimmed.
		if (!account.matches("1\\d{10}")) {
			Toast.makeText(this, R.string.tip_phone_wrong, Toast.LENGTH_SHORT).show();
			return false;
		}
		if (password.length() == 0) {
			Toast.makeText(this, R.string.tip_password_empty, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/** Logs in with the typed phone and password; the answer reaches uiHandler. */
	private void login() {
		if (checkInput()) {
			// The button is disabled before the request so that a second tap cannot send another
			// one; the handler enables it again for every answer.
			loginButton.setEnabled(false);
			UserLoginApi.loginUser(this, uiHandler, account, password);
		}
	}

	/** Stores the session of a logged-in user and opens the main screen. */
	void saveSession(String uid) {
		// token, phone and nickname are the values the handler set just before this call; code is
		// not stored.
		userInfo.putString("uid", uid);
		userInfo.putString("token", token);
		userInfo.putString("phone", phone);
		userInfo.putString("nickname", nickname);
		// The finish() after starting the profile screen means that going back from the profile
		// does not show the login form again.
		startActivity(new Intent(this, UIMineActionSignUpAty.class));
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen, and true is returned so the default key handling does not also
		// run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	private Handler uiHandler;
	

	public UILoginAty() {
		// The handler is created in the constructor, so it already exists before any lifecycle
		// callback can start a login.
		uiHandler = new UILoginAty$4(this);
	}
	public static UILoginAty getInstance() {
		return instance;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_login) {
			login();
		} else if (id == R.id.tv_register) {
			startActivity(new Intent(this, UIRegisterAty.class));
		} else if (id == R.id.tv_forgot) {
			// The phone typed so far, trimmed and possibly empty, is passed on so the password
			// screen can start with it.
			startActivity(new Intent(this, UIMineSetUpSetPasswrodAty.class)
					.putExtra("phone", accountEdit.getText().toString().trim()));
		} else if (id == R.id.tv_agreement) {
			startActivity(new Intent(this, UIMineAgreementAty.class));
		} else if (id == R.id.iv_clear_account) {
			accountEdit.setText("");
		} else if (id == R.id.iv_clear_password) {
			passwordEdit.setText("");
		} else if (id == R.id.iv_eye) {
			// Shows the password as text; iv_show_password hides it again.
			passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			eyeIcon.setVisibility(View.GONE);
			showPasswordIcon.setVisibility(View.VISIBLE);
			// Switching the transformation is followed by putting the cursor after the last
			// character, so typing goes on at the end; the hide branch does the same.
			passwordEdit.setSelection(passwordEdit.getText().length());
		} else if (id == R.id.iv_show_password) {
			passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
			showPasswordIcon.setVisibility(View.GONE);
			eyeIcon.setVisibility(View.VISIBLE);
			passwordEdit.setSelection(passwordEdit.getText().length());
		}
	}

	static ImageView access$3200(UILoginAty aty) {
		return aty.showPasswordIcon;
	}

	/**
	 * Each access setter stores its argument in the field and returns it unchanged.
	 */
	static String access$3300(UILoginAty aty, String token) {
		aty.token = token;
		return token;
	}

	static ImageView access$3400(UILoginAty aty) {
		return aty.eyeIcon;
	}

	static String access$3500(UILoginAty aty, String phone) {
		aty.phone = phone;
		return phone;
	}

	/**
	 * Exposes the check checkInput to nested classes. The result is a boxed Boolean, so a caller
	 * that unboxes a null gets a NullPointerException.
	 */
	static Boolean access$3600(UILoginAty aty) {
		return aty.checkInput();
	}

	static String access$3700(UILoginAty aty, String code) {
		aty.code = code;
		return code;
	}

	static Handler access$3800(UILoginAty aty) {
		return aty.uiHandler;
	}

	static String access$3900(UILoginAty aty, String nickname) {
		aty.nickname = nickname;
		return nickname;
	}

	static String access$4000(UILoginAty aty) {
		return aty.token;
	}

	/**
	 * Lets nested classes run the private login.
	 */
	static void access$4100(UILoginAty aty) {
		aty.login();
	}

	static EditText access$4200(UILoginAty aty) {
		return aty.accountEdit;
	}

}
