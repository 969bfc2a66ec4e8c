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

/**
 * Activity whose logic is native. Its check-box listeners, handler, popup dismiss listener and
 * receiver reach private state only through the static access methods.
 */
public class UIRefusedSignUpAty extends BaseActivity implements View.OnClickListener {
	private LinearLayout contentLayout;
	private IWXAPI wxApi;
	private Handler handler;
	private BroadcastReceiver receiver;

	private String userId;
	private String eventId;
	private String title;
	private ShareHelper requestHelper;
	/**
	 * The field type is LoadingHelper despite the name. requestHelper holds the ShareHelper.
	 */
	private LoadingHelper shareHelper;

	private String signUpName;
	private String signUpPhone;
	private String signUpCompany;
	
	private String nameText;
	private String phoneText;
	private String companyText;
	private String addressText;
	private String timeText;
	private String priceText;
	private String remarkText;
	private String contactText;
	private String refuseReason;
	
	private String category;
	private String nickname;
	private String remark;
	private String organizer;
	private String startTime;
	private String endTime;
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
	
	private PopupWindow popupWindow;
	private View popupContent;

	private CheckBox checkBox1;
	private CheckBox checkBox2;
	private CheckBox checkBox3;
	private EditText inputEdit;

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

	/**
	 * Assigns status and returns the same value, so the call can be used as an expression.
	 */
	static int access$3200(UIRefusedSignUpAty aty, int value) {
		aty.status = value;
		return value;
	}

	/**
	 * Returns the live view. Change its state only on the main thread, as with any Android view.
	 */
	static CheckBox access$3300(UIRefusedSignUpAty aty) {
		return aty.checkBox1;
	}

	static String access$3400(UIRefusedSignUpAty aty, String value) {
		aty.signUpName = value;
		return value;
	}
	
	/**
	 * Joins items with commas and no spaces, for example ["a", "b", "c"] gives "a,b,c". Items are
	 * not escaped, so an item that contains a comma reads back as two.
	 */
	public static String joinStrings(List<String> list) {
		// A null list gives null, while an empty list gives an empty string.
		if (list == null)
			return null;
		StringBuilder sb = new StringBuilder();
		// The flag records that an item has been written, so the separator goes before every item
		// except the first.
		boolean flag = false;
		for (String item : list) {
			if (flag)
				sb.append(",");
			else
				flag = true;
			// A null item is appended as the four letters "null".
			sb.append(item);
		}
		return sb.toString();
	}

	private native void setStatus(int status);

	private native void onPhotoClicked(View v);

	/**
	 * Passes all six arguments to the native submitSignUp in the same order.
	 */
	static void access$3500(UIRefusedSignUpAty aty, String userId, String eventId, String category, String remark, String reason, String extra) {
		aty.submitSignUp(userId, eventId, category, remark, reason, extra);
	}

	private native void submitSignUp(String userId, String eventId, String category, String remark, String reason, String extra);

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
	 * Returns the activity's own list, not a copy. The raw type means elements come out as Object.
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

	private native boolean checkInput();

	static Handler access$4600(UIRefusedSignUpAty aty) {
		return aty.handler;
	}

	private native void cancelSignUp();

	/**
	 * Returns the field as stored, which is null until something assigns it.
	 */
	static PopupWindow access$4700(UIRefusedSignUpAty aty) {
		return aty.popupWindow;
	}

	private native void confirmSignUp();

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
	protected native void initViews();

	public native void setWindowAlpha(float alpha);

	@Override
	protected native void initData();

	@Override
	protected native void initListeners();

	@Override
	protected native void initTitle();

	public native void showPopup();

	public native void cancelPopup();

	@Override
	public native void onClick(View v);
}
