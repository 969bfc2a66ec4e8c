/*
 * Screen for leaving an event with a stated reason: three check boxes and a text field gather the
 * reason, and the submit button first asks for agreement in a dialog before anything is sent. Each
 * nested check listener records its box's label in its own field and adds that label to
 * selectedTags or removes it, and reason() later joins the list with the typed text. The shared
 * uiHandler receives both the dialog's agreement (what 3), which runs quit(), and the QuitUserApi
 * answer. That answer either closes the screen with RESULT_OK or re-enables the button and shows
 * the error.
 */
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
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.QuitUserApi;
import com.normerio.utils.DialogUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Sign-up screen whose click, lifecycle and check logic live in methods. The nested
 * listeners and handler reach its private state through the static access methods below.
 */
public class UIExitSignUpAty extends BaseActivity implements View.OnClickListener {
	private String email, nickname, password, verifyCode,phoneNumber;
	/**
	 * Labels of the ticked boxes in the order they were ticked. The list is created in initData,
	 * so no check listener may fire before then; unticking removes the first equal label by value.
	 */
	private List<String> selectedTags;
	private ShareHelper userInfo;
	private String token,avatarUrl;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{4762, 4763, 4764, 4765, 4766, 4767, 4768, 4769, 4770});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			finish();
		} else if (v.getId() == R.id.btn_submit && checkReason()) {
			showQuitRequest();
		}
	}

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

	/**
	 * Runs only after the dialog is agreed to. The button stays disabled until the handler gets
	 * MSG_FAIL, or until the screen finishes on MSG_OK, so a second tap cannot send a second
	 * request.
	 */
	private void quit() {
		// Quits the event with the reasons.
		signUpButton.setEnabled(false);
		QuitUserApi.quitUser(this, uiHandler, userInfo.getString("uid"), getIntent().getStringExtra("aid"), reason());
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_exit_sign_up);
	}

	@Override
	protected void initViews() {
		backIcon = (ImageView) findViewById(R.id.iv_back);
		titleView = (TextView) findViewById(R.id.tv_title);
		subtitleView = (TextView) findViewById(R.id.tv_subtitle);
		containerLayout = (LinearLayout) findViewById(R.id.ll_reasons);
		termsCheckBox = (CheckBox) findViewById(R.id.cb_reason1);
		agreeCheckBox = (CheckBox) findViewById(R.id.cb_reason2);
		remindCheckBox = (CheckBox) findViewById(R.id.cb_reason3);
		inputEdit = (EditText) findViewById(R.id.et_reason);
		signUpButton = (Button) findViewById(R.id.btn_submit);
	}

	@Override
	protected void initListeners() {
		backIcon.setOnClickListener(this);
		signUpButton.setOnClickListener(this);
		// Each box gets its own listener, and each listener keeps its label in a different field
		// (email, nickname, password), so that unticking removes the same string that ticking
		// added.
		termsCheckBox.setOnCheckedChangeListener(new UIExitSignUpAty$1(this));
		agreeCheckBox.setOnCheckedChangeListener(new UIExitSignUpAty$2(this));
		remindCheckBox.setOnCheckedChangeListener(new UIExitSignUpAty$3(this));
	}

	@Override
	protected void initData() {
		// The event to quit comes as "aid" with its "title".
		userInfo = new ShareHelper(this);
		token = userInfo.getString("token");
		phoneNumber = userInfo.getString("phone");
		selectedTags = new ArrayList<String>();
		titleView.setText(R.string.title_quit);
		subtitleView.setText(getIntent().getStringExtra("title"));
	}

	/** The ticked reasons and the typed one, joined. */
	private String reason() {
		// Ticked labels come first, then the trimmed typed text after a comma: ticked [A, B] with
		// typed "C" gives "A,B,C"; no typed text gives "A,B"; nothing ticked gives "C"; both empty
		// give "".
		String typed = inputEdit.getText().toString().trim();
		String ticked = joinList(selectedTags);
		return typed.length() == 0 ? ticked : ticked.length() == 0 ? typed : ticked + "," + typed;
	}

	/**
	 * Typed text that is only spaces counts as empty, because it is trimmed before the length
	 * test.
	 */
	private boolean checkReason() {
		// A reason is needed, ticked or typed.
		if (selectedTags.isEmpty() && inputEdit.getText().toString().trim().length() == 0) {
			Toast.makeText(this, R.string.tip_quit_reason, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * Returns null for a null list and "" for an empty one. iIndex only marks whether the first
	 * element has been written, so a comma goes before every later element: [x, y, z] gives
	 * "x,y,z".
	 */
	public static String joinList(
			List<String> lstSrc) {
		if (lstSrc == null)
			return null;
		StringBuilder s = new StringBuilder();
		int iIndex = 0;
		for (String strVal : lstSrc) {
			if (iIndex != 0) {
				s.append(",");
			} else {
				iIndex = 1;
			}

			s.append(strVal);
		}

		return s.toString();
	}

	/**
	 * The dialog shows the current time as year-month-day hour:minute in the China locale, the
	 * stored nickname, the event title from the intent, and the same reason text that quit() will
	 * send.
	 */
	private void showQuitRequest() {
		// The request in DialogUtils' apply-for-exit dialog; its agree text (what 3) quits.
		DialogUtils.showApplyForExitDialog(this, uiHandler, getString(R.string.title_quit),
				new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()),
				userInfo.getString("nickname"), getIntent().getStringExtra("title"), reason());
	}

	static CheckBox access$3200(UIExitSignUpAty aty) {
		return aty.termsCheckBox;
	}

	/**
	 * These setters store the value and also return it, so a listener can remember a label and add
	 * it to the list in one expression.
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

	static void access$4300(UIExitSignUpAty aty) {
		aty.quit();
	}

	static Handler access$4200(UIExitSignUpAty aty) {
		return aty.uiHandler;
	}
}
