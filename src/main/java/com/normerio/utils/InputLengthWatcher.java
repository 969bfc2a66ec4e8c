/*
 * Keeps an EditText at most maxLength characters long by putting back the text it had before an
 * edit that overran, and shows a short toast saying so.
 */
package com.normerio.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;

public class InputLengthWatcher implements TextWatcher {

    /*----------------------变量区----------------------*/

    private Context context;
    private EditText editText;
    private Toast toast;
    private String lastText;
    private int currentLength;
    private int maxLength;

    /*----------------------方法区----------------------*/

    public InputLengthWatcher(Context context, EditText editText, int maxLength, String lastText) {
        this.context = context;
        this.editText = editText;
        this.maxLength = maxLength;
        this.lastText = lastText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text past maxLength is taken back to what it was, and the user is told.
        if (s.length() > maxLength) {
            // The watcher comes off during setText, or setText would call it again and
            // beforeTextChanged would overwrite lastText with the too-long text.
            editText.removeTextChangedListener(this);
            editText.setText(lastText);
            // Puts the cursor at the end of the restored text: for a restored text of 10
            // characters, at 10.
            editText.setSelection(lastText == null ? 0 : lastText.length());
            editText.addTextChangedListener(this);
            showLimitWarning(context.getString(R.string.tip_too_long, maxLength));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currentLength = s.length();
    }

    private void showLimitWarning(String message) {
        // Cancels the previous toast so quick repeated overruns show one message, not a queue.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

}
