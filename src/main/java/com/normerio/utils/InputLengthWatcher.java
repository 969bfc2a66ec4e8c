package com.normerio.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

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

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void showLimitWarning(String message) {

    }

}
