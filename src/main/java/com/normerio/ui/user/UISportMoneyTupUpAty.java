/*
 * Runs the screen for topping up an account: it loads offered amounts into a grid, takes either a
 * tapped amount or a typed whole number, opens a payment dialog, creates an order and sends a
 * WeChat payment request. The handler carries all network and dialog messages, the two listeners
 * keep amountValue and the amount field from both being in use, and a broadcast receiver shows the
 * payment result. The receiver is registered in initData and unregistered in onDestroy.
 */
package com.normerio.ui.user;

import android.content.BroadcastReceiver;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.adapter.CredentialAdapter;
import com.normerio.data.model.Credential;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.LoadingHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.lang.reflect.Field;
import java.util.ArrayList;
import android.content.IntentFilter;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api2.RechargeGiveApi;
import com.normerio.ui.action.TestSignUpDataWrite;
import com.normerio.utils.DialogUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class UISportMoneyTupUpAty extends BaseActivity implements View.OnClickListener {

	private ImageView backIcon;
	private TextView titleText, tipText, payText;
	private EditText amountEdit;
	private LinearLayout payLayout;
	private Button confirmButton;
	/**
	 * amountValue is the amount from the tapped grid item, null once the user types; payAmount is
	 * fixed when the pay dialog opens and is used later for the order.
	 */
	private String orderId, outTradeNo, prepayId, timestamp, sign, payAmount, amountValue;
	private GridView amountGrid;
	/**
	 * Shared with the adapter, so it is refilled in place rather than replaced.
	 */
	private ArrayList<Credential> amountList;
	private CredentialAdapter amountAdapter;
	private Handler handler;

	private String payChannel;
	private IWXAPI wxApi;
	private BroadcastReceiver payResultReceiver;
	private LoadingHelper wxPayHelper;

	// 由 fixHelper 绑定本类 native 方法的实现
	static {
		fixHelper.fixfunc(new int[]{1331, 1332, 1333, 1334, 1335, 1336, 1337, 1338});
	}

	public UISportMoneyTupUpAty() {
		super();
	}

	static String access$3200(UISportMoneyTupUpAty aty, String amountValue) {
		aty.amountValue = amountValue;
		return amountValue;
	}

	static ArrayList access$3300(UISportMoneyTupUpAty aty) {
		return aty.amountList;
	}

	public static void setGridViewHeight(GridView gridView) {
		// 获取GridView对应的Adapter
		ListAdapter listAdapter = gridView.getAdapter();
		// listAdapter为空
		if (listAdapter == null) {
			return;
		}
		// GridView's own getters work on its subclasses too (MyGridView); rows are spaced vertically.
		int totalHeight = 0;
		int columns = gridView.getNumColumns();
		int verticalSpacing = gridView.getVerticalSpacing();
		// Runs once per row, the item count divided by columns rounded up: 7 items in 3 columns
		// give 3 rows, 6 give 2; each pass measures the view at the row's index.
		for (int i = 0; i < (((listAdapter.getCount() % columns) > 0) ? (listAdapter.getCount() / columns + 1) : (listAdapter.getCount() / columns)); i++) {
			View listItem = listAdapter.getView(i, null, gridView);
			// 测量子项View大小
			listItem.measure(0, 0);
			// 排除间距将所有行本来的高度相加
			totalHeight += listItem.getMeasuredHeight() + 20;
		}
		// Gaps number rows - 1 and use the vertical spacing value: 7 items, 3 columns, 100 px
		// rows and 10 px spacing give 3 × 120 + 2 × 10 = 380. An empty adapter gives a multiplier
		// of -1. The grid must already have layout params.
		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		// 计算重新设置GridView高度后的高度
		params.height = totalHeight + verticalSpacing * (((listAdapter.getCount() % columns) > 0) ? (listAdapter.getCount() / columns) : (listAdapter.getCount() / columns - 1));
		gridView.setLayoutParams(params);
	}

	/**
	 * Lets the handler start payment once an order id has come back.
	 */
	static void access$5000(UISportMoneyTupUpAty aty) {
		aty.pay();
	}

	/** Pays the order through WeChat; its answer comes back as the pay-result broadcast. */
	private void pay() {
		PayReq request = new PayReq();
		request.prepayId = orderId;
		request.partnerId = outTradeNo;
		// Seconds since the epoch: currentTimeMillis divided by 1000 with the remainder dropped.
		request.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
		wxApi.sendReq(request);
	}

	static String access$3400(UISportMoneyTupUpAty aty) {
		return aty.orderId;
	}

	static String access$3500(UISportMoneyTupUpAty aty, String orderId) {
		aty.orderId = orderId;
		return orderId;
	}

	static String access$3600(UISportMoneyTupUpAty aty) {
		return aty.amountValue;
	}

	static String access$3700(UISportMoneyTupUpAty aty, String outTradeNo) {
		aty.outTradeNo = outTradeNo;
		return outTradeNo;
	}

	static EditText access$3800(UISportMoneyTupUpAty aty) {
		return aty.amountEdit;
	}

	static TextView access$3900(UISportMoneyTupUpAty aty) {
		return aty.tipText;
	}

	private String getAmountInput() {
		// A typed whole amount wins over a chosen one; "" when there is neither.
		String typed = amountEdit.getText().toString().trim();
		// Accepts 1 to 999999 with no leading zero: "100" passes; "050", "12.5" and "1000000" fall
		// back to the chosen amount.
		if (typed.matches("[1-9]\\d{0,5}")) {
			return typed;
		}
		// Never returns null, so callers can test length() alone.
		return amountValue == null ? "" : amountValue;
	}

	static String access$4000(UISportMoneyTupUpAty aty) {
		return aty.outTradeNo;
	}

	static Handler access$4100(UISportMoneyTupUpAty aty) {
		return aty.handler;
	}

	static CredentialAdapter access$4200(UISportMoneyTupUpAty aty) {
		return aty.amountAdapter;
	}

	static GridView access$4300(UISportMoneyTupUpAty aty) {
		return aty.amountGrid;
	}

	/**
	 * Returns the computed amount, not a field, for the amount watcher.
	 */
	static String access$4400(UISportMoneyTupUpAty aty) {
		return aty.getAmountInput();
	}

	static String access$4500(UISportMoneyTupUpAty aty) {
		return aty.payChannel;
	}

	static String access$4600(UISportMoneyTupUpAty aty) {
		return aty.payAmount;
	}

	static LoadingHelper access$4700(UISportMoneyTupUpAty aty) {
		return aty.wxPayHelper;
	}

	static String access$4800(UISportMoneyTupUpAty aty) {
		return aty.timestamp;
	}

	static String access$4900(UISportMoneyTupUpAty aty) {
		return aty.sign;
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_top_up);
		backIcon = (ImageView) findViewById(R.id.iv_back);
		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText(R.string.title_top_up);
	}

	@Override
	protected void initViews() {
		tipText = (TextView) findViewById(R.id.tv_tip);
		payText = (TextView) findViewById(R.id.tv_pay);
		amountEdit = (EditText) findViewById(R.id.et_amount);
		payLayout = (LinearLayout) findViewById(R.id.ll_pay);
		confirmButton = (Button) findViewById(R.id.btn_confirm);
		amountGrid = (GridView) findViewById(R.id.gv_amounts);
	}

	@Override
	protected void initData() {
		amountList = new ArrayList<Credential>();
		// The adapter keeps this list, which the handler later clears and refills.
		amountAdapter = new CredentialAdapter(this, amountList);
		amountGrid.setAdapter(amountAdapter);
		handler = new UISportMoneyTupUpAty$3(this);
		wxApi = WXAPIFactory.createWXAPI(this, null);
		payChannel = "1";
		payResultReceiver = new UISportMoneyTupUpAty$4(this);
		// Registered here and unregistered in onDestroy; the two must stay paired, or the receiver
		// outlives the screen or unregistering throws.
		registerReceiver(payResultReceiver, new IntentFilter(TestSignUpDataWrite.ACTION_PAY_RESULT));
		// Needs the handler set above, since the answer is delivered to it.
		loadRechargeList();
	}

	@Override
	protected void initListeners() {
		backIcon.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		payLayout.setOnClickListener(this);
		// Tapping an item clears the typed text and typing clears the tapped amount, so only one
		// source of the amount is active.
		amountGrid.setOnItemClickListener(new UISportMoneyTupUpAty$1(this));
		amountEdit.addTextChangedListener(new UISportMoneyTupUpAty$2(this));
	}

	public void loadRechargeList() {
		RechargeGiveApi.requestRechargeGive(this, handler);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(payResultReceiver);
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.iv_back) {
			finish();
		} else if (id == R.id.btn_confirm || id == R.id.ll_pay) {
			// The amount first, then the way to pay (what 10 or 11 of the payment dialog).
			payAmount = getAmountInput();
			// An empty result means neither a valid typed amount nor a chosen one, so nothing is
			// sent.
			if (payAmount.length() == 0) {
				tipText.setText(R.string.tip_amount);
				return;
			}
			// The dialog reports the chosen way to pay through handler; the order for payAmount is
			// made only after that.
			DialogUtils.showPaymentDialog(this, handler, getString(R.string.fee, payAmount));
		}
	}
}
