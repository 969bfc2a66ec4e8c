package com.normerio.ui.action;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ali.fixHelper;
import com.normerio.adapter.ImageStringAdapter;
import com.normerio.adapter.StringGridAdapter;
import com.normerio.data.action.DataActionGroupInfoList;
import com.normerio.data.action.DataActionSign;
import com.normerio.data.action.DataSearchLabel;
import com.normerio.data.action.DataUploadInfo;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.ImageCompressor;
import com.normerio.utils.ImageLoaderHelper;
import com.normerio.widget.EmojiEditText;
import com.normerio.widget.MyGridView;
import com.normerio.widget.RatioImageView;
import com.normerio.widget.UIAddActionLableDialog;
import com.normerio.widget.UIDialogAddSignupLable;
import com.normerio.widget.UISelectionCityDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Most of this screen's logic lives in native methods, which reach private state only through the
 * static access$ methods below. Keep those methods' names, signatures and the fields they touch in
 * step with the native bodies.
 */
public class UIActionReleaseAction extends BaseActivity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	private ToggleButton tbPublic;
	private View viewContent;
	private ScrollView scrollView;
	private Intent intent;
	private boolean isEditing;
	private UIDialogAddSignupLable addSignupDialog;
	private UIAddActionLableDialog lableDialog;
	private UISelectionCityDialog cityDialog;
	private TextView txtLabelDefault;
	private FrameLayout layLabelContainer;
	private RelativeLayout layTime;
	private RelativeLayout layCity;
	private RelativeLayout layJoinLimit;
	private RelativeLayout layFee;
	private RelativeLayout layLabel;
	private LinearLayout layBottom;
	private SimpleDateFormat dateFormat;
	private Date selectedTime;
	private ImageCompressor compressor;
	private int moneyType;
	private int limitType;
	private Dialog dialog;
	private List<String> lableList;
	private EditText txtContactPhone;
	private List<DataSearchLabel> searchLabels;
	private RelativeLayout layContactMan;
	/**
	 * Lint's HandlerLeak warning is suppressed. The handler holds a strong reference to this
	 * activity, so queued messages keep it alive until they are handled.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler;
	private RelativeLayout layContactPhone;
	private RelativeLayout layPrice;
	private int uploadIndex;
	private DataActionSign actionSign;
	private ImageLoaderHelper imgSelectHelper;
	private DataActionGroupInfoList extraInfo;
	private List<DataUploadInfo> imgList;
	private boolean isUploading;
	private Bitmap bitmap;
	private ImageView imgCover;
	private TextView txtTitle;
	private TextView txtTip;
	private RatioImageView imgStreamers;
	private TextView labelTime;
	private EmojiEditText editDesc;
	private TextView labelCity;
	private MyGridView gvImg;
	private MyGridView gvLabel;
	private StringGridAdapter labelAdapter;
	private ImageStringAdapter imgAdapter;
	private TextView labelJoinLimit;
	private TextView labelFee;
	private TextView txtContactMan;
	private TextView txtJoinLimit;
	private TextView txtFee;
	private TextView txtCity;
	private TextView txtTime;
	private TextView txtPhone;
	private TextView txtPrice;
	private ToggleButton tbSignup;

	// Binds the native method bodies by their ids
	static {
		// Eighteen ids, one more than the seventeen native methods declared here. This must run
		// before any of those methods is called.
		fixHelper.fixfunc(new int[]{4951, 4952, 4953, 4954, 4955, 4956, 4957, 4958, 4959, 4960, 4961, 4962, 4963, 4964,
				4965, 4966, 4967, 4968});
	}

	/**
	 * Built in the constructor, so the handler binds to the Looper of the thread that creates the
	 * activity.
	 */
	public UIActionReleaseAction() {
		handler = new UIActionReleaseAction$1(this);
	}

	/** 键盘隐藏 */
	public static void HideKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) v.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		}
	}

	// Accessors used by the native method bodies
	static int access$3200(UIActionReleaseAction action) {
		return action.moneyType;
	}

	/**
	 * Setters return the value just stored, so a caller can use the assignment as an expression.
	 */
	static int access$3300(UIActionReleaseAction action, int i) {
		action.moneyType = i;
		return i;
	}

	static Dialog access$3400(UIActionReleaseAction action, Dialog dialog) {
		action.dialog = dialog;
		return dialog;
	}

	static Intent access$3500(UIActionReleaseAction action, Intent intent) {
		action.intent = intent;
		return intent;
	}

	/**
	 * Stores the given list reference itself, and access$4700 hands that same list back.
	 */
	static List access$3600(UIActionReleaseAction action, List list) {
		action.searchLabels = list;
		return list;
	}

	private native void a(Bundle savedInstanceState);

	private native void a(DataActionGroupInfoList data);

	static boolean access$3700(UIActionReleaseAction action, boolean isUploading) {
		action.isUploading = isUploading;
		return isUploading;
	}

	static int access$3800(UIActionReleaseAction action) {
		return action.limitType;
	}

	private native void b(Bundle savedInstanceState);

	static DataActionSign access$3900(UIActionReleaseAction action) {
		return action.actionSign;
	}

	static EditText access$4000(UIActionReleaseAction action) {
		return action.txtContactPhone;
	}

	static EmojiEditText access$4100(UIActionReleaseAction action) {
		return action.editDesc;
	}

	private native void e();

	/**
	 * Returns the field itself, so changes a caller makes to the list are seen by the activity.
	 */
	static List access$4200(UIActionReleaseAction action) {
		return action.lableList;
	}

	private native void f();

	static List access$4300(UIActionReleaseAction action) {
		return action.imgList;
	}

	private native boolean g();

	/**
	 * Post-increment returns the index before stepping it. For example, uploadIndex 2 yields 2 and
	 * leaves 3, and access$4600 then reads 3 without changing it.
	 */
	static int access$4400(UIActionReleaseAction action) {
		return action.uploadIndex++;
	}

	static boolean access$4500(UIActionReleaseAction action) {
		return action.isUploading;
	}

	static int access$4600(UIActionReleaseAction action) {
		return action.uploadIndex;
	}

	static List access$4700(UIActionReleaseAction action) {
		return action.searchLabels;
	}

	static Dialog access$4800(UIActionReleaseAction action) {
		return action.dialog;
	}

	static Intent access$4900(UIActionReleaseAction action) {
		return action.intent;
	}

	static ScrollView access$5000(UIActionReleaseAction action) {
		return action.scrollView;
	}

	static TextView access$5100(UIActionReleaseAction action) {
		return action.txtTime;
	}

	static Date access$5200(UIActionReleaseAction action) {
		return action.selectedTime;
	}

	static SimpleDateFormat access$5300(UIActionReleaseAction action) {
		return action.dateFormat;
	}

	static TextView access$5400(UIActionReleaseAction action) {
		return action.txtCity;
	}

	static TextView access$5500(UIActionReleaseAction action) {
		return action.txtFee;
	}

	static TextView access$5600(UIActionReleaseAction action) {
		return action.txtJoinLimit;
	}

	static StringGridAdapter access$5700(UIActionReleaseAction action) {
		return action.labelAdapter;
	}

	static ImageStringAdapter access$5800(UIActionReleaseAction action) {
		return action.imgAdapter;
	}

	static UIAddActionLableDialog access$5900(UIActionReleaseAction action) {
		return action.lableDialog;
	}

	static FrameLayout access$6000(UIActionReleaseAction action) {
		return action.layLabelContainer;
	}

	static TextView access$6100(UIActionReleaseAction action) {
		return action.txtLabelDefault;
	}

	static UIDialogAddSignupLable access$6200(UIActionReleaseAction action) {
		return action.addSignupDialog;
	}

	@Override
	protected native void a();

	@Override
	protected native void b();

	@Override
	protected native void c();

	@Override
	protected native void d();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

	@Override
	public native void onClick(View v);

	@Override
	protected native void onDestroy();

	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	@Override
	protected native void onRestoreInstanceState(Bundle savedInstanceState);

	@Override
	protected native void onSaveInstanceState(Bundle outState);
}
