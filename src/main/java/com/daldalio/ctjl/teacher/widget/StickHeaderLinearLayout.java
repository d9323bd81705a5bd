/*
 * Tells CalendarLayout whether the scrolling content under its header is at the top. Only the
 * second child is checked. If that child is a SmartRefreshLayout with children, its first child is
 * checked instead. The test used depends on the view type, with scrollY as the fallback.
 */
package com.daldalio.ctjl.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StickHeaderLinearLayout extends LinearLayout implements CalendarLayout.CalendarScrollView {

    public StickHeaderLinearLayout(Context context) {
        super(context);
    }

    public StickHeaderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isScrollToTop() {
        int count = getChildCount();
        // With fewer than two children there is no content to check, so the answer is false.
        if (count > 1) {
            // The second child must be a ViewGroup, or this cast throws.
            ViewGroup child = (ViewGroup) getChildAt(1);

            if (child instanceof SmartRefreshLayout && child.getChildCount() > 0) {
                child = (ViewGroup) child.getChildAt(0);
            }

            if (child instanceof CalendarLayout.CalendarScrollView) {
                return ((CalendarLayout.CalendarScrollView) child).isScrollToTop();
            } else if (child instanceof RecyclerView) {
                return ((RecyclerView) child).computeVerticalScrollOffset() == 0;
            } else if (child instanceof AbsListView) {
                AbsListView absListView = ((AbsListView) child);
                // At the top when the first item is visible and flush with the top edge, or when
                // the list has no children.
                return absListView.getFirstVisiblePosition() == 0
                        && (absListView.getChildCount() == 0 || absListView.getChildAt(0).getTop() == 0);
            } else {
                // Fallback for any other ViewGroup: only its own scrollY is checked.
                return child.getScrollY() == 0;
            }
        }
        return false;
    }
}
