package com.normerio.ui.action;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.baidu.location.BDLocationListener;
import com.normerio.adapter.CityAdapter;
import com.normerio.adapter.IndexedAdapter;
import com.normerio.data.action.DBManager;
import com.normerio.data.common.StringPair;
import com.normerio.net.common.LocationService;
import com.normerio.ui.common.BaseActivity;
import com.normerio.ui.common.SideBar;
import com.normerio.utils.PinyinUtil;

import java.util.List;

/**
 * Activity with an indexed city list, a side letter bar, a search list and a location listener; it
 * is its own click listener.
 */
public class UIActionCityLocationAty extends BaseActivity implements View.OnClickListener {
    private LocationService locationService;
    private ListView cityListView;
    private SideBar sideBar;
    private TextView letterView;
    private IndexedAdapter cityAdapter;
    private PinyinUtil pinyinUtil;
    private List<StringPair> cityList;
    private String currentCity;
    private EditText searchEdit;
    private ViewGroup headerView;
    private ListView searchListView;
    private CityAdapter searchAdapter;
    private DBManager dbManager;
    private ImageView clearView;
    private BDLocationListener locationListener;

    // Method bodies are bound at runtime by fixHelper
    static {
        fixHelper.fixfunc(new int[]{3422, 3423, 3424, 3425, 3426, 3427, 3428, 3429, 3430, 3431, 3432, 3433});
    }

    public UIActionCityLocationAty() {
    }

    /**
     * Static accessors give the nested listener classes access to private fields; each takes the
     * activity as its first argument.
     */
    static ListView access$3200(UIActionCityLocationAty aty) {
        return aty.cityListView;
    }

    /**
     * Stores the city unchecked, null included, and returns it for use as an expression.
     */
    static String access$3300(UIActionCityLocationAty aty, String currentCity) {
        aty.currentCity = currentCity;
        return currentCity;
    }

    /**
     * Returns matches as StringPair items, the same element type that cityList holds.
     */
    private native List<StringPair> searchCities(String[] keywords);

    static String access$3400(UIActionCityLocationAty aty) {
        return aty.currentCity;
    }

    static LocationService access$3500(UIActionCityLocationAty aty) {
        return aty.locationService;
    }

    static CityAdapter access$3600(UIActionCityLocationAty aty) {
        return aty.searchAdapter;
    }

    /**
     * Builds the view used as the list header; header rows shift item positions reported to click
     * listeners.
     */
    private native View createHeaderView();

    static ViewGroup access$3700(UIActionCityLocationAty aty) {
        return aty.headerView;
    }

    static ListView access$3800(UIActionCityLocationAty aty) {
        return aty.searchListView;
    }

    static DBManager access$3900(UIActionCityLocationAty aty) {
        return aty.dbManager;
    }

    static IndexedAdapter access$4000(UIActionCityLocationAty aty) {
        return aty.cityAdapter;
    }

    @Override
    protected native void initViews();

    @Override
    protected native void initData();

    @Override
    protected native void initTitle();

    @Override
    protected native void initListeners();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onDestroy();

    /**
     * Returning true consumes the key; false lets default handling, such as back navigation, run.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * onStart and onStop can run many times between creation and destruction, each time visibility
     * changes.
     */
    @Override
    protected native void onStart();

    @Override
    protected native void onStop();
}
