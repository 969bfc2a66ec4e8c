package com.normerio.main;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.normerio.adapter.ViewPagerAdapter;
import com.normerio.lezaiqizhong.R;
import com.normerio.ui.user.UILoginAty;
import com.normerio.ui.user.UIMineActionSignUpAty;
import com.normerio.utils.ShareHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 */
public class MainActivity extends Activity implements View.OnClickListener {

	private FrameLayout container;
	private Button skipButton;
	private RelativeLayout rootLayout;
	
	private Handler handler;
	ShareHelper utils;
	
	private ViewPager viewPager;
	private ViewPagerAdapter guideAdapter;
	private List<View> pageViews;
	private Button startButton; 
	
	/**
	 * Static, so every instance shares it. initStatics resets it to null.
	 */
	protected static String pageTag = null;
	// 引导页布局资源
	private static int[] guideLayouts = null;
	private ImageView[] dots ;
	private int currentIndex; 
	
	ImageView splashImage;
	private DisplayImageOptions displayOptions;
	ImageLoader imageLoader;
	
	private String imagePath;
	private String cacheDir;
	
	private String userId;
	private String token;

	int pageCount;

	/** Handler codes of MainActivity$3. */
	static final int MSG_INIT_DOTS = 0;
	static final int MSG_GO_ON = 1;
	
	static {
        // fixfunc runs first, then initStatics, so guideLayouts is filled before the first
        // instance is created.
        fixHelper.fixfunc(new int[]{248, 249, 250, 251, 252, 253, 254, 255, 256, 257, 258, 259, 260, 261, 262});
        initStatics();
    }

	static void initStatics() {
		pageTag = null;
		// Three layouts at indexes 0 to 2. Adding a guide page means adding its layout here.
		guideLayouts =  new int[] {
				R.layout.guide_view_one,
				R.layout.guide_view_two,
				R.layout.guide_view_three
		
		};
    }

	// 供回调类访问私有成员
	static DisplayImageOptions access$3200(MainActivity activity) {
		return activity.displayOptions;
	}

	/**
	 * Returns the stored options so the assignment can also be used as a value.
	 */
	static DisplayImageOptions access$3300(MainActivity activity, DisplayImageOptions options) {
		activity.displayOptions = options;
		return options;
	}

	static void access$3400(MainActivity activity, int position) {
		activity.switchGuidePage(position);
	}

	static void access$3500(MainActivity activity) {
		activity.initDots();
	}

	static void access$3600(MainActivity activity) {
		activity.goToMainActivity();
	}
	
	/**
	 * TargetApi only silences the lint check and adds no runtime guard, so call this only on API
	 * 19 or higher.
	 */
	@TargetApi(19) 
	private void setTranslucentStatus(boolean on) {
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		if (on) {
			params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		} else {
			params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		}
		window.setAttributes(params);
	}
	
	/**
	 * The skip and start buttons leave the guide; a dot turns to its page.
	 */
	@Override
    public void onClick(View v) {
		if (v == skipButton || v == startButton) {
			goToMainActivity();
		} else if (v.getTag() instanceof Integer) {
			switchGuidePage((Integer) v.getTag());
		}
	}

	/**
	 * A screen closed during the splash drops its pending step, so it opens no next screen.
	 */
	@Override
    protected void onPause() {
		super.onPause();
		if (isFinishing()) {
			handler.removeCallbacksAndMessages(null);
		}
	}
	
    private void initViews() {
		rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
		splashImage = (ImageView) findViewById(R.id.iv_splash);
		container = (FrameLayout) findViewById(R.id.fl_guide);
		viewPager = (ViewPager) findViewById(R.id.vp_guide);
		skipButton = (Button) findViewById(R.id.btn_skip);
	}
    
    /**
     * The guide shows on the first launch of each version; other launches show the splash for
     * two seconds, then go on.
     */
    private void checkFirstLaunch() {
		String version = String.valueOf(getVersionCode(this));
		if (!version.equals(utils.getString("versionCode"))) {
			utils.putString("versionCode", version);
			splashImage.setVisibility(View.GONE);
			container.setVisibility(View.VISIBLE);
			initGuideData();
		} else {
			handler.sendEmptyMessageDelayed(MSG_GO_ON, 2000);
		}
	}
    
