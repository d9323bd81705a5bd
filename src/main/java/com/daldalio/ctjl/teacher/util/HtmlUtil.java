package com.daldalio.ctjl.teacher.util;

import org.apache.commons.text.StringEscapeUtils;

/**
 * HTML text helpers for the rich topic contents.
 */
public class HtmlUtil {

    /**
     * Turns the HTML entities of a text back into characters, e.g. "&lt;br&gt;" into "<br>";
     * a no-break space becomes a plain space, so blank content trims to empty. Null gives "".
     */
    public static String htmlDecode(String html) {
        if (html == null) {
            return "";
        }
        return StringEscapeUtils.unescapeHtml4(html).replace('\u00a0', ' ');
    }
}
