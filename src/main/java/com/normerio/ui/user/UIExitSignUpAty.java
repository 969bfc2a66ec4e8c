package com.normerio.ui.user;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.ShareHelper;

import java.util.List;

/**
 * Sign-up screen whose click, lifecycle and check logic live in native methods. The nested
 * listeners and handler reach its private state through the static access methods below.
 */
public class UIExitSignUpAty extends BaseActivity implements View.OnClickListener {
	private String email, nickname, password, verifyCode,phoneNumber;
	private List<String> selectedTags;
	private ShareHelper userInfo;
	private String token,avatarUrl;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{4762, 4763, 4764, 4765, 4766, 4767, 4768, 4769, 4770});
	}

	@Override
	public native void onClick(View v);

	private Handler uiHandler = new UIExitSignUpAty$4(this);
	private EditText inputEdit;
	private CheckBox termsCheckBox;
	private CheckBox agreeCheckBox;
	private CheckBox remindCheckBox;
	private Button signUpButton;
	private ImageView backIcon;
	private LinearLayout containerLayout;
	private TextView titleView;
	private TextView subtitleView;

	private native void e();

	@Override
	protected native void a();

	@Override
	protected native void b();

	@Override
	protected native void c();

	@Override
	protected native void d();

	private native boolean f();

	/**
	 * Joins the items with commas and no trailing separator, so ["a","b","c"] gives "a,b,c". A
	 * null list gives null, an empty list gives "", and null items appear as "null".
	 */
	public static String joinList(
			List<String> lstSrc) {
		if (lstSrc == null)
			return null;
		StringBuilder s = new StringBuilder();
		int iIndex = 0;
		for (String strVal : lstSrc) {
			// The flag means only the first item skips the leading comma.
			if (iIndex != 0) {
				s.append(",");
			} else {
				iIndex = 1;
			}

			s.append(strVal);
		}

		return s.toString();
	}

	private native void g();

	static CheckBox access$3200(UIExitSignUpAty aty) {
		return aty.termsCheckBox;
	}

	/**
	 * Each setter of this shape returns the value it stores, so the call can sit inside an
	 * expression.
	 */
	static String access$3300(UIExitSignUpAty aty, String email) {
		aty.email = email;
		return email;
	}

	static String access$3400(UIExitSignUpAty aty) {
		return aty.email;
	}

	static String access$3500(UIExitSignUpAty aty, String nickname) {
		aty.nickname = nickname;
		return nickname;
	}

	static String access$3600(UIExitSignUpAty aty, String password) {
		aty.password = password;
		return password;
	}

	static List access$3700(UIExitSignUpAty aty) {
		return aty.selectedTags;
	}

	static CheckBox access$3800(UIExitSignUpAty aty) {
		return aty.agreeCheckBox;
	}

	static String access$3900(UIExitSignUpAty aty) {
		return aty.nickname;
	}

	static CheckBox access$4000(UIExitSignUpAty aty) {
		return aty.remindCheckBox;
	}

	static String access$4100(UIExitSignUpAty aty) {
		return aty.password;
	}

	static Handler access$4200(UIExitSignUpAty aty) {
		return aty.uiHandler;
	}
}
