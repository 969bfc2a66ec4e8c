/*
 * Click handler on the located-city header text: it passes that text, the city name, to pick,
 * which returns it to the caller and closes the screen.
 */
package com.normerio.ui.action;

import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;

class UIActionCityLocationAty$1$1 implements View.OnClickListener {
    TextView textView;
    UIActionCityLocationAty$1 locationListener;

    static {
        fixHelper.fixfunc(new int[]{3387, 3388});
    }

    UIActionCityLocationAty$1$1(UIActionCityLocationAty$1 locationListener, TextView textView) {
        this.locationListener = locationListener;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        locationListener.activity.pick(textView.getText().toString());
    }
}
