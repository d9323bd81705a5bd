/*
 * Small working replacement for the maker's index bar library (com.daldalio.tool.indexbar): fills
 * the pinyin and index tag of the items and sorts them. Written from the app's use.
 */
package com.daldalio.tool.indexbar.helper;

import com.daldalio.tool.indexbar.entity.BaseIndexPinyinBean;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Gives each item its pinyin and index tag, then sorts the list by tag ("#" last) and pinyin.
 * <p>
 * The pinyin is the initial of each character: ASCII letters upper-cased, Chinese characters by
 * the position of their GBK code among the pinyin-sorted common characters (GB2312 level 1, 3755
 * characters). Other characters are kept as they are, so a text starting with one gets tag "#".
 */
public class DefaultIndexBarDataHelper {

    /**
     * Tag of items whose pinyin does not start with a letter.
     */
    private static final String TAG_OTHER = "#";

    /**
     * GB2312 level 1 is ordered by pinyin; each entry is the code of the first character of a
     * letter (A B C D E F G H J K L M N O P Q R S T W X Y Z), the last one ends the range.
     */
    private static final int[] LETTER_STARTS = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6,
            0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
            0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA
    };
    private static final char[] LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();

    private static final Charset GBK = Charset.forName("GBK");

    private static final Comparator<BaseIndexPinyinBean> ORDER = (a, b) -> {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return 1;
        }
        if (b == null) {
            return -1;
        }
        boolean aOther = TAG_OTHER.equals(a.getBaseIndexTag());
        boolean bOther = TAG_OTHER.equals(b.getBaseIndexTag());
        if (aOther != bOther) {
            return aOther ? 1 : -1;
        }
        int result = nullToEmpty(a.getBaseIndexPinyin()).compareTo(nullToEmpty(b.getBaseIndexPinyin()));
        if (result != 0) {
            return result;
        }
        return nullToEmpty(a.getTarget()).compareTo(nullToEmpty(b.getTarget()));
    };

    public DefaultIndexBarDataHelper() {
    }

    /**
     * Fills pinyin and tag of every item from its target, then sorts the list in place. Null items
     * go to the end.
     */
    public void sortSourceData(List<? extends BaseIndexPinyinBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        for (BaseIndexPinyinBean bean : data) {
            if (bean == null) {
                continue;
            }
            String pinyin = toPinyin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            bean.setBaseIndexTag(tagOf(pinyin));
        }
        Collections.sort(data, ORDER);
    }

    private static String tagOf(String pinyin) {
        if (pinyin.isEmpty()) {
            return TAG_OTHER;
        }
        char first = pinyin.charAt(0);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : TAG_OTHER;
    }

    private static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        String trimmed = text.trim();
        StringBuilder pinyin = new StringBuilder(trimmed.length());
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (c < 0x80) {
                pinyin.append(Character.toUpperCase(c));
            } else {
                char initial = initialOf(c);
                pinyin.append(initial != 0 ? initial : c);
            }
        }
        return pinyin.toString();
    }

    /**
     * The pinyin initial of a common Chinese character, or 0 when it has none here.
     */
    private static char initialOf(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GBK);
        if (bytes.length != 2) {
            return 0;
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        if (code < LETTER_STARTS[0] || code >= LETTER_STARTS[LETTER_STARTS.length - 1]) {
            return 0;
        }
        for (int i = LETTERS.length - 1; i >= 0; i--) {
            if (code >= LETTER_STARTS[i]) {
                return LETTERS[i];
            }
        }
        return 0;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
