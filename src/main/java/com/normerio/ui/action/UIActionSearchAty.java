package com.normerio.ui.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.normerio.adapter.SearchActionAdapter;
import com.normerio.data.action.DataSearchAction;
import com.normerio.ui.common.BaseActivity;
import com.normerio.utils.ImageLoaderHelper;
import com.normerio.widget.EmojiEditText;

import java.util.List;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;
import com.normerio.net.api.SearchActivityApi;
import java.util.ArrayList;
import android.content.Context;

/**
 * Paging state is kept in pageIndex and results collect in listSearch. The bodies reach
 * both only through the access$ methods below.
 */
public class UIActionSearchAty extends BaseActivity implements
		View.OnClickListener {

	Handler handler;
	private ImageLoaderHelper helper;
	private SearchActionAdapter adapter;
	private TextView txtEmpty;
	private String keyword;
	private String lastKeyword;
	/** 当前页码 */
	private int pageIndex;
	private ImageView btnBack;
	/** 滚动列表视图 */
	private PullToRefreshListView lvResult;
	private ImageView btnClear;
	private EmojiEditText editSearch;
	/** 活动搜索结果列表 */
	private List<DataSearchAction> listSearch;

	// Binds the native method bodies by their ids
	static {
		// Eleven ids, one more than the ten methods declared in this class.
		fixHelper.fixfunc(new int[]{3462, 3463, 3464, 3465, 3466, 3467, 3468, 3469, 3470, 3471, 3472});
	}

	public UIActionSearchAty() {
		// The handler binds to the constructing thread's Looper and holds this activity strongly.
		handler = new UIActionSearchAty$1(this);
	}

	// Accessors used by the native method bodies
	static int access$3200(UIActionSearchAty aty) {
		return aty.pageIndex;
	}

	/**
	 * Returns the value just stored, so the assignment can be used as an expression.
	 */
	static int access$3300(UIActionSearchAty aty, int pageIndex) {
		aty.pageIndex = pageIndex;
		return pageIndex;
	}

	static List access$3400(UIActionSearchAty aty) {
		return aty.listSearch;
	}

	static String access$3500(UIActionSearchAty aty) {
		return aty.lastKeyword;
	}

	static String access$3600(UIActionSearchAty aty) {
		return aty.keyword;
	}

	static TextView access$3700(UIActionSearchAty aty) {
		return aty.txtEmpty;
	}

	private void search() {
		// The current page of the current keyword; the answer reaches handler.
		SearchActivityApi.searchActivities(this, handler, keyword, "", pageIndex);
	}

	/**
	 * Bridge that lets code outside this class call the private search().
	 */
	static void access$3800(UIActionSearchAty aty) {
		aty.search();
	}

	static SearchActionAdapter access$3900(UIActionSearchAty aty) {
		return aty.adapter;
	}

	static PullToRefreshListView access$4000(UIActionSearchAty aty) {
		return aty.lvResult;
	}

	/**
	 * Returns the page index before stepping it. For example, pageIndex 1 yields 1 and leaves 2.
	 */
	static int access$4100(UIActionSearchAty aty) {
		return aty.pageIndex++;
	}

	@Override
	protected void initTitle() {
		setContentView(R.layout.activity_search);
	}

	public void hideKeyboard(Activity context) {
		// Hides the keyboard of the screen.
		View focus = context.getCurrentFocus();
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	@Override
	protected void initViews() {
		btnBack = (ImageView) findViewById(R.id.iv_back);
		editSearch = (EmojiEditText) findViewById(R.id.et_search);
		btnClear = (ImageView) findViewById(R.id.iv_clear);
		lvResult = (PullToRefreshListView) findViewById(R.id.lv_result);
		txtEmpty = (TextView) findViewById(R.id.tv_empty);
	}

	@Override
	protected void initListeners() {
		btnBack.setOnClickListener(this);
		btnClear.setOnClickListener(this);
		// The keyboard's search key searches.
		editSearch.setOnEditorActionListener((view, actionId, event) -> {
			newSearch();
			return true;
		});
		lvResult.setOnRefreshListener(new UIActionSearchAty$2(this));
		lvResult.getRefreshableView().setOnItemClickListener(new UIActionSearchAty$3(this));
	}

	@Override
	protected void initData() {
		helper = ImageLoaderHelper.getInstance();
		listSearch = new ArrayList<DataSearchAction>();
		adapter = new SearchActionAdapter(this, listSearch);
		lvResult.getRefreshableView().setAdapter(adapter);
		pageIndex = 1;
		keyword = "";
		lastKeyword = "";
		// A keyword given by the caller is searched at once; else the keyboard opens.
		String given = getIntent().getStringExtra("keyword");
		if (given != null && given.length() > 0) {
			editSearch.setText(given);
			newSearch();
		} else {
			handler.postDelayed(new UIActionSearchAty$4(this), 300);
		}
	}

	public void newSearch() {
		// A new search from the first page.
		keyword = editSearch.getText().toString().trim();
		if (keyword.length() == 0) {
			Toast.makeText(this, R.string.tip_keyword_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		hideKeyboard(this);
		lastKeyword = keyword;
		pageIndex = 1;
		search();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Back from an event that changed: the list is searched again.
		if (resultCode == RESULT_OK && lastKeyword.length() > 0) {
			pageIndex = 1;
			search();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			hideKeyboard(this);
			finish();
		} else if (v.getId() == R.id.iv_clear) {
			editSearch.setText("");
			listSearch.clear();
			adapter.notifyDataSetChanged();
			txtEmpty.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
