/*
 * Shows one sign-up, passed in as intent extras, and lets the organiser accept it or refuse it
 * with reasons. Accepting sends the request at once. Refusing opens a popup whose three check
 * boxes fill optionList and whose text field adds a typed reason; checkInput joins these into
 * remark before the refuse request is sent. Both answers reach handler, which updates status
 * through setStatus and broadcasts ACTION_DECIDED, a broadcast the receiver registered in initData
 * also hears. The nested listener, handler and receiver classes reach private state through the
 * static access methods.
 */
package com.normerio.ui.user;

import android.content.BroadcastReceiver;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.LoadingHelper;
import com.normerio.utils.ShareHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.util.List;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.AgreeOrRefuse;
import com.normerio.net.api2.RefuseEnrollApi;
import java.util.ArrayList;

/**
 * Activity that decides a sign-up. Its check-box listeners, handler, popup dismiss listener and
 * receiver reach private state only through the static access methods.
 */
public class UIRefusedSignUpAty extends BaseActivity implements View.OnClickListener {
	private LinearLayout contentLayout;
	private IWXAPI wxApi;
	/**
	 * Callback for both the accept and refuse requests, created in initData.
	 */
	private Handler handler;
	private BroadcastReceiver receiver;

	private String userId;
	private String eventId;
	private String title;
	private ShareHelper shareHelper;
	private LoadingHelper loadingHelper;

	private String signUpName;
	private String signUpPhone;
	private String signUpCompany;
	
	private String nameText;
	private String phoneText;
	private String companyText;
	private String addressText;
	private String timeText;
	/**
	 * Fee from the "fee" extra, or "0" when absent. It is shown in the price line and sent with an
	 * acceptance.
	 */
	private String priceText;
	private String remarkText;
	private String contactText;
	/**
	 * Last reason passed to submitSignUp.
	 */
	private String refuseReason;
	
	private String category;
	private String nickname;
	private String remark;
	private String organizer;
	private String startTime;
	private String endTime;
	/**
	 * 0 is waiting, 1 accepted and 2 refused. It is written only in setStatus and access$3200.
	 */
	private int status;

	private String sourceText;
	private String targetText;

	private TextView titleView;
	private TextView nameView;
	private TextView phoneView;
	private TextView companyView;
	private TextView timeView;
	private TextView priceView ;
	private TextView addressView;
	private TextView stateView;
	private TextView typeView;
	
	private LinearLayout optionLayout1;
	private LinearLayout optionLayout2;
	private LinearLayout optionLayout3;
	private LinearLayout optionLayout4;
	
	/**
	 * Rebuilt on each showPopup call. It stays null until the first refusal attempt, which
	 * cancelPopup checks for.
	 */
	private PopupWindow popupWindow;
	private View popupContent;

	private CheckBox checkBox1;
	private CheckBox checkBox2;
	private CheckBox checkBox3;
	private EditText inputEdit;

	/**
	 * Texts of the ticked check boxes, in tick order. The list is created in initData and cleared
	 * each time the popup opens.
	 */
	private List<String> optionList;
	private TextView submitView;
	private Button submitButton;

	private ImageView photoView1;
	private ImageView photoView2;
	private ImageView photoView3;

	// Registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{643, 644, 645, 646, 647, 648, 649, 650, 651, 652, 653, 654, 655, 656, 657});
	}

	/** Sent when the organiser decides a sign-up: its "rid" and "status" (1 accepted, 2 refused). */
	public static final String ACTION_DECIDED = "com.normerio.lezaiqizhong.SIGN_UP_DECIDED";

	/**
	 * Lets the handler and the receiver change status and the matching views together through
	 * setStatus.
	 */
	static void access$5900(UIRefusedSignUpAty aty, int status) {
		aty.setStatus(status);
	}

	static int access$3200(UIRefusedSignUpAty aty, int value) {
		aty.status = value;
		return value;
	}

	/**
	 * Each check box listener reads its own box's label here as the reason text.
	 */
	static CheckBox access$3300(UIRefusedSignUpAty aty) {
		return aty.checkBox1;
	}

	static String access$3400(UIRefusedSignUpAty aty, String value) {
		aty.signUpName = value;
		return value;
	}
	
	/**
	 * Joins with commas and no spaces: null gives null, an empty list gives "", and ["a", "b"]
	 * gives "a,b". The flag keeps a comma off the front.
	 */
	public static String joinStrings(List<String> list) {
		if (list == null)
			return null;
		StringBuilder sb = new StringBuilder();
		boolean flag = false;
		for (String item : list) {
			if (flag)
				sb.append(",");
			else
				flag = true;
			sb.append(item);
		}
		return sb.toString();
	}

	private void setStatus(int status) {
		// 0 waits for the organiser, 1 is accepted, 2 refused; a decided sign-up has no buttons.
		this.status = status;
		// Any status other than 1 or 2 shows as waiting, but only 0 keeps the accept and refuse
		// controls visible.
		stateView.setText(status == 1 ? R.string.state_accepted : status == 2 ? R.string.state_refused : R.string.state_waiting);
		submitButton.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
		submitView.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
	}

	private void onPhotoClicked(View v) {
		// A photo of the applicant shows on its own, or small again.
		boolean big = v.getScaleX() == 1f;
		v.setScaleX(big ? 2f : 1f);
		v.setScaleY(big ? 2f : 1f);
	}

	/**
	 * Passes all six arguments to the submitSignUp in the same order.
	 */
	static void access$3500(UIRefusedSignUpAty aty, String userId, String eventId, String category, String remark, String reason, String extra) {
		aty.submitSignUp(userId, eventId, category, remark, reason, extra);
	}

	private void submitSignUp(String userId, String eventId, String category, String remark, String reason, String extra) {
		// Refuses the sign-up with the reasons; the answer reaches handler.
		refuseReason = reason;
		// The argument order differs from this method's: the sign-up id (extra) goes before the
		// user id.
		RefuseEnrollApi.refuseEnroll(this, handler, eventId, extra, userId, reason);
	}

	static String access$3600(UIRefusedSignUpAty aty) {
		return aty.signUpName;
	}

	static String access$3700(UIRefusedSignUpAty aty, String value) {
		aty.signUpPhone = value;
		return value;
	}

	static String access$3800(UIRefusedSignUpAty aty, String value) {
		aty.signUpCompany = value;
		return value;
	}

	/**
	 * Returns the live list raw-typed. The check box listeners add and remove reason texts on it
	 * directly.
	 */
	static List access$3900(UIRefusedSignUpAty aty) {
		return aty.optionList;
	}

	static CheckBox access$4000(UIRefusedSignUpAty aty) {
		return aty.checkBox2;
	}

	static String access$4100(UIRefusedSignUpAty aty, String value) {
		aty.remark = value;
		return value;
	}

	static String access$4200(UIRefusedSignUpAty aty) {
		return aty.signUpPhone;
	}

	static String access$4300(UIRefusedSignUpAty aty, String value) {
		aty.refuseReason = value;
		return value;
	}

	static CheckBox access$4400(UIRefusedSignUpAty aty) {
		return aty.checkBox3;
	}

	static String access$4500(UIRefusedSignUpAty aty) {
		return aty.signUpCompany;
	}

	private boolean checkInput() {
		// A refusal needs a reason, ticked or typed.
		String typed = inputEdit.getText().toString().trim();
		String ticked = joinStrings(optionList);
		// For example, ticked "A,B" and typed "late" give "A,B,late". Only typed text gives the
		// typed text, only ticks give the joined texts, and neither gives the empty string. ticked
		// is non-null as long as initData has created optionList.
		remark = typed.length() == 0 ? ticked : ticked.length() == 0 ? typed : ticked + "," + typed;
		// Whitespace-only input was trimmed away above, so it counts as no reason.
		if (remark.length() == 0) {
			Toast.makeText(this, R.string.tip_refuse_reason, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	static Handler access$4600(UIRefusedSignUpAty aty) {
		return aty.handler;
	}

	private void cancelSignUp() {
		// The organiser refuses: with a reason from the pop-up.
		if (checkInput()) {
			// The popup closes before the request, and its dismiss listener restores the window
			// alpha.
			cancelPopup();
			// remark fills both the remark and the reason parameters. The sign-up id comes from
			// the "rid" extra, and category is the "1" set in initData.
			submitSignUp(shareHelper.getString("uid"), eventId, category, remark, remark, getIntent().getStringExtra("rid"));
		}
	}

	static PopupWindow access$4700(UIRefusedSignUpAty aty) {
		return aty.popupWindow;
	}

	/**
	 * Sends the sign-up id from "rid", the stored uid, the fee text, an empty string and "1". The
	 * reply goes to handler.
	 */
	private void confirmSignUp() {
		// The organiser accepts the sign-up.
		AgreeOrRefuse.requestAgreeRefuse(this, handler, eventId, getIntent().getStringExtra("rid"),
				shareHelper.getString("uid"), priceText, "", "1");
	}

	static String access$4800(UIRefusedSignUpAty aty) {
		return aty.priceText;
	}

	static String access$4900(UIRefusedSignUpAty aty) {
		return aty.eventId;
	}

	static String access$5000(UIRefusedSignUpAty aty) {
		return aty.endTime;
	}

	static String access$5100(UIRefusedSignUpAty aty) {
		return aty.contactText;
	}

	static String access$5200(UIRefusedSignUpAty aty) {
		return aty.remark;
	}

	static String access$5300(UIRefusedSignUpAty aty) {
		return aty.startTime;
	}

	static String access$5400(UIRefusedSignUpAty aty) {
		return aty.category;
	}

	static int access$5500(UIRefusedSignUpAty aty) {
		return aty.status;
	}

	static void access$5600(UIRefusedSignUpAty aty) {
		aty.confirmSignUp();
	}

	static String access$5700(UIRefusedSignUpAty aty) {
		return aty.sourceText;
	}

	static String access$5800(UIRefusedSignUpAty aty) {
		return aty.targetText;
	}

	@Override
	protected void initViews() {
		// Runs after initTitle has set the layout. The popup's views are looked up separately in
		// showPopup.
		titleView = (TextView) findViewById(R.id.tv_title);
		nameView = (TextView) findViewById(R.id.tv_name);
		phoneView = (TextView) findViewById(R.id.tv_phone);
		companyView = (TextView) findViewById(R.id.tv_company);
		timeView = (TextView) findViewById(R.id.tv_time);
		priceView = (TextView) findViewById(R.id.tv_price);
		stateView = (TextView) findViewById(R.id.tv_state);
		submitButton = (Button) findViewById(R.id.btn_accept);
		submitView = (TextView) findViewById(R.id.tv_refuse);
		contentLayout = (LinearLayout) findViewById(R.id.ll_content);
	}

	/**
	 * Dims or restores the whole activity window. showPopup uses 0.6 and the popup's dismiss
	 * listener uses 1.
	 */
	public void setWindowAlpha(float alpha) {
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = alpha;
		getWindow().setAttributes(params);
	}

	@Override
	protected void initData() {
		// The sign-up comes with the intent: "rid", "aid", "title", "name", "phone", "info", "fee"
		// and "status".
		Intent intent = getIntent();
		shareHelper = new ShareHelper(this);
		eventId = intent.getStringExtra("aid");
		title = intent.getStringExtra("title");
		signUpName = intent.getStringExtra("name");
		signUpPhone = intent.getStringExtra("phone");
		signUpCompany = intent.getStringExtra("info");
		// A missing fee becomes "0", so both the price line and the acceptance get text.
		priceText = intent.getStringExtra("fee") == null ? "0" : intent.getStringExtra("fee");
		// category is fixed at "1" and passed with each refusal.
		category = "1";
		optionList = new ArrayList<String>();
		titleView.setText(title);
		nameView.setText(signUpName);
		phoneView.setText(signUpPhone);
		companyView.setText(signUpCompany);
		priceView.setText(getString(R.string.fee, priceText));
		handler = new UIRefusedSignUpAty$4(this);
		receiver = new UIRefusedSignUpAty$6(this);
		// Registered before setStatus runs, and unregistered in onDestroy.
		registerReceiver(receiver, new IntentFilter(ACTION_DECIDED));
		// The initial state comes from the "status" extra, or 0 if absent, and decides whether the
		// accept and refuse controls show.
		setStatus(intent.getIntExtra("status", 0));
	}

	@Override
	protected void initListeners() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		submitButton.setOnClickListener(this);
		submitView.setOnClickListener(this);
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_refuse_sign_up);
	}

	public void showPopup() {
		// The reasons of a refusal: three to tick and one to type.
		popupContent = getLayoutInflater().inflate(R.layout.popup_refuse_reason, null);
		checkBox1 = (CheckBox) popupContent.findViewById(R.id.cb_reason1);
		checkBox2 = (CheckBox) popupContent.findViewById(R.id.cb_reason2);
		checkBox3 = (CheckBox) popupContent.findViewById(R.id.cb_reason3);
		inputEdit = (EditText) popupContent.findViewById(R.id.et_reason);
		checkBox1.setOnCheckedChangeListener(new UIRefusedSignUpAty$1(this));
		checkBox2.setOnCheckedChangeListener(new UIRefusedSignUpAty$2(this));
		checkBox3.setOnCheckedChangeListener(new UIRefusedSignUpAty$3(this));
		popupContent.findViewById(R.id.tv_refuse_confirm).setOnClickListener(this);
		// Clearing here matches the fresh, unticked boxes. Without it, reasons ticked in a closed
		// popup would still be sent.
		optionList.clear();
		// The popup is focusable so its text field can take input.
		popupWindow = new PopupWindow(popupContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setOnDismissListener(new UIRefusedSignUpAty$5(this));
		popupWindow.showAtLocation(contentLayout, Gravity.BOTTOM, 0, 0);
		// Dims the activity behind the popup. UIRefusedSignUpAty$5 restores it on dismiss.
		setWindowAlpha(0.6f);
	}

	public void cancelPopup() {
		// The null check covers calls made before any popup exists, such as from onDestroy.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		// A popup still showing is dismissed before the activity goes away.
		cancelPopup();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.iv_back) {
			finish();
		} else if (id == R.id.btn_accept) {
			confirmSignUp();
		} else if (id == R.id.tv_refuse) {
			showPopup();
		} else if (id == R.id.tv_refuse_confirm) {
			cancelSignUp();
		}
	}
}
