/*
 * Stand-in for the XPopup and EasyAdapter libraries, which no registry serves: written from the app's use.
 */
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the XPopup library's vertical list: a RecyclerView laid out vertically, with a
 * thin divider between rows in a dark or light colour.
 */
public class VerticalRecyclerView extends RecyclerView {
    private DividerItemDecoration divider;

    public VerticalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /**
     * Puts a divider between rows, dark for a dark theme and light otherwise.
     */
    public void setupDivider(boolean isDark) {
        if (divider != null) {
            removeItemDecoration(divider);
        }
        GradientDrawable line = new GradientDrawable();
        line.setColor(isDark ? Color.parseColor("#4D5063") : Color.parseColor("#E4E4E4"));
        line.setSize(0, Math.max(1, (int) (0.5f * getResources().getDisplayMetrics().density)));
        divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(line);
        addItemDecoration(divider);
    }
}
