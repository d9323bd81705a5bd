/*
 * The EditText's own text is the single source of state: the TextWatcher redraws after every
 * change and reports once there are six digits, onSelectionChanged pins the caret to the end so
 * typing and deleting only act on the last box, and onDraw lays out the boxes from the current
 * size and paints each character in its box. The real text and background are transparent, so only
 * the boxes show.
 */
package com.daldalio.ctjl.teacher.widget.splitedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.daldalio.ctjl.teacher.R;

/**
 * Input of a verification code drawn as a row of boxes, one digit in each: the box to type into
 * next is outlined in the theme colour. It is an EditText underneath (digits only, at most six),
 * so the keyboard, setText and the binding work as usual; its own text and cursor are not drawn.
 * When the last box is filled the input listener is told.
 */
public class SplitEditTextView extends AppCompatEditText {

    /**
     * Number of boxes and also the length filter's limit, so the text never grows past it.
     */
    private static final int CONTENT_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;
    private final int borderColor;
    private final int activeBorderColor;
    private OnInputListener onInputListener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        borderColor = ContextCompat.getColor(context, R.color.dividerColorGray);
        activeBorderColor = ContextCompat.getColor(context, R.color.colorPrimary);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        textPaint.setColor(ContextCompat.getColor(context, R.color.textColorPrimary));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // In sp so the digits follow the user's font scale, unlike the box spacing, which is in
        // dp.
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);

        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CONTENT_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        // The EditText still holds and measures the text but its own glyphs are invisible; onDraw
        // paints the characters instead.
        setTextColor(Color.TRANSPARENT);
        setMinHeight((int) (48 * density));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws on every change, including setText, so the highlighted box and the
                // digits follow the text.
                invalidate();
                // Equality with the limit means the report comes again each time the text reaches
                // six characters, such as after deleting and retyping the last digit or a setText
                // of six digits.
                if (s.length() == CONTENT_LENGTH && onInputListener != null) {
                    onInputListener.onInputFinished(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The cursor always stays after the last digit.
        CharSequence text = getText();
        int end = text == null ? 0 : text.length();
        // Any selection other than a caret at the end is moved there; setSelection calls back here
        // with the end, which then passes to super, so this does not recurse further.
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        float spacing = 10 * density;
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The box side is the smaller of the width share and the height: for 300 px of content
        // width, density 2 (spacing 20 px) and 60 px of height, (300 - 100) / 6 gives 33.3 px
        // boxes.
        float size = Math.min((availableWidth - spacing * (CONTENT_LENGTH - 1)) / CONTENT_LENGTH, availableHeight);
        if (size <= 0) {
            return;
        }
        float totalWidth = size * CONTENT_LENGTH + spacing * (CONTENT_LENGTH - 1);
        // Leftover width and height are split evenly on both sides, centring the row.
        float left = getPaddingLeft() + (availableWidth - totalWidth) / 2;
        float top = getPaddingTop() + (availableHeight - size) / 2;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent puts the baseline
        // where the glyphs sit centred in the box.
        float baseline = top + size / 2 - (metrics.ascent + metrics.descent) / 2;
        float radius = 6 * density;
        for (int i = 0; i < CONTENT_LENGTH; i++) {
            float boxLeft = left + i * (size + spacing);
            box.set(boxLeft, top, boxLeft + size, top + size);
            // Only the box at index length, the next to fill, is highlighted, and only while
            // focused; with six digits no box is.
            borderPaint.setColor(i == length && isFocused() ? activeBorderColor : borderColor);
            canvas.drawRoundRect(box, radius, radius, borderPaint);
            if (i < length) {
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), baseline, textPaint);
            }
        }
    }
}
