/*
 * An EditText that refuses emoji. Every constructor installs an EmojiEditText$1 watcher, which
 * reads and writes this view's filtering flag and saved text through the static accessors.
 * containsEmoji is the test the watcher uses, and any string can be passed to it.
 */
package com.normerio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * 使用EmojiEditText.containsEmoji判断字符串是否包含表情
 *
 */
public class EmojiEditText extends EditText {
    /**
     * True while the watcher puts the old text back, so its own setText is not treated as a user
     * edit.
     */
    private boolean filtering;
    private int maxLength;
    /**
     * The text as it stood before the latest edit; it is restored when that edit adds an emoji.
     */
    private String lastText;
    /**
     * Kept for the toast the watcher shows.
     */
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{4479, 4480, 4481, 4482});
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        addEmojiFilter();
    }
    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addEmojiFilter();
    }
    public EmojiEditText(Context context) {
        super(context);
        this.context = context;
        addEmojiFilter();
    }
    static int access$3200(EmojiEditText text, int maxLength) {
        text.maxLength = maxLength;
        return maxLength;
    }
    static String access$3300(EmojiEditText text, String lastText) {
        text.lastText = lastText;
        return lastText;
    }
    private void addEmojiFilter() {
        // The watcher that turns emoji away.
        addTextChangedListener(new EmojiEditText$1(this));
    }
    /**
     * A char in the surrogate range 0xD800 to 0xDFFF fails this test, as do 0xFFFE, 0xFFFF and
     * control characters other than NUL, tab, line feed and carriage return.
     */
    private static boolean isValidXmlChar(char input)
    {
        return (input == 0x0 ||
                input == 0x9 ||
                input == 0xA ||
                input == 0xD ||
                (input >= 0x20 && input <= 0xD7FF) ||
                (input >= 0xE000 && input <= 0xFFFD) ||
                (input >= 0x10000 && input <= 0x10FFFF));
    }
    static boolean access$3400(EmojiEditText text) {
        return text.filtering;
    }
    static boolean access$3500(EmojiEditText text, boolean filtering) {
        text.filtering = filtering;
        return filtering;
    }
    /**
     * Returns true at the first failing char. Characters beyond the Basic Multilingual Plane, many
     * emoji among them, are stored as surrogate pairs and so count. An empty string gives false,
     * and a null string throws.
     */
    public static boolean containsEmoji(String source)
    {
        boolean containsEmoji = false;

        int length = source.length();

        for( int i = 0; i < length; i++ )
        {
            if( !isValidXmlChar( source.charAt(i))){
                containsEmoji = true;
                break;
            }
        }
        return containsEmoji;
    }
    static int access$3600(EmojiEditText text) {
        return text.maxLength;
    }
    static Context access$3700(EmojiEditText text) {
        return text.context;
    }
    static String access$3800(EmojiEditText text) {
        return text.lastText;
    }
}
