package com.daldalio.ctjl.teacher.widget.splitedittext;

/**
 * Told when a SplitEditTextView has all its characters.
 */
public interface OnInputListener {

    /**
     * @param content the complete input, as many characters as the view has boxes
     */
    void onInputFinished(String content);
}
