/*
 * Stand-in for FlycoTabLayout's SlidingScaleTabLayout, which no registry serves: written from the app's use.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for FlycoTabLayout's SlidingScaleTabLayout: a horizontally scrolling row with one
 * TextView tab per title, kept in step with a ViewPager both ways. Tapping a tab turns the pager
 * to that page; turning the pager selects its tab and scrolls it into view. The selected tab's
 * text is larger, bold and dark; the others are smaller and grey.
 */
public class SlidingScaleTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = Color.parseColor("#222222");
    private static final int UNSELECTED_COLOR = Color.parseColor("#888888");
    private static final float SELECTED_TEXT_SP = 17f;
    private static final float UNSELECTED_TEXT_SP = 15f;

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private int currentTab;
    private boolean snapOnTabClick;
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per title for the pager's pages and selects the pager's current page.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);

        tabsContainer.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> onTabClick(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        selectTab(viewPager.getCurrentItem());
    }

    /**
     * When true, a tab tap jumps to its page without the paging animation.
     */
    public void setSnapOnTabClick(boolean snapOnTabClick) {
        this.snapOnTabClick = snapOnTabClick;
    }

    /**
     * Selects the tab and turns the pager to its page.
     */
    public void setCurrentTab(int currentTab) {
        if (viewPager != null && currentTab >= 0 && currentTab < tabsContainer.getChildCount()) {
            viewPager.setCurrentItem(currentTab, false);
        }
        selectTab(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * The TextView of the tab at the given position.
     */
    public TextView getTitle(int tab) {
        return (TextView) tabsContainer.getChildAt(tab);
    }

    private void onTabClick(int position) {
        if (viewPager == null) {
            return;
        }
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, !snapOnTabClick);
        } else {
            selectTab(position);
        }
    }

    private void selectTab(int position) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? SELECTED_TEXT_SP : UNSELECTED_TEXT_SP);
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        final View selectedTab = tabsContainer.getChildAt(position);
        post(() -> smoothScrollTo(Math.max(0, selectedTab.getLeft()
                - (getWidth() - selectedTab.getWidth()) / 2), 0));
    }
}
