/*
 * Watches an EmojiEditText, remembering its text before each edit and putting that text back, with
 * a toast, when an edit brings in a character that containsEmoji rejects.
 */
package com.normerio.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import android.widget.Toast;
import com.normerio.lezaiqizhong.R;

class EmojiEditText$1 implements TextWatcher {
    EmojiEditText val$editText;

    static {
        fixHelper.fixfunc(new int[]{275, 276, 277, 278});
    }

    EmojiEditText$1(EmojiEditText editText) {
        val$editText = editText;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Skipped while filtering, so the restore below does not overwrite the saved text.
        if (!EmojiEditText.access$3400(val$editText)) {
            EmojiEditText.access$3300(val$editText, s.toString());
        }
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void afterTextChanged(Editable s) {
        // Typed emoji are taken out again: the text before the edit comes back.
        if (EmojiEditText.access$3400(val$editText) || !EmojiEditText.containsEmoji(s.toString())) {
            return;
        }
        // The flag makes this watcher ignore the change that setText causes, which would otherwise
        // re-enter both callbacks. Example: typing an emoji after "ab" restores "ab" with the
        // cursor at 2.
        EmojiEditText.access$3500(val$editText, true);
        String before = EmojiEditText.access$3800(val$editText);
        val$editText.setText(before);
        val$editText.setSelection(before == null ? 0 : before.length());
        EmojiEditText.access$3500(val$editText, false);
        Toast.makeText(EmojiEditText.access$3700(val$editText), R.string.tip_no_emoji, Toast.LENGTH_SHORT).show();
    }
}
