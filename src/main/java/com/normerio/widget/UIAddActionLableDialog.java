package com.normerio.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.normerio.adapter.SearchLabelAdapter;
import com.normerio.adapter.StringGridAdapter;
import com.normerio.data.action.DataSearchLabel;
import com.normerio.net.api.StringListCallback;

import java.util.List;

/**
 * 编辑行为标签
 *
 */
public class UIAddActionLableDialog extends BaseActivityDialog implements android.view.View.OnClickListener {
    /**
     * Uses the default dialog theme, unlike the five-argument form, which passes theme on.
     */
    public UIAddActionLableDialog(Context context) {
        super(context);
    }

    private Context context;
    private EmojiEditText inputEdit;
    private TextView countView;
    private GridView suggestGrid;
    private MyGridView labelGrid;
    private Button confirmButton;
    private StringGridAdapter suggestAdapter;
    private SearchLabelAdapter selectedAdapter;
    private List<String> selectedLabels;
    private List<DataSearchLabel> suggestions;
    private StringListCallback callback;

    static {
        fixHelper.fixfunc(new int[]{698, 699, 700, 701, 702, 703});
    }

    public UIAddActionLableDialog(Context context, int theme, List<String> selected, List<DataSearchLabel> suggestions, StringListCallback callback) {
        super(context, theme);
    }

    /**
     * These accessors serve the listener classes. Each returns the field itself, not a copy.
     */
    static List access$3200(UIAddActionLableDialog dialog) {
        return dialog.selectedLabels;
    }

    static SearchLabelAdapter access$3300(UIAddActionLableDialog dialog) {
        return dialog.selectedAdapter;
    }

    static List access$3400(UIAddActionLableDialog dialog) {
        return dialog.suggestions;
    }

    static Context access$3500(UIAddActionLableDialog dialog) {
        return dialog.context;
    }

    /**
     * Dialog calls onCreate from the first show(), so views set up here do not exist yet in the
     * constructor.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void a();

    /**
     * An overload taking the callback. The no-argument a() overrides BaseActivityDialog's.
     */
    public native void a(StringListCallback callback);

    @Override
    public native void onClick(View v);
}
