/*
 * Each edit to the field is reformatted in afterTextChanged; the two other callbacks do nothing.
 * Because the watcher writes back into the same Editable, a reentry flag and an equality check
 * stop its own edit from starting another pass.
 */
package com.daldalio.ctjl.teacher.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a mobile number while it is typed into groups of 3, 4 and 4 digits, e.g.
 * "138 1234 5678"; readers remove the blanks again. The cursor stays after the same digit.
 */
public class PhoneTextWatcher implements TextWatcher {

    private final EditText editText;
    /**
     * True only while this watcher replaces the text itself; the replace call fires
     * afterTextChanged again, and this flag makes that nested call return at once.
     */
    private boolean formatting;

    public PhoneTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        int cursor = editText.getSelectionEnd();
        // Blanks are dropped and every other character is kept. The cursor is remembered as the
        // number of kept characters before it, because the blank positions change.
        int digitsBeforeCursor = 0;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ' ') {
                digits.append(c);
                if (i < cursor) {
                    digitsBeforeCursor++;
                }
            }
        }
        StringBuilder formatted = new StringBuilder();
        int newCursor = 0;
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
            if (i < digitsBeforeCursor) {
                // newCursor ends just after the last kept character that lay before the old
                // cursor. For example, "1381" with the cursor at 4 gives "138 1" and newCursor 5.
                newCursor = formatted.length();
            }
        }
        // Already formatted, so returning here leaves the cursor where the user put it.
        if (formatted.toString().equals(text)) {
            return;
        }
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        // The clamp keeps the selection within the text as it stands after the replace.
        editText.setSelection(Math.min(newCursor, editText.getText().length()));
    }
}
