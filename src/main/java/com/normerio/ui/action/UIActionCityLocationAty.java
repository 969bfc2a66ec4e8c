/*
 * Lets the user choose a city and returns it to the caller as the "city" extra. initData loads the
 * cities from the database, pairs each name with its pinyin, sorts the pairs and shows them in an
 * indexed list under a header for the located city. A second list shows search results, and back
 * with text in the search box clears it first. The location listener is registered between onStart
 * and onStop. The header, both lists and the search box all lead to pick.
 */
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
import android.content.Intent;
import com.normerio.data.common.LzqzApplication;
import com.normerio.lezaiqizhong.R;
import java.util.ArrayList;
import java.util.Collections;
import com.normerio.utils.ItemComparator;

public class UIActionCityLocationAty extends BaseActivity implements View.OnClickListener {
    private LocationService locationService;
    private ListView cityListView;
    private SideBar sideBar;
    private TextView letterView;
    private IndexedAdapter cityAdapter;
    private PinyinUtil pinyinUtil;
    /**
     * Every city as a pair, with the name first and the pinyin second; it is sorted once in
     * initData and searched by searchCities.
     */
    private List<StringPair> cityList;
    /**
     * The last located city, set by the location listener.
     */
    private String currentCity;
    private EditText searchEdit;
    private ViewGroup headerView;
    private ListView searchListView;
    private CityAdapter searchAdapter;
    private DBManager dbManager;
    private ImageView clearView;
    /**
     * Created in initData, registered in onStart, and unregistered in onStop and onDestroy.
     */
    private BDLocationListener locationListener;

    // Method bodies are bound at runtime by fixHelper
    static {
        fixHelper.fixfunc(new int[]{3422, 3423, 3424, 3425, 3426, 3427, 3428, 3429, 3430, 3431, 3432, 3433});
    }

    public UIActionCityLocationAty() {
    }

    static ListView access$3200(UIActionCityLocationAty aty) {
        return aty.cityListView;
    }

    static String access$3300(UIActionCityLocationAty aty, String currentCity) {
        aty.currentCity = currentCity;
        return currentCity;
    }

    /**
     * Keywords are lower-cased and city fields are not. A city is kept only when every keyword
     * occurs in its name or its pinyin. An empty keyword array keeps every city, but the watcher
     * returns early on empty text, so at least one keyword arrives.
     */
    private List<StringPair> searchCities(String[] keywords) {
        // Cities whose name or pinyin holds every keyword.
        List<StringPair> found = new ArrayList<StringPair>();
        for (StringPair city : cityList) {
            boolean all = true;
            for (String keyword : keywords) {
                String k = keyword.toLowerCase();
                // For one keyword, a hit in either field is enough; &= lets a single miss drop the
                // city.
                all &= city.getFirst().contains(k) || city.getSecond().contains(k);
            }
            if (all) {
                found.add(city);
            }
        }
        return found;
    }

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
     * Inflated with the list as parent but not attached (false), so addHeaderView can add it. It
     * shows the locating text until the listener replaces it.
     */
    private View createHeaderView() {
        // The located city, on top of the list.
        View header = getLayoutInflater().inflate(R.layout.header_city, cityListView, false);
        ((TextView) header.findViewById(R.id.tv_located)).setText(R.string.locating);
        return header;
    }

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

    static List<StringPair> access$4100(UIActionCityLocationAty aty, String[] keywords) {
        return aty.searchCities(keywords);
    }

    /** Hands the picked city back to the caller ("city") and closes. */
    void pick(String city) {
        // Returns RESULT_OK with the chosen name under "city".
        setResult(RESULT_OK, new Intent().putExtra("city", city));
        finish();
    }

    @Override
    protected void initViews() {
        cityListView = (ListView) findViewById(R.id.lv_city);
        sideBar = (SideBar) findViewById(R.id.side_bar);
        letterView = (TextView) findViewById(R.id.tv_letter_shown);
        searchEdit = (EditText) findViewById(R.id.et_search);
        searchListView = (ListView) findViewById(R.id.lv_search);
        clearView = (ImageView) findViewById(R.id.iv_clear);
    }

    /**
     * Builds the sorted city list, adds the header and sets the adapters, and takes the location
     * service from the application. The header is added before setAdapter, in that order.
     */
    @Override
    protected void initData() {
        pinyinUtil = new PinyinUtil();
        dbManager = new DBManager(this);
        cityList = new ArrayList<StringPair>();
        for (String[] row : dbManager.getCities()) {
            StringPair city = new StringPair();
            // The same row column feeds both the shown name and its pinyin.
            city.setFirst(row[3]);
            city.setSecond(pinyinUtil.getPinyin(row[3]));
            cityList.add(city);
        }
        // Sorted once, before the indexed adapter is built over the list.
        Collections.sort(cityList, new ItemComparator());
        headerView = (ViewGroup) createHeaderView();
        cityListView.addHeaderView(headerView);
        cityAdapter = new IndexedAdapter(this, cityList);
        cityListView.setAdapter(cityAdapter);
        searchAdapter = new CityAdapter(this, new ArrayList<StringPair>());
        searchListView.setAdapter(searchAdapter);
        locationService = ((LzqzApplication) getApplication()).locationService;
        locationListener = new UIActionCityLocationAty$1(this);
    }

    @Override
    protected void initTitle() {
        setContentView(R.layout.activity_city);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        clearView.setOnClickListener(this);
        cityListView.setOnItemClickListener(new UIActionCityLocationAty$2(this));
        searchEdit.addTextChangedListener(new UIActionCityLocationAty$3(this));
        sideBar.setOnLetterChangeListener(new UIActionCityLocationAty$4(this));
        searchListView.setOnItemClickListener(new UIActionCityLocationAty$5(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_clear) {
            // Clearing the box fires the search watcher, which shows the full list again.
            searchEdit.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        locationService.unregisterListener(locationListener);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves a search, then the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && searchEdit.getText().length() > 0) {
            // Clearing the box fires the watcher's reset, and returning true consumes the key, so
            // the screen stays open.
            searchEdit.setText("");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is registered before start, so the first fix reaches it.
        locationService.registerListener(locationListener);
        locationService.start();
    }

    @Override
    protected void onStop() {
        // Unregisters and stops whenever the screen leaves view; onStart registers and starts both
        // again.
        locationService.unregisterListener(locationListener);
        locationService.stop();
        super.onStop();
    }
}