    /**
     * On to the login screen when nobody is logged in, else to the user's own page.
     */
    private void goToMainActivity() {
		userId = utils.getString("uid");
		token = utils.getString("token");
		Class<?> next = userId.length() == 0 || token.length() == 0
				? UILoginAty.class : UIMineActionSignUpAty.class;
		startActivity(new Intent(this, next));
		finish();
	}
    
    private void initListeners() {
		skipButton.setOnClickListener(this);
		PageChangeListener listener = new PageChangeListener();
		listener.activity = this;
		viewPager.setOnPageChangeListener(listener);
	}
	
	/**
	 * The loader and the options images are shown with; the options are made once the screen is
	 * up.
	 */
	private void initImageLoader() {
		imageLoader = ImageLoader.getInstance();
		handler.post(new MainActivity$2(this));
	}

	private int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * Inflates one page per guide layout; the last one holds the start button. The dots are made
	 * once the pages are handed to the pager.
	 */
	private void initGuideData() {
		LayoutInflater inflater = LayoutInflater.from(this);
		pageViews = new ArrayList<View>();
		for (int layout : guideLayouts) {
			pageViews.add(inflater.inflate(layout, null));
		}
		pageCount = pageViews.size();
		startButton = (Button) pageViews.get(pageCount - 1).findViewById(R.id.btn_start);
		startButton.setOnClickListener(new MainActivity$1(this));
		guideAdapter = new ViewPagerAdapter(pageViews);
		viewPager.setAdapter(guideAdapter);
		handler.sendEmptyMessage(MSG_INIT_DOTS);
	}

	private void initDots() {
		LinearLayout dotLayout = (LinearLayout) findViewById(R.id.ll_dots);
		dotLayout.removeAllViews();
		dots = new ImageView[pageCount];
		int size = (int) (12 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < pageCount; i++) {
			dots[i] = new ImageView(this);
			dots[i].setImageResource(R.drawable.dot);
			dots[i].setPadding(size / 2, 0, size / 2, 0);
			dots[i].setTag(i);
			dots[i].setOnClickListener(this);
			dotLayout.addView(dots[i], new LinearLayout.LayoutParams(size * 2, size));
		}
		currentIndex = 0;
		dots[currentIndex].setEnabled(false);
	}
	
    /**
     * The current page's dot is the disabled one.
     */
    private void setCurrentDot(int position) {
		if (dots == null || position < 0 || position >= pageCount || position == currentIndex) {
			return;
		}
		dots[position].setEnabled(false);
		dots[currentIndex].setEnabled(true);
		currentIndex = position;
	}
    
    private void switchGuidePage(int position) {
		if (position < 0 || position >= pageCount) {
			return;
		}
		viewPager.setCurrentItem(position);
	}

	 /** 
     * 引导页面滑动监听
     */  
    private static class PageChangeListener implements ViewPager.OnPageChangeListener  {
		static {
			fixHelper.fixfunc(new int[]{1409, 1410, 1411, 1412, 1413});
		}

		MainActivity activity;

		private PageChangeListener(){
		};

		/**
		 * The dots follow the page; the skip button is hidden on the last page, where the start
		 * button stands.
		 */
		@Override
		public void onPageSelected(int value) {
			activity.setCurrentDot(value);
			activity.skipButton.setVisibility(value == activity.pageCount - 1 ? View.GONE : View.VISIBLE);
		}

		@Override
		public void onPageScrolled(int position, float offset, int offsetPixels) {
			// only the selected page matters
		}

		@Override
		public void onPageScrollStateChanged(int value) {
			// only the selected page matters
		}

	}

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTranslucentStatus(true);
		}
		setContentView(R.layout.activity_main);
		utils = new ShareHelper(this);
		handler = new MainActivity$3(this);
		initViews();
		initListeners();
		initImageLoader();
		checkFirstLaunch();
	}
}
