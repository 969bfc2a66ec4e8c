package com.normerio.ui.user;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.lezaiqizhong.R;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.ShareHelper;

/**
 * Login screen whose input, key and click logic is native. The nested watchers, the editor
 * listener and the handler reach private fields through the static access methods.
 */
public class UILoginAty extends BaseActivity implements View.OnClickListener {

	/**
	 * getInstance returns this field, so it yields null until the field is assigned.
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
	protected void a() {
		setContentView(R.layout.activity_login);
		instance = this;
	}

	@Override
	protected void b() {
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
	protected void c() {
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
	protected void d() {
		userInfo = new ShareHelper(this);
	}

	private native Boolean f();
	private native void g();

	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);
	private Handler uiHandler;
	

	/**
	 * Creating the handler here binds it to the looper of the thread that constructs the activity.
	 */
	public UILoginAty() {
		uiHandler = new UILoginAty$4(this);
	}
	public static UILoginAty getInstance() {
		return instance;
	}

	@Override
	public  native void onClick(View v);

	static ImageView access$3200(UILoginAty aty) {
		return aty.showPasswordIcon;
	}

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
	 * Exposes the native check f to nested classes. The result is a boxed Boolean, so a caller
	 * that unboxes a null gets a NullPointerException.
	 */
	static Boolean access$3600(UILoginAty aty) {
		return aty.f();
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
	 * Lets nested classes run the private native g.
	 */
	static void access$4100(UILoginAty aty) {
		aty.g();
	}

	static EditText access$4200(UILoginAty aty) {
		return aty.accountEdit;
	}

}
