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

/**
 * Paging state is kept in pageIndex and results collect in listSearch. The native bodies reach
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
		// Eleven ids, one more than the ten native methods declared in this class.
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

	private native void f();

	/**
	 * Bridge that lets code outside this class call the private native f().
	 */
	static void access$3800(UIActionSearchAty aty) {
		aty.f();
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
	protected native void a();

	public native void a(Activity context);

	@Override
	protected native void b();

	@Override
	protected native void c();

	@Override
	protected native void d();

	public native void e();

	@Override
	public native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	public native void onClick(View v);

	@Override
	protected native void onDestroy();
}
