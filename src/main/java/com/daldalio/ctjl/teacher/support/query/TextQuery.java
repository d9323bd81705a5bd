/*
 * Lower-cases a search string and classifies it as all digits, all ASCII letters or all characters
 * known to PinYin. Matching code can then choose a strategy from the letter, digit and pinyin
 * flags; t9 and extra are only stored here.
 */
package com.daldalio.ctjl.teacher.support.query;

import android.text.TextUtils;

public class TextQuery {

    public final String text;
    public final boolean t9;

    public boolean letter;
    public boolean digit;
    public boolean pinyin;

    public Object[] extra;

    public TextQuery(String text) {
        this(text, false);
    }

    public TextQuery(String text, boolean t9) {
        // A null or empty text is kept unchanged, and init then leaves all three flags false.
        this.text = TextUtils.isEmpty(text) ? text : text.toLowerCase();
        this.t9 = t9;

        init();
    }

    // 是否为数字
    // 是否为字母
    // 是否为拼音
    private void init() {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        int numCount = 0, letterCount = 0, pinYinCount = 0;
        // Digits are tested first, so each character adds to at most one count. For example, "ab"
        // gives letter true, "12" gives digit true, and a mix such as "a1" leaves every flag
        // false.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ('0' <= c && c <= '9') {
                numCount++;
            } else if ('a' <= c && c <= 'z') {
                letterCount++;
            } else if (PinYin.getIndex(c) != -1) {
                pinYinCount++;
            }
        }

        digit = numCount == text.length();
        letter = letterCount == text.length();
        pinyin = pinYinCount == text.length();
    }
}
