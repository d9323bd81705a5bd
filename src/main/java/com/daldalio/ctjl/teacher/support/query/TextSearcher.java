package com.daldalio.ctjl.teacher.support.query;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches a search query against a name or a phone number: a plain substring, the full pinyin of
 * the text ("zhangsan" or "zhangs" for 张三) or the initials ("zs"). With t9 the query is keypad
 * digits and each digit stands for the letters of its key.
 */
public class TextSearcher {

    private static final String[] T9_KEYS = {
            "", "", "abc", "def", "ghi", "jkl", "mno", "pqrs", "tuv", "wxyz"
    };

    /**
     * Whether text matches query. A null text never matches; an empty query always does.
     */
    public static boolean contains(boolean t9, String text, String query) {
        if (text == null) {
            return false;
        }
        if (TextUtils.isEmpty(query)) {
            return true;
        }
        String lowerText = text.toLowerCase();
        String lowerQuery = query.toLowerCase();
        if (lowerText.contains(lowerQuery)) {
            return true;
        }
        List<String> syllables = new ArrayList<>();
        StringBuilder initials = new StringBuilder();
        for (int i = 0; i < lowerText.length(); i++) {
            String pinyin = PinYin.getPinyin(lowerText.charAt(i));
            if (pinyin.isEmpty()) {
                continue;
            }
            syllables.add(pinyin);
            initials.append(pinyin.charAt(0));
        }
        if (matchesIn(t9, initials.toString(), lowerQuery)) {
            return true;
        }
        // Full pinyin: the query may start at any syllable and end inside one.
        for (int start = 0; start < syllables.size(); start++) {
            StringBuilder joined = new StringBuilder();
            for (int i = start; i < syllables.size(); i++) {
                joined.append(syllables.get(i));
            }
            if (startsWith(t9, joined.toString(), lowerQuery)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesIn(boolean t9, String source, String query) {
        for (int i = 0; i + query.length() <= source.length(); i++) {
            if (startsWith(t9, source.substring(i), query)) {
                return true;
            }
        }
        return false;
    }

    private static boolean startsWith(boolean t9, String source, String query) {
        if (query.length() > source.length()) {
            return false;
        }
        for (int i = 0; i < query.length(); i++) {
            if (!charMatches(t9, source.charAt(i), query.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean charMatches(boolean t9, char sourceChar, char queryChar) {
        if (sourceChar == queryChar) {
            return true;
        }
        if (t9 && queryChar >= '0' && queryChar <= '9') {
            return T9_KEYS[queryChar - '0'].indexOf(sourceChar) >= 0;
        }
        return false;
    }
}
