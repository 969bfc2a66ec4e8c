/*
 * A bottom sheet for editing an event's labels: up to MAX_LABELS chosen labels, picked from a
 * suggestion grid or typed into an emoji-refusing field. The five-argument constructor copies the
 * chosen list. onCreate wires the grids to UIAddActionLableDialog$3, which adds a suggestion, and
 * $4, which removes a chosen label, and wires the confirm button to onClick; every change calls
 * refresh to update the count. Closing hides the keyboard and, when a callback is set, passes it a
 * copy of the chosen labels.
 */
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
import com.normerio.lezaiqizhong.R;
import java.util.ArrayList;

/**
 * 编辑行为标签
 *
 */
public class UIAddActionLableDialog extends BaseActivityDialog implements android.view.View.OnClickListener {
    public UIAddActionLableDialog(Context context) {
        super(context);
    }

    /**
     * Context used for the adapters, the strings and the input method service.
     */
    private Context context;
    private EmojiEditText inputEdit;
    private TextView countView;
    private GridView suggestGrid;
    private MyGridView labelGrid;
    private Button confirmButton;
    private StringGridAdapter selectedAdapter;
    private SearchLabelAdapter suggestAdapter;
    /**
     * The dialog's own copy of the chosen labels; the adapters, the listeners and the callback all
     * read it.
     */
    private List<String> selectedLabels;
    /**
     * Suggested labels, kept as passed, or an empty list when null is passed.
     */
    private List<DataSearchLabel> suggestions;
    private StringListCallback callback;

    static {
        fixHelper.fixfunc(new int[]{698, 699, 700, 701, 702, 703});
    }

    public UIAddActionLableDialog(Context context, int theme, List<String> selected, List<DataSearchLabel> suggestions, StringListCallback callback) {
        super(context, theme);
        this.context = context;
        // Copied, so edits here leave the caller's list unchanged; a null selected list throws.
        this.selectedLabels = new ArrayList<String>(selected);
        this.suggestions = suggestions == null ? new ArrayList<DataSearchLabel>() : suggestions;
        this.callback = callback;
    }

    /** An event carries at most this many labels. */
    static final int MAX_LABELS = 5;

    /**
     * Static accessors that the listener classes use to reach the dialog's fields.
     */
    static StringListCallback access$3600(UIAddActionLableDialog dialog) {
        return dialog.callback;
    }

    static List access$3200(UIAddActionLableDialog dialog) {
        return dialog.selectedLabels;
    }

    static SearchLabelAdapter access$3300(UIAddActionLableDialog dialog) {
        return dialog.suggestAdapter;
    }

    static List access$3400(UIAddActionLableDialog dialog) {
        return dialog.suggestions;
    }

    static Context access$3500(UIAddActionLableDialog dialog) {
        return dialog.context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_label);
        inputEdit = (EmojiEditText) findViewById(R.id.et_label);
        countView = (TextView) findViewById(R.id.tv_count);
        suggestGrid = (GridView) findViewById(R.id.gv_suggest);
        labelGrid = (MyGridView) findViewById(R.id.gv_label);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        // The chosen labels show in labelGrid, the other events' labels in suggestGrid.
        selectedAdapter = new StringGridAdapter(context, selectedLabels);
        suggestAdapter = new SearchLabelAdapter(context, suggestions);
        labelGrid.setAdapter(selectedAdapter);
        suggestGrid.setAdapter(suggestAdapter);
        suggestGrid.setOnItemClickListener(new UIAddActionLableDialog$3(this));
        labelGrid.setOnItemClickListener(new UIAddActionLableDialog$4(this));
        confirmButton.setOnClickListener(this);
        // A Dialog keeps one dismiss listener, so exactly one of the two is set: keyboard only, or
        // keyboard plus callback.
        if (callback == null) {
            setOnDismissListener(new UIAddActionLableDialog$1(this));
        } else {
            setCallback(callback);
        }
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Null until onCreate finds the views; before then, refresh only places the window.
        if (countView != null) {
            // Example: two chosen labels give label_count formatted with 2 and 5.
            countView.setText(context.getString(R.string.label_count, selectedLabels.size(), MAX_LABELS));
        }
    }

    /**
     * Sets the callback that gets the chosen labels.
     */
    public void setCallback(StringListCallback callback) {
        // The chosen labels go to callback when the dialog closes.
        this.callback = callback;
        // Replaces any earlier dismiss listener, including the keyboard-only one that onCreate
        // sets.
        setOnDismissListener(new UIAddActionLableDialog$2(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            String typed = inputEdit.getText().toString().trim();
            // Blank, repeated or sixth labels are dropped, but the dialog still closes, so the
            // dismiss listener runs either way.
            if (typed.length() > 0 && !selectedLabels.contains(typed) && selectedLabels.size() < MAX_LABELS) {
                selectedLabels.add(typed);
            }
            dismiss();
        }
    }
}
