package com.daldalio.ctjl.teacher.widget.chart.tools;

/**
 * Prepares JavaScript source (an event function of the chart options) for being carried inside
 * a quoted JavaScript string: backslashes and quotes are escaped and line breaks and tabs become
 * spaces, so the page can evaluate the text back into the function.
 */
public class AAJSStringPurer {

    public static String pureJavaScriptFunctionString(String javaScriptFunctionString) {
        if (javaScriptFunctionString == null) {
            return null;
        }
        StringBuilder pure = new StringBuilder(javaScriptFunctionString.length());
        for (int i = 0; i < javaScriptFunctionString.length(); i++) {
            char c = javaScriptFunctionString.charAt(i);
            switch (c) {
                case '\\':
                    pure.append("\\\\");
                    break;
                case '\'':
                    pure.append("\\'");
                    break;
                case '"':
                    pure.append("\\\"");
                    break;
                case '\n':
                case '\r':
                case '\t':
                    pure.append(' ');
                    break;
                default:
                    pure.append(c);
                    break;
            }
        }
        return pure.toString();
    }
}
