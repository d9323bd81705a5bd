package com.daldalio.ctjl.teacher.support.query;

import android.content.Context;
import android.icu.text.Transliterator;
import android.util.Log;

/**
 * Chinese characters to pinyin, for the contact and group searches. The readings come from the
 * platform's ICU Han-Latin transliterator; init builds it once, off the lookups' way.
 */
public class PinYin {

    private static final String TAG = "PinYin";

    /**
     * The CJK Unified Ideographs block, the characters that have a reading here.
     */
    private static final char FIRST_HAN = '\u4e00';
    private static final char LAST_HAN = '\u9fa5';

    private static Transliterator transliterator;

    /**
     * Builds the transliterator. The context is not kept.
     */
    public static synchronized void init(Context context) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII; Lower");
        }
    }

    /**
     * Checks that init has run and the readings work, logging the outcome.
     */
    public static boolean validate() {
        boolean valid = transliterator != null && "zhong".equals(getPinyin('中'));
        if (!valid) {
            Log.w(TAG, "pinyin data not available");
        }
        return valid;
    }

    /**
     * Position of the character in the CJK block, or -1 when it has no reading here.
     */
    public static int getIndex(char c) {
        if (c < FIRST_HAN || c > LAST_HAN) {
            return -1;
        }
        return c - FIRST_HAN;
    }

    /**
     * Lower-case pinyin of one character without tone, e.g. "zhang" for '张'; the character itself
     * (lower-cased) when it has no reading.
     */
    public static String getPinyin(char c) {
        if (getIndex(c) == -1 || transliterator == null) {
            return String.valueOf(Character.toLowerCase(c));
        }
        return transliterator.transliterate(String.valueOf(c)).trim();
    }
}
