/*
 * Runs the screen for reporting another user: seven reason checkboxes and a free-text field build
 * one report string sent with the reported user's id. Each checkbox listener keeps its own stored
 * text and adds it to or removes it from selectedReasons. On submit, checkValid requires a ticked
 * reason or written text, joinReasons joins the ticked ones with commas and the written text is
 * appended. The submit view stays disabled while the request is pending, and the handler either
 * closes the screen or re-enables it.
 */
package com.normerio.ui.user;

import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.ui.common.BaseActivity;

import java.util.List;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.ReportUser;
import com.normerio.utils.ShareHelper;
import java.util.ArrayList;

public class UIReportAty extends BaseActivity implements View.OnClickListener {

	private ImageView backIcon;
	private TextView titleText, submitText, countText;
	private LinearLayout reasonLayout;
	/**
	 * Shared by all seven listeners; holds the ticked reasons in the order they were ticked and is
	 * created in initData.
	 */
	private List<String> selectedReasons;
	private String targetId, targetName;
	/**
	 * One slot per checkbox, set when its box is ticked and null after it is unticked.
	 */
	private String reasonText1, reasonText2, reasonText3, reasonText4,
			reasonText5, reasonText6, reasonText7;
	private String reportContent;
	private String reporterName;
	private String reportTime;
	private EditText contentEdit;
	protected CheckBox reasonBox1, reasonBox2, reasonBox3, reasonBox4,
			reasonBox5, reasonBox6, reasonBox7;
	private String reasonText;

	private Handler handler;

	// 由 fixHelper 绑定本类 native 方法的实现
	static {
		fixHelper.fixfunc(new int[]{200, 201, 202, 203, 204, 205, 206});
	}

	public UIReportAty() {
		super();
	}

	static String access$3200(UIReportAty aty) {
		return aty.reasonText1;
	}

	static String access$3300(UIReportAty aty, String reasonText1) {
		aty.reasonText1 = reasonText1;
		return reasonText1;
	}

	/**
	 * Joins with commas and no trailing one: ["A", "B"] gives "A,B", an empty list gives "" and a
	 * null list gives null.
	 */
	public static String joinReasons(List<String> s) {
		if (s == null) {
			return null;
		}
		StringBuilder builder = new StringBuilder();
		// flag is false only before the first item, so a comma goes in front of every later item.
		boolean flag = false;
		for (String str : s) {
			if (flag) {
				builder.append(",");
			} else {
				flag = true;
			}
			builder.append(str);
		}
		return builder.toString();
	}

	static String access$3400(UIReportAty aty, String reasonText2) {
		aty.reasonText2 = reasonText2;
		return reasonText2;
	}

	static List access$3500(UIReportAty aty) {
		return aty.selectedReasons;
	}

	static String access$3600(UIReportAty aty) {
		return aty.reasonText2;
	}

	static String access$3700(UIReportAty aty, String reasonText3) {
		aty.reasonText3 = reasonText3;
		return reasonText3;
	}

	static String access$3800(UIReportAty aty) {
		return aty.reasonText3;
	}

	static String access$3900(UIReportAty aty, String reasonText4) {
		aty.reasonText4 = reasonText4;
		return reasonText4;
	}

	static String access$4000(UIReportAty aty) {
		return aty.reasonText4;
	}

	static String access$4100(UIReportAty aty, String reasonText5) {
		aty.reasonText5 = reasonText5;
		return reasonText5;
	}

	private boolean checkValid() {
		// A report needs a ticked reason or a written one.
		reportContent = contentEdit.getText().toString().trim();
		// The text is trimmed first, so spaces alone count as empty.
		if (selectedReasons.isEmpty() && reportContent.length() == 0) {
			Toast.makeText(this, R.string.tip_report_empty, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	static String access$4200(UIReportAty aty) {
		return aty.reasonText5;
	}

	static String access$4300(UIReportAty aty, String reasonText6) {
		aty.reasonText6 = reasonText6;
		return reasonText6;
	}

	static String access$4400(UIReportAty aty) {
		return aty.reasonText6;
	}

	static String access$4500(UIReportAty aty, String reasonText7) {
		aty.reasonText7 = reasonText7;
		return reasonText7;
	}

	static String access$4600(UIReportAty aty) {
		return aty.reasonText7;
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_report);
		backIcon = (ImageView) findViewById(R.id.iv_back);
		titleText = (TextView) findViewById(R.id.tv_title);
	}

	@Override
	protected void initViews() {
		submitText = (TextView) findViewById(R.id.tv_submit);
		countText = (TextView) findViewById(R.id.tv_count);
		reasonLayout = (LinearLayout) findViewById(R.id.ll_reasons);
		contentEdit = (EditText) findViewById(R.id.et_content);
		reasonBox1 = (CheckBox) findViewById(R.id.cb_reason1);
		reasonBox2 = (CheckBox) findViewById(R.id.cb_reason2);
		reasonBox3 = (CheckBox) findViewById(R.id.cb_reason3);
		reasonBox4 = (CheckBox) findViewById(R.id.cb_reason4);
		reasonBox5 = (CheckBox) findViewById(R.id.cb_reason5);
		reasonBox6 = (CheckBox) findViewById(R.id.cb_reason6);
		reasonBox7 = (CheckBox) findViewById(R.id.cb_reason7);
	}

	@Override
	protected void initData() {
		// The "uid" and "nickname" extras name the reported user.
		targetId = getIntent().getStringExtra("uid");
		targetName = getIntent().getStringExtra("nickname");
		reporterName = new ShareHelper(this).getString("nickname");
		// A missing nickname extra gives an empty name in the title instead of "null".
		titleText.setText(getString(R.string.report_title, targetName == null ? "" : targetName));
		// Listeners add to this list, so it must exist before any box can be ticked.
		selectedReasons = new ArrayList<String>();
		handler = new UIReportAty$8(this);
	}

	@Override
	protected void initListeners() {
		backIcon.setOnClickListener(this);
		submitText.setOnClickListener(this);
		reasonBox1.setOnCheckedChangeListener(new UIReportAty$1(this));
		reasonBox2.setOnCheckedChangeListener(new UIReportAty$2(this));
		reasonBox3.setOnCheckedChangeListener(new UIReportAty$3(this));
		reasonBox4.setOnCheckedChangeListener(new UIReportAty$4(this));
		reasonBox5.setOnCheckedChangeListener(new UIReportAty$5(this));
		reasonBox6.setOnCheckedChangeListener(new UIReportAty$6(this));
		reasonBox7.setOnCheckedChangeListener(new UIReportAty$7(this));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			finish();
		} else if (v.getId() == R.id.tv_submit && checkValid()) {
			reasonText = joinReasons(selectedReasons);
			// With reasons ["A", "B"] and text "spam" the report is "A,B,spam"; with only one of
			// them, that part alone and no stray comma. checkValid has already ruled out both
			// being empty.
			String report = reportContent.length() == 0 ? reasonText
					: reasonText.length() == 0 ? reportContent : reasonText + "," + reportContent;
			reportTime = String.valueOf(System.currentTimeMillis());
			// Disabled so a second tap cannot send the report twice; the handler re-enables it on
			// failure.
			submitText.setEnabled(false);
			// targetId is the reported user; the next argument is the id stored under "uid" in
			// ShareHelper.
			ReportUser.requestReport(this, handler, targetId, report, new ShareHelper(this).getString("uid"), "1");
		}
	}
}
