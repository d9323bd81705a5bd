/*
 * Small working replacement for the maker's bottom navigation library
 * (com.daldalio.navigationbar): a page area with a bottom bar of tabs, one fragment a tab.
 * Written from the app's use.
 */
package com.daldalio.navigationbar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daldalio.navigationbar.constant.Anim;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragments sit in a {@link CustomViewPager} above a bar of tabs (icon, title and a hint dot).
 * Tapping a tab or swiping selects the page; the selected tab shows its selected icon and plays the
 * {@link Anim}. Over everything lies the add-view layout, hidden until the app shows it.
 * <p>
 * Set up with the chained setters, then {@link #build()}. Mode 0 (plain tabs) is the only mode;
 * the add-layout rule is kept but places nothing.
 */
public class EasyNavigationBar extends FrameLayout {

    private static final int COLOR_TITLE = 0xFF999999;
    private static final int COLOR_TITLE_SELECTED = 0xFF333333;
    private static final int COLOR_HINT = 0xFFF53F3F;
    private static final int COLOR_DIVIDER = 0xFFE5E6EB;

    private final CustomViewPager viewPager;
    private final LinearLayout navigationLayout;
    private final FrameLayout addViewLayout;
    private final List<ImageView> tabIcons = new ArrayList<>();
    private final List<TextView> tabTitles = new ArrayList<>();
    private final List<View> tabHints = new ArrayList<>();

    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int addLayoutRule;
    private int mode;
    private Anim anim;
    private boolean canScroll = true;
    private int selectedIndex = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        viewPager = new CustomViewPager(context);
        viewPager.setId(View.generateViewId());
        content.addView(viewPager, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        navigationLayout = new LinearLayout(context);
        navigationLayout.setOrientation(LinearLayout.VERTICAL);
        navigationLayout.setBackgroundColor(Color.WHITE);
        content.addView(navigationLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        addViewLayout = new FrameLayout(context);
        addViewLayout.setVisibility(GONE);
        addViewLayout.setClickable(true);
        addView(addViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems == null ? new String[0] : titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems == null ? new int[0] : normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems == null ? new int[0] : selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList == null ? new ArrayList<>() : fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /**
     * Where an add button would go; kept, as mode 0 has none.
     */
    public EasyNavigationBar addLayoutRule(int addLayoutRule) {
        this.addLayoutRule = addLayoutRule;
        return this;
    }

    /**
     * The bar mode; 0 is plain tabs, the only one there is.
     */
    public EasyNavigationBar mode(int mode) {
        this.mode = mode;
        return this;
    }

    public EasyNavigationBar anim(Anim anim) {
        this.anim = anim;
        return this;
    }

    /**
     * Whether swiping changes the page.
     */
    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    /**
     * Builds the tabs and the pages from the items set before, and selects the first tab. The tab
     * count is the number of titles.
     */
    public void build() {
        navigationLayout.removeAllViews();
        tabIcons.clear();
        tabTitles.clear();
        tabHints.clear();
        selectedIndex = -1;

        View divider = new View(getContext());
        divider.setBackgroundColor(COLOR_DIVIDER);
        navigationLayout.addView(divider, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));

        LinearLayout tabs = new LinearLayout(getContext());
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        navigationLayout.addView(tabs, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(50)));
        for (int i = 0; i < titleItems.length; i++) {
            tabs.addView(createTab(i), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }

        viewPager.setCanScroll(canScroll);
        if (fragmentManager != null && !fragmentList.isEmpty()) {
            viewPager.setOffscreenPageLimit(Math.max(1, fragmentList.size() - 1));
            viewPager.setAdapter(new PageAdapter(fragmentManager, fragmentList));
        }
        showSelected(Math.max(0, Math.min(viewPager.getCurrentItem(), titleItems.length - 1)));
    }

    private View createTab(int index) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);

        FrameLayout iconFrame = new FrameLayout(getContext());
        ImageView icon = new ImageView(getContext());
        if (index < normalIconItems.length) {
            icon.setImageResource(normalIconItems[index]);
        }
        int iconSize = dp(24);
        iconFrame.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize));
        View hint = new View(getContext());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(COLOR_HINT);
        hint.setBackground(dot);
        hint.setVisibility(GONE);
        int dotSize = dp(7);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END);
        iconFrame.addView(hint, hintParams);
        int framePad = dp(3);
        iconFrame.setPadding(framePad, 0, framePad, 0);
        tab.addView(iconFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(getContext());
        title.setText(titleItems[index]);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        title.setTextColor(COLOR_TITLE);
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        tab.addView(title, titleParams);

        tab.setOnClickListener(v -> selectTab(index));
        tabIcons.add(icon);
        tabTitles.add(title);
        tabHints.add(hint);
        return tab;
    }

    /**
     * Shows the page of the tab, without a page-scroll animation.
     */
    public void selectTab(int index) {
        if (index < 0 || index >= titleItems.length) {
            return;
        }
        if (viewPager.getAdapter() != null && index < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(index, false);
        }
        showSelected(index);
    }

    private void showSelected(int index) {
        if (index == selectedIndex || index < 0 || index >= tabIcons.size()) {
            return;
        }
        selectedIndex = index;
        for (int i = 0; i < tabIcons.size(); i++) {
            boolean selected = i == index;
            int[] icons = selected ? selectIconItems : normalIconItems;
            if (i < icons.length) {
                tabIcons.get(i).setImageResource(icons[i]);
            }
            tabTitles.get(i).setTextColor(selected ? COLOR_TITLE_SELECTED : COLOR_TITLE);
        }
        if (anim == Anim.ZoomIn) {
            ImageView icon = tabIcons.get(index);
            icon.setScaleX(0.7f);
            icon.setScaleY(0.7f);
            icon.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }

    /**
     * Shows or hides the dot on a tab.
     */
    public void setHintPoint(int index, boolean show) {
        if (index >= 0 && index < tabHints.size()) {
            tabHints.get(index).setVisibility(show ? VISIBLE : GONE);
        }
    }

    public CustomViewPager getmViewPager() {
        return viewPager;
    }

    /**
     * The bottom bar: divider and tabs.
     */
    public ViewGroup getNavigationLayout() {
        return navigationLayout;
    }

    /**
     * The full-size layer over the pages and the bar, hidden at first.
     */
    public ViewGroup getAddViewLayout() {
        return addViewLayout;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * One page per fragment, kept in the fragment manager.
     */
    private static final class PageAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments;

        @SuppressWarnings("deprecation")
        PageAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
