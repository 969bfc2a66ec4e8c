/*
 * Screen for creating or editing an event. It holds a title, cover, time range, city, labels,
 * sign-up requirements, priced groups with limits and a contact phone, all collected in
 * actionSign. initData seeds actionSign with empty strings and requests all labels; when started
 * with an "aid" it first asks whether that event may still be edited. Server and picker replies
 * arrive through handler, and dialog results arrive through the numbered listener classes, which
 * use the static access$ methods. publish() validates with checkForm, copies the inputs into
 * actionSign, uploads a picked cover first and then publishes. saveForm and restoreForm carry the
 * form across recreation under matching Bundle keys.
 */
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
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.widget.Toast;
import com.normerio.data.action.DataActionGroup;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api.ActivityPublishApi;
import com.normerio.net.api.AllLabelsApi;
import com.normerio.net.api2.CheckActivityEditable;
import com.normerio.ui.user.UIRefusedSignUpAty;
import com.normerio.utils.DateTimePickerDialog;
import com.normerio.utils.DateUtils;
import com.normerio.utils.DialogUtils;
import com.normerio.utils.ImageUtils;
import com.normerio.utils.ShareHelper;
import java.util.ArrayList;
import java.util.Locale;
import com.normerio.utils.OssUploader;

/**
 * Most of this screen's logic lives in methods, which reach private state only through the
 * static access$ methods below. Keep those methods' names, signatures and the fields they touch in
 * step with the bodies.
 */
