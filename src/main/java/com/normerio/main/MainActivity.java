package com.normerio.main;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.normerio.adapter.ViewPagerAdapter;
import com.normerio.lezaiqizhong.R;
import com.normerio.utils.ShareHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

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
	private DisplayImageOptions imageLoader;
	ImageLoader displayOptions;
	
	private String imagePath;
	private String cacheDir;
	
	private String userId;
	private String token;

	int pageCount;
	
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
		return activity.imageLoader;
	}

	/**
	 * Returns the stored loader so the assignment can also be used as a value.
	 */
	static DisplayImageOptions access$3300(MainActivity activity, DisplayImageOptions loader) {
		activity.imageLoader = loader;
		return loader;
	}

	static void access$3400(MainActivity activity, int position) {
		activity.switchGuidePage(position);
	}

	static void access$3500(MainActivity activity) {
		activity.initDots();
	}
	
	/**
	 * TargetApi only silences the lint check and adds no runtime guard, so call this only on API
	 * 19 or higher.
	 */
	@TargetApi(19) 
	private native void setTranslucentStatus(boolean on);
	
	@Override
    public native void onClick(View v);

	@Override
    protected native void onPause();
	
    private native void initViews();
    
    private native void checkFirstLaunch();
    
    private native void goToMainActivity();
    
    private native void initListeners();
	
	private native void initImageLoader();
	
	private native int getVersionCode(Context context);

	private native void initGuideData();

	private native void initDots();
	
    private native void setCurrentDot(int position);
    
    private native void switchGuidePage(int position);

	 /** 
     * 引导页面滑动监听
     */  
    private class PageChangeListener implements ViewPager.OnPageChangeListener  {
		static {
			fixHelper.fixfunc(new int[]{1409, 1410, 1411, 1412, 1413});
		}

		MainActivity activity;

		private PageChangeListener(){
		};

		@Override
		public native void onPageSelected(int value);

		@Override
		public native void onPageScrolled(int position, float offset, int offsetPixels);

		@Override
		public native void onPageScrollStateChanged(int value);

	}

    @Override
	protected native void onCreate(Bundle savedInstanceState);
}
