/*
 * A bottom sheet holding one editable text field with a clear icon and a submit button. The
 * chained setters only store values; onCreate applies them to the views once, so they must be
 * called before the popup is created. On submit the text is trimmed, optionally checked for
 * emptiness, and passed to the listener, and the dialog then closes if auto-dismiss is on. The
 * sheet height is bounded by fractions of the screen height that depend on orientation.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.util.SpaceFilter;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class EditTextBottomDialog extends BottomPopupView {

    private TextView titleText;
    private EditText contentEditText;
    private TextView submitText;
    private ImageView deleteIconView;

    private String title;
    private String content;
    private String contentHint;
    private String confirmText;
    private String emptyTipString;
    /**
     * For minLines, maxLines and maxLength, a value of 0 (the default) leaves that limit unset.
     */
    private int minLines;
    private int maxLines;
    private int maxLength;
    private boolean spaceForbidden;
    /**
     * True by default, so empty text is accepted unless setNullable(false) is called.
     */
    private boolean nullable = true;
    private OnEditConfirmListener onEditConfirmListener;

    public EditTextBottomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleText = findViewById(R.id.titleText);
        contentEditText = findViewById(R.id.contentEdit);
        submitText = findViewById(R.id.submitText);
        deleteIconView = findViewById(R.id.deleteIconView);

        // Unset title, confirm text and hint leave the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            contentEditText.setText(content);
            // Puts the cursor after the preset text.
            contentEditText.setSelection(content.length());
        }

        if (!TextUtils.isEmpty(contentHint)) {
            contentEditText.setHint(contentHint);
        }

        // Values of 0 or below become a minimum of one line.
        contentEditText.setMinLines(minLines <= 0 ? 1 : minLines);
        if (maxLines > 0) {
            // With exactly one line, the field becomes single-line and the keyboard shows a Done
            // action. This goes first because setSingleLine(false) lifts the max lines limit.
            contentEditText.setSingleLine(maxLines == 1);
            contentEditText.setMaxLines(maxLines);
            if (maxLines == 1) {
                contentEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        }

        // The clear icon starts visible only when preset content exists; the watcher below keeps
        // it in step afterwards.
        deleteIconView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);

        // setFilters replaces the field's filter list, so both filters go in one array when both
        // options are set, for example maxLength 20 with spaces forbidden; with neither option the
        // layout's filters stay.
        if (maxLength > 0 && spaceForbidden) {
            contentEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), new SpaceFilter()});
        } else if (spaceForbidden) {
            contentEditText.setFilters(new InputFilter[]{new SpaceFilter()});
        } else if (maxLength > 0) {
            contentEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        if (!TextUtils.isEmpty(confirmText)) {
            submitText.setText(confirmText);
        }

        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also fires when the clear icon empties the field, which hides the icon again.
                deleteIconView.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        deleteIconView.setOnClickListener(view -> {
            contentEditText.setText("");
        });

        submitText.setOnClickListener(view -> {
            // The listener always receives trimmed text, even when empty input is allowed.
            String content = contentEditText.getText().toString().trim();
            // When empty input is not allowed and the check finds the text empty, a toast appears
            // and the dialog stays open without calling the listener.
            if (!nullable && StringUtil.isTrimEmpty(content)) {
                // A custom tip is used unless it is itself empty after trimming, in which case the
                // default string resource is shown.
                String tip = StringUtil.isTrimEmpty(emptyTipString) ? getContext().getString(R.string.content_can_not_be_empty) : emptyTipString;
                ToastUtil.showToast(getContext(), tip);
                return;
            }
            if (null != onEditConfirmListener) {
                onEditConfirmListener.onEditConfirm(content);
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
    }

    public EditTextBottomDialog setListener(OnEditConfirmListener listener) {
        this.onEditConfirmListener = listener;
        return this;
    }

    public EditTextBottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public EditTextBottomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public EditTextBottomDialog setConfirmText(String text) {
        this.confirmText = text;
        return this;
    }

    public EditTextBottomDialog setContentHint(String hint) {
        this.contentHint = hint;
        return this;
    }

    public EditTextBottomDialog setMinLines(int lines) {
        this.minLines = lines;
        return this;
    }

    public EditTextBottomDialog setMaxLines(int lines) {
        this.maxLines = lines;
        return this;
    }

    public EditTextBottomDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public EditTextBottomDialog setNullable(boolean nullable) {
        this.nullable = nullable;
        return this;
    }

    public EditTextBottomDialog setSpaceForbidden(boolean forbidden) {
        this.spaceForbidden = forbidden;
        return this;
    }

    public EditTextBottomDialog setEmptyTipString(String tipString) {
        this.emptyTipString = tipString;
        return this;
    }

    @Override
    protected int getMaxHeight() {
        // Portrait means height is at least width; for a 2000-pixel-high portrait screen the cap
        // is 1200, and for a 1000-pixel-high landscape screen it is 900.
        final boolean isPortrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isPortrait ? 0.6f:0.9f));
    }

    @Override
    public int getMinimumHeight() {
        final boolean isPortrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        // Uses the same orientation test; the same two screens give minimums of 800 and 500.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isPortrait ? 0.4f:0.5f));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_bottom_edit_text;
    }

    /**
     * Receives the trimmed text when submit passes validation.
     */
    public interface OnEditConfirmListener {
        void onEditConfirm(String text);
    }
}