public class UIActionReleaseAction extends BaseActivity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	private ToggleButton tbPublic;
	private View viewContent;
	private ScrollView scrollView;
	private Intent intent;
	/**
	 * True when the screen was opened with an "aid" extra.
	 */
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
	/**
	 * Pattern yyyy-MM-dd HH:mm:ss, used for the picker's initial value.
	 */
	private SimpleDateFormat dateFormat;
	private Date selectedTime;
	private ImageCompressor compressor;
	/**
	 * 1 when any group has a fee above 0; recomputed by showGroups.
	 */
	private int moneyType;
	/**
	 * 1 when any group's limit is not "0"; recomputed by showGroups.
	 */
	private int limitType;
	private Dialog dialog;
	/**
	 * Shared with labelAdapter and the label dialog, so it is changed in place and never replaced.
	 */
	private List<String> lableList;
	private EditText txtContactPhone;
	/**
	 * Replaced by the parsed AllLabelsApi reply and handed to each new label dialog.
	 */
	private List<DataSearchLabel> searchLabels;
	private RelativeLayout layContactMan;
	@SuppressLint("HandlerLeak")
	Handler handler;
	private RelativeLayout layContactPhone;
	private RelativeLayout layPrice;
	/**
	 * Read by access$4600 and post-incremented by access$4400.
	 */
	private int uploadIndex;
	/**
	 * The request being built; publish() sends it and the handler's upload case sends it too.
	 */
	private DataActionSign actionSign;
	private ImageLoaderHelper imgSelectHelper;
	/**
	 * The groups shown in the fee row; showGroups may swap in another instance.
	 */
	private DataActionGroupInfoList extraInfo;
	/**
	 * Passed to publishActivity; refilled with the uploaded cover's info after an upload.
	 */
	private List<DataUploadInfo> imgList;
	/**
	 * Set while the cover is uploading and cleared when the upload ends either way.
	 */
	private boolean isUploading;
	/**
	 * The most recently decoded picked picture; it is recycled before a new decode and in
	 * onDestroy.
	 */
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
		// Eighteen ids, one more than the seventeen methods declared here. This must run
		// before any of those methods is called.
		fixHelper.fixfunc(new int[]{4951, 4952, 4953, 4954, 4955, 4956, 4957, 4958, 4959, 4960, 4961, 4962, 4963, 4964,
				4965, 4966, 4967, 4968});
	}

	public UIActionReleaseAction() {
		// Built in the constructor so it exists before initData sends its first requests; a
		// Handler made this way uses the looper of the constructing thread.
		handler = new UIActionReleaseAction$1(this);
	}

	/** 键盘隐藏 */
	public static void HideKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) v.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Asks the window of v to hide the keyboard only while the input method is active.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		}
	}

	// Accessors used by the native method bodies
	static int access$3200(UIActionReleaseAction action) {
		return action.moneyType;
	}

	/**
	 * Like the other setters here, returns the value it stores, as an assignment expression would.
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

	static List access$3600(UIActionReleaseAction action, List list) {
		action.searchLabels = list;
		return list;
	}

	/**
	 * Keys must match those written by saveForm; it also needs actionSign, lableList and extraInfo
	 * to exist already.
	 */
	private void restoreForm(Bundle savedInstanceState) {
		// The form as it was before the screen was made again.
		actionSign.actiontitle = savedInstanceState.getString("title");
		actionSign.starttime = savedInstanceState.getString("start", "");
		actionSign.endtime = savedInstanceState.getString("end", "");
		actionSign.provinceid = savedInstanceState.getString("provinceid", "");
		actionSign.cityid = savedInstanceState.getString("cityid", "");
		actionSign.city_all = savedInstanceState.getString("city", "");
		actionSign.upcoverpath = savedInstanceState.getString("cover", "");
		actionSign.ispaysport = savedInstanceState.getBoolean("sportmoney");
		actionSign.signrequirementuplist.clear();
		actionSign.signrequirementuplist.addAll(savedInstanceState.getStringArrayList("requirements"));
		lableList.clear();
		lableList.addAll(savedInstanceState.getStringArrayList("labels"));
		extraInfo.groups.clear();
		ArrayList<String> groups = savedInstanceState.getStringArrayList("groups");
		for (String line : groups) {
			// The limit -1 keeps empty fields; "Run,50,20" gives name Run, fee 50 and limit 20.
			// The group dialog rejects names containing ",".
			String[] parts = line.split(",", -1);
			DataActionGroup group = new DataActionGroup();
			group.name = parts[0];
			group.fee = parts[1];
			group.num = parts[2];
			extraInfo.groups.add(group);
		}
		// An empty start means no time was picked, so "not set" is shown instead of a range.
		txtTime.setText(actionSign.starttime.length() == 0 ? getString(R.string.not_set)
				: getString(R.string.time_range, actionSign.starttime, actionSign.endtime));
		txtCity.setText(actionSign.city_all.length() == 0 ? getString(R.string.not_set) : actionSign.city_all);
		txtJoinLimit.setText(UIRefusedSignUpAty.joinStrings(actionSign.signrequirementuplist));
		// Redraws the groups and labels and rebuilds the values derived from them.
		showGroups(extraInfo);
		showLabels();
	}

	/**
	 * Recomputes every value that depends on the groups, so callers must route group changes
	 * through it.
	 */
	private void showGroups(DataActionGroupInfoList data) {
		// The groups show as one line each; the form sends them as "name,fee,limit|...".
		extraInfo = data;
		StringBuilder lines = new StringBuilder();
		StringBuilder joined = new StringBuilder();
		// Reset first so the flags reflect only the current groups; with no groups both stay 0.
		moneyType = 0;
		limitType = 0;
		// -1 marks that no fee has been seen yet.
		double lowest = -1;
		for (DataActionGroup group : data.groups) {
			if (lines.length() > 0) {
				lines.append("\n");
				joined.append("|");
			}
			double fee = Double.parseDouble(group.fee);
			lines.append(fee > 0 ? getString(R.string.group_line, group.name, group.fee, group.num)
					: getString(R.string.group_free_line, group.name, group.num));
			// Two groups give, for example, "Run,50,20|Walk,0,0" in actionSign.group.
			joined.append(group.name).append(",").append(group.fee).append(",").append(group.num);
			if (fee > 0) {
				moneyType = 1;
			}
			if (!"0".equals(group.num)) {
				limitType = 1;
			}
			// For fees 50, 0 and 30 the first fee sets lowest to 50, then 0 wins, giving 0.
			lowest = lowest < 0 ? fee : Math.min(lowest, fee);
		}
		actionSign.group = joined.toString();
		txtFee.setText(lines.length() == 0 ? getString(R.string.not_set) : lines.toString());
		// String.valueOf on a double prints a decimal, so a lowest fee of 30 shows as "30.0".
		txtPrice.setText(lowest < 0 ? getString(R.string.not_set) : String.valueOf(lowest));
	}

	static boolean access$3700(UIActionReleaseAction action, boolean isUploading) {
		action.isUploading = isUploading;
		return isUploading;
	}

	static int access$3800(UIActionReleaseAction action) {
		return action.limitType;
	}

	/**
	 * The title is read from the field itself because actionSign.actiontitle is only set when
	 * publishing.
	 */
	private void saveForm(Bundle savedInstanceState) {
		savedInstanceState.putString("title", txtTitle.getText().toString());
		savedInstanceState.putString("start", actionSign.starttime);
		savedInstanceState.putString("end", actionSign.endtime);
		savedInstanceState.putString("provinceid", actionSign.provinceid);
		savedInstanceState.putString("cityid", actionSign.cityid);
		savedInstanceState.putString("city", actionSign.city_all);
		savedInstanceState.putString("cover", actionSign.upcoverpath);
		savedInstanceState.putBoolean("sportmoney", actionSign.ispaysport);
		// Bundle stores ArrayList only, so the lists are copied into new ones.
		savedInstanceState.putStringArrayList("requirements", new ArrayList<String>(actionSign.signrequirementuplist));
		savedInstanceState.putStringArrayList("labels", new ArrayList<String>(lableList));
		ArrayList<String> groups = new ArrayList<String>();
		for (DataActionGroup group : extraInfo.groups) {
			// Same "name,fee,limit" layout that restoreForm splits.
			groups.add(group.name + "," + group.fee + "," + group.num);
		}
		savedInstanceState.putStringArrayList("groups", groups);
	}

	static DataActionSign access$3900(UIActionReleaseAction action) {
		return action.actionSign;
	}

	static EditText access$4000(UIActionReleaseAction action) {
		return action.txtContactPhone;
	}

	static EmojiEditText access$4100(UIActionReleaseAction action) {
		return action.editDesc;
	}

	private void showLabels() {
		// The labels show in their grid, or the "add label" text when there are none.
		labelAdapter.notifyDataSetChanged();
		gvLabel.setVisibility(lableList.isEmpty() ? View.GONE : View.VISIBLE);
		txtLabelDefault.setVisibility(lableList.isEmpty() ? View.VISIBLE : View.GONE);
	}

	static List access$4200(UIActionReleaseAction action) {
		return action.lableList;
	}

	private void publish() {
		// Publishes the form once it is valid; the answer reaches handler.
		if (!checkForm()) {
			return;
		}
		// Inputs are copied into actionSign only after checkForm passes.
		actionSign.actiontitle = txtTitle.getText().toString().trim();
		actionSign.introducetext = editDesc.getText().toString();
		actionSign.addr = ((EditText) findViewById(R.id.et_address)).getText().toString().trim();
		actionSign.phone = txtContactPhone.getText().toString();
		// A copy, so label edits after this do not change the request being sent.
		actionSign.userinputlist = new ArrayList<String>(lableList);
		// The handler dismisses this dialog after a publish result or a failed upload.
		dialog = DialogUtils.showLoadingDialog(getString(R.string.publishing), this);
		dialog.show();
		// A picked cover goes up first; the publish follows its upload (handler).
		if (actionSign.upcoverpath.length() > 0 && !actionSign.isfaceupload) {
			isUploading = true;
			// Leaves isfaceupload false; the handler's MSG_UPLOADED case sets it and publishes.
			new OssUploader(this, actionSign.upcoverpath, 1, handler);
			return;
		}
		// Reached when no cover was picked or it was already uploaded.
		ActivityPublishApi.publishActivity(this, handler, actionSign, new ArrayList<String>(), imgList);
	}

	static List access$4300(UIActionReleaseAction action) {
		return action.imgList;
	}

	private boolean checkForm() {
		// What the form needs before it is published; the first thing missing is told.
		int tip = 0;
		if (txtTitle.getText().toString().trim().length() == 0) {
			tip = R.string.tip_title_empty;
		} else if (actionSign.starttime.length() == 0 || actionSign.endtime.length() == 0) {
			tip = R.string.tip_time_empty;
		} else if (!"1".equals(DateUtils.compareDate(actionSign.endtime, actionSign.starttime))) {
			tip = R.string.tip_time_order;
		} else if (actionSign.city_all.length() == 0) {
			tip = R.string.tip_city_empty;
		} else if (((EditText) findViewById(R.id.et_address)).getText().toString().trim().length() == 0) {
			tip = R.string.tip_address_empty;
		} else if (extraInfo.groups.isEmpty()) {
			tip = R.string.tip_group_empty;
		} else if (!txtContactPhone.getText().toString().trim().matches("1\\d{10}")) {
			tip = R.string.tip_phone_wrong;
		}
		if (tip != 0) {
			txtTip.setText(tip);
			txtTip.setVisibility(View.VISIBLE);
			Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
			// Scrolls to the top so the tip text can be seen.
			scrollView.smoothScrollTo(0, 0);
			return false;
		}
		txtTip.setVisibility(View.GONE);
		return true;
	}

	static int access$4400(UIActionReleaseAction action) {
		// Returns the old value, then increments: with uploadIndex 0 it returns 0 and leaves 1.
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

	/**
	 * Lets the handler send the edit-info groups through showGroups.
	 */
	static void access$6300(UIActionReleaseAction action, DataActionGroupInfoList data) {
		action.showGroups(data);
	}

	/** Request codes of the pictures picked from the gallery. */
	static final int PICK_COVER = 1;
	/**
	 * The cover and streamer picks must use different codes, because onActivityResult tells them
	 * apart only by this value.
	 */
	static final int PICK_STREAMER = 2;

	/** A typed amount or limit as a whole number, 0 when empty. */
	private static String number(String typed) {
		String digits = typed.trim();
		return digits.matches("\\d+") ? String.valueOf(Integer.parseInt(digits)) : "0";
	}

	@Override
	protected void initTitle() {
		// The layout must be set before initViews looks up its views.
		setContentView(R.layout.activity_release);
	}

	@Override
	protected void initViews() {
		scrollView = (ScrollView) findViewById(R.id.sv_content);
		viewContent = findViewById(R.id.ll_content);
		txtTitle = (TextView) findViewById(R.id.et_title);
		txtTip = (TextView) findViewById(R.id.tv_tip);
		imgCover = (ImageView) findViewById(R.id.iv_cover);
		imgStreamers = (RatioImageView) findViewById(R.id.riv_streamers);
		editDesc = (EmojiEditText) findViewById(R.id.et_desc);
		gvImg = (MyGridView) findViewById(R.id.gv_img);
		layLabel = (RelativeLayout) findViewById(R.id.rl_label);
		layLabelContainer = (FrameLayout) findViewById(R.id.fl_label);
		gvLabel = (MyGridView) findViewById(R.id.gv_label);
		txtLabelDefault = (TextView) findViewById(R.id.tv_label_default);
		layTime = (RelativeLayout) findViewById(R.id.rl_time);
		labelTime = (TextView) findViewById(R.id.tv_label_time);
		txtTime = (TextView) findViewById(R.id.tv_time);
		layCity = (RelativeLayout) findViewById(R.id.rl_city);
		labelCity = (TextView) findViewById(R.id.tv_label_city);
		txtCity = (TextView) findViewById(R.id.tv_city);
		layJoinLimit = (RelativeLayout) findViewById(R.id.rl_join_limit);
		labelJoinLimit = (TextView) findViewById(R.id.tv_label_join_limit);
		txtJoinLimit = (TextView) findViewById(R.id.tv_join_limit);
		layFee = (RelativeLayout) findViewById(R.id.rl_fee);
		labelFee = (TextView) findViewById(R.id.tv_label_fee);
		txtFee = (TextView) findViewById(R.id.tv_fee);
		layPrice = (RelativeLayout) findViewById(R.id.rl_price);
		txtPrice = (TextView) findViewById(R.id.tv_price);
		layContactMan = (RelativeLayout) findViewById(R.id.rl_contact_man);
		txtContactMan = (TextView) findViewById(R.id.tv_contact_man);
		layContactPhone = (RelativeLayout) findViewById(R.id.rl_contact_phone);
		txtPhone = (TextView) findViewById(R.id.tv_phone);
		txtContactPhone = (EditText) findViewById(R.id.et_contact_phone);
		tbPublic = (ToggleButton) findViewById(R.id.tb_public);
		tbSignup = (ToggleButton) findViewById(R.id.tb_signup);
		layBottom = (LinearLayout) findViewById(R.id.ll_bottom);
	}

	@Override
	protected void initListeners() {
		// All these views route to onClick, which tells them apart by id.
		View[] clickable = {imgCover, imgStreamers, layLabel, layTime, layCity, layJoinLimit, layFee, layBottom};
		for (View view : clickable) {
			view.setOnClickListener(this);
		}
		tbPublic.setOnCheckedChangeListener(this);
		tbSignup.setOnCheckedChangeListener(this);
		gvImg.setOnItemClickListener(new UIActionReleaseAction$2(this));
		gvLabel.setOnItemClickListener(new UIActionReleaseAction$3(this));
	}

	@Override
	protected void initData() {
		ShareHelper session = new ShareHelper(this);
		dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		compressor = new ImageCompressor();
		imgSelectHelper = ImageLoaderHelper.getInstance();
		actionSign = new DataActionSign();
		// The user id and the contact defaults come from the saved session.
		actionSign.userid = session.getString("uid");
		// Empty strings, not null, so the length() checks in checkForm, publish and restoreForm
		// are always safe to call.
		actionSign.introducetext = "";
		actionSign.upcoverpath = "";
		actionSign.addr = "";
		actionSign.lat = "";
		actionSign.lon = "";
		actionSign.cityid = "";
		actionSign.provinceid = "";
		actionSign.city_all = "";
		actionSign.starttime = "";
		actionSign.endtime = "";
		actionSign.singupstart = "";
		actionSign.singupend = "";
		actionSign.group = "";
		// Name and phone are the default sign-up requirements.
		actionSign.signrequirementuplist.add(getString(R.string.field_name));
		actionSign.signrequirementuplist.add(getString(R.string.field_phone));
		txtContactMan.setText(session.getString("nickname"));
		txtContactPhone.setText(session.getString("phone"));
		lableList = new ArrayList<String>();
		searchLabels = new ArrayList<DataSearchLabel>();
		imgList = new ArrayList<DataUploadInfo>();
		extraInfo = new DataActionGroupInfoList();
		labelAdapter = new StringGridAdapter(this, lableList);
		gvLabel.setAdapter(labelAdapter);
		imgAdapter = new ImageStringAdapter(this, new ArrayList<String>());
		gvImg.setAdapter(imgAdapter);
		imgStreamers.setRatio(0.5f);
		// New events start out public; the handler reads this toggle after a publish.
		tbPublic.setChecked(true);
		showLabels();
		showGroups(extraInfo);
		// The reply fills searchLabels for the label dialog.
		AllLabelsApi.requestAllLabels(this, handler);
		// Opened on an existing event ("aid"), the form is filled from it once it may still be edited.
		intent = getIntent();
		isEditing = intent.getStringExtra("aid") != null;
		if (isEditing) {
			CheckActivityEditable.requestActivityEditCheck(this, handler, intent.getStringExtra("aid"));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Ignores cancelled picks and results without a picture URI.
		if (resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		// A picked picture is compressed and shown; the cover's copy is what the form keeps.
		String path = ImageUtils.getPathFromUri(this, data.getData());
		// The picture is compressed to fit 720 by 720; a path or compression that yields null ends
		// the handling.
		String small = path == null ? null : compressor.compress(path, 720, 720);
		if (small == null) {
			return;
		}
		// The previous picture is recycled before the field is overwritten, since only one bitmap
		// is held.
		if (bitmap != null) {
			bitmap.recycle();
		}
		bitmap = BitmapFactory.decodeFile(small);
		if (requestCode == PICK_COVER) {
			imgCover.setImageBitmap(bitmap);
			actionSign.upcoverpath = small;
		} else if (requestCode == PICK_STREAMER) {
			imgStreamers.setImageBitmap(bitmap);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only the sign-up toggle changes state here; the public toggle is read when the publish
		// succeeds.
		if (buttonView.getId() == R.id.tb_signup) {
			actionSign.ispaysport = isChecked;
		}
	}

	@Override
	public void onClick(View v) {
		// Every click first hides the keyboard of the clicked view.
		HideKeyboard(v);
		int id = v.getId();
		if (id == R.id.iv_cover || id == R.id.riv_streamers) {
			Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
			startActivityForResult(pick, id == R.id.iv_cover ? PICK_COVER : PICK_STREAMER);
		} else if (id == R.id.rl_label) {
			// A new dialog each time, given the current labels and all labels; its choice comes
			// back through the numbered label listener.
			lableDialog = new UIAddActionLableDialog(this, R.style.dialog_style, lableList, searchLabels,
					new UIActionReleaseAction$4(this));
			lableDialog.show();
		} else if (id == R.id.rl_time) {
			// Starts from the chosen start, or else from now; mode "1" makes the handler treat the
			// answer as the start.
			String now = dateFormat.format(selectedTime == null ? new Date() : selectedTime);
			DateTimePickerDialog.showDateTimePicker(this, actionSign.starttime.length() > 0 ? actionSign.starttime : now, "1", handler);
		} else if (id == R.id.rl_city) {
			cityDialog = new UISelectionCityDialog(this, R.style.dialog_style, new UIActionReleaseAction$5(this));
			cityDialog.show();
		} else if (id == R.id.rl_join_limit) {
			addSignupDialog = new UIDialogAddSignupLable(this, R.style.dialog_style,
					actionSign.signrequirementuplist, new UIActionReleaseAction$6(this));
			addSignupDialog.show();
		} else if (id == R.id.rl_fee) {
			// One group a time: its name, fee and limit.
			final View form = getLayoutInflater().inflate(R.layout.dialog_add_group, null);
			new AlertDialog.Builder(this).setTitle(R.string.add_group).setView(form)
					.setNegativeButton(R.string.cancel, null)
					.setPositiveButton(R.string.confirm, (d, which) -> {
						DataActionGroup group = new DataActionGroup();
						group.name = ((EditText) form.findViewById(R.id.et_group_name)).getText().toString().trim();
						group.fee = number(((EditText) form.findViewById(R.id.et_group_fee)).getText().toString());
						group.num = number(((EditText) form.findViewById(R.id.et_group_limit)).getText().toString());
						// Names that are empty or contain "," or "|" are dropped, because those
						// characters separate fields and groups in actionSign.group and in the
						// saved lines.
						if (group.name.length() > 0 && !group.name.contains(",") && !group.name.contains("|")) {
							extraInfo.groups.add(group);
							showGroups(extraInfo);
						}
					}).show();
		} else if (id == R.id.ll_bottom) {
			// The bottom bar sends the form.
			publish();
		}
	}

	@Override
	protected void onDestroy() {
		// Dismissed so the dialog's window is not leaked when the activity goes away.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if (bitmap != null) {
			bitmap.recycle();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Leaving a form with a title asks first; what 1 of the dialog leaves it.
		if (keyCode == KeyEvent.KEYCODE_BACK && txtTitle.getText().toString().trim().length() > 0) {
			DialogUtils.showGoOutDialog(this, getString(R.string.discard_edit), getString(R.string.discard),
					getString(R.string.keep_editing), handler);
			// Returning true consumes the key, so the activity stays until the dialog answers.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restores the form after the base class has restored its view state.
		restoreForm(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the form after the base class has saved its view state.
		saveForm(outState);
	}
}
