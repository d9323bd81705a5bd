/*
 * Builds a toolbar entirely in code and redraws it from a ToolbarState value. The constructor
 * creates every view once and wires click listeners that read the current state at tap time. It
 * ends by applying a default state. After that, setState only changes colours, texts, icons and
 * visibility, so calling it again swaps the whole look and the menu and cancel actions without new
 * views or listeners. Unset colours and icons are resource id 0 in the state and fall back to
 * standard resources. The back icon always runs onBack, and the cancel text runs it when the state
 * gives it no action of its own.
 */
package com.daldalio.common.mvvm.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.daldalio.common.mvvm.binding.command.BindingAction;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;

/**
 * The base toolbar, built in code: a strip as tall as the status bar (the base screens draw
 * under a transparent status bar), a 44dp bar and a divider. The bar holds the back icon
 * (R.id.toolbar_back) or a cancel text on the left, the title (R.id.toolbar_center_title inside
 * R.id.toolbar_layout_center_title) in the middle and the menu (R.id.toolbar_layout_menu) on the
 * right, so screens can find those parts by id. A menu icon that has a word (see menuWord) shows
 * it under the icon, in the title's colour; icon and word take the tap together.
 */
final class ToolbarView extends LinearLayout {

    /**
     * Used when the state's cancel text is null; an empty cancel text is shown as it is.
     */
    private static final String DEFAULT_CANCEL_TXT = "取消";

    private final Runnable onBack;
    private final View statusBarView;
    private final FrameLayout barLayout;
    private final ImageView backView;
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView menuTxtView;
    private final LinearLayout menuImgLayout;
    private final ImageView menuImgView;
    private final TextView menuImgWordView;
    private final View dividerView;

    /**
     * Read by the click listeners at tap time. It is set by the constructor's last line, before
     * any tap can happen.
     */
    private ToolbarState state;

    ToolbarView(Context context, Runnable onBack) {
        super(context);
        this.onBack = onBack;
        setOrientation(VERTICAL);

        statusBarView = new View(context);
        addView(statusBarView, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(context)));

        barLayout = new FrameLayout(context);
        addView(barLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        backView = new ImageView(context);
        backView.setId(R.id.toolbar_back);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        // Runs onBack whatever the state holds.
        backView.setOnClickListener(v -> onBack.run());
        barLayout.addView(backView, new FrameLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        cancelView = new TextView(context);
        cancelView.setGravity(Gravity.CENTER_VERTICAL);
        cancelView.setPadding(dp(16), 0, dp(16), 0);
        // Falls back to onBack, so a cancel with no action of its own still leaves the screen.
        cancelView.setOnClickListener(v -> {
            BindingAction action = state == null ? null : state.getOnTxtCancelClickListener();
            if (action != null) {
                action.call();
            } else {
                onBack.run();
            }
        });
        barLayout.addView(cancelView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        LinearLayout centerTitleLayout = new LinearLayout(context);
        centerTitleLayout.setId(R.id.toolbar_layout_center_title);
        centerTitleLayout.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams centerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // The 72dp margins on each side keep the centred title clear of the 48dp back icon and the
        // 48dp menu icon. A longer title is kept to one line and cut with an ellipsis at the end.
        centerParams.leftMargin = dp(72);
        centerParams.rightMargin = dp(72);
        barLayout.addView(centerTitleLayout, centerParams);

        titleView = new TextView(context);
        titleView.setId(R.id.toolbar_center_title);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.getPaint().setFakeBoldText(true);
        centerTitleLayout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout menuLayout = new FrameLayout(context);
        menuLayout.setId(R.id.toolbar_layout_menu);
        barLayout.addView(menuLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        menuTxtView = new TextView(context);
        menuTxtView.setGravity(Gravity.CENTER_VERTICAL);
        menuTxtView.setPadding(dp(16), 0, dp(16), 0);
        // A null action is passed to run, which ignores it, so a menu without a listener does
        // nothing when tapped.
        menuTxtView.setOnClickListener(v -> run(state == null ? null : state.getOnTxtMenuClickListener()));
        menuLayout.addView(menuTxtView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        menuImgLayout = new LinearLayout(context);
        menuImgLayout.setOrientation(VERTICAL);
        menuImgLayout.setOnClickListener(v -> run(state == null ? null : state.getOnIconMenuClickListener()));
        menuLayout.addView(menuImgLayout, new FrameLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT));

        menuImgView = new ImageView(context);
        menuImgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        menuImgView.setPadding(0, dp(2), 0, dp(2));
        // Zero height with weight 1 lets the icon fill whatever height the word below it leaves.
        menuImgLayout.addView(menuImgView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        menuImgWordView = new TextView(context);
        menuImgWordView.setGravity(Gravity.CENTER);
        menuImgWordView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        menuImgWordView.setPadding(0, 0, 0, dp(3));
        menuImgLayout.addView(menuImgWordView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dividerView = new View(context);
        dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.dividerColorGray));
        // Math.max keeps the divider visible at low density: 0.5dp at density 0.75 gives 0.375 +
        // 0.5 = 0.875, which truncates to 0, so the max raises it to 1 px.
        addView(dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));

        // Comes last because setState touches every view created above.
        setState(new ToolbarState.Builder().build());
    }

    ToolbarState getState() {
        return state;
    }

    /**
     * Shows {@code state}; unset colours fall back to the standard background and primary text
     * colours, an unset back icon to the black arrow.
     */
    void setState(ToolbarState state) {
        this.state = state;
        Context context = getContext();

        // Colour fields hold colour resource ids, with 0 meaning unset. The status bar falls back
        // to the already resolved toolbar colour, so a state that sets only the toolbar colour
        // paints both strips with it.
        int toolbarColor = state.getToolbarColor() != 0 ? state.getToolbarColor() : R.color.backgroundColorStandard;
        int statusBarColor = state.getStatusBarColor() != 0 ? state.getStatusBarColor() : toolbarColor;
        statusBarView.setBackgroundColor(ContextCompat.getColor(context, statusBarColor));
        barLayout.setBackgroundColor(ContextCompat.getColor(context, toolbarColor));
        dividerView.setVisibility(state.isShowDivider() ? VISIBLE : GONE);

        // The cancel text takes the place of the back icon, and showBack is not read in this case.
        if (state.isShowCancel()) {
            backView.setVisibility(GONE);
            cancelView.setVisibility(VISIBLE);
            cancelView.setText(state.getCancelTxt() != null ? state.getCancelTxt() : DEFAULT_CANCEL_TXT);
            cancelView.setTextColor(ContextCompat.getColor(context,
                    state.getCancelTxtColor() != 0 ? state.getCancelTxtColor() : R.color.textColorPrimary));
            cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, state.getCancelTxtSizeSp());
        } else {
            cancelView.setVisibility(GONE);
            backView.setVisibility(state.isShowBack() ? VISIBLE : GONE);
            backView.setImageResource(state.getBackImg() != 0 ? state.getBackImg() : R.drawable.ic_back_black);
        }

        int titleColor = ContextCompat.getColor(context,
                state.getTitleColor() != 0 ? state.getTitleColor() : R.color.textColorPrimary);
        titleView.setText(state.getTitle());
        titleView.setTextColor(titleColor);

        // Both menu views are hidden first, so a state that switches from text to icon, or to no
        // menu, leaves nothing of the old menu showing.
        menuTxtView.setVisibility(GONE);
        menuImgLayout.setVisibility(GONE);
        if (state.isShowMenu()) {
            // Text takes priority: the icon is used only when the menu text is null or empty and
            // the icon id is non-zero.
            if (!TextUtils.isEmpty(state.getMenuTxt())) {
                menuTxtView.setVisibility(VISIBLE);
                menuTxtView.setText(state.getMenuTxt());
                // A colour state list, when set, takes priority over the plain menu text colour,
                // so the text can follow the enabled flag set below.
                if (state.getMenuTxtColorStateList() != 0) {
                    menuTxtView.setTextColor(context.getColorStateList(state.getMenuTxtColorStateList()));
                } else {
                    menuTxtView.setTextColor(ContextCompat.getColor(context,
                            state.getMenuTxtColor() != 0 ? state.getMenuTxtColor() : R.color.textColorPrimary));
                }
                menuTxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, state.getMenuTxtSizeSp());
                menuTxtView.setEnabled(state.isMenuTxtEnable());
            } else if (state.getMenuImg() != 0) {
                menuImgLayout.setVisibility(VISIBLE);
                menuImgView.setImageResource(state.getMenuImg());
                int word = menuWord(state.getMenuImg());
                // For an icon with no word, the word view is hidden and its text cleared, so a
                // word from an earlier state does not remain.
                menuImgWordView.setVisibility(word != 0 ? VISIBLE : GONE);
                menuImgWordView.setText(word != 0 ? context.getString(word) : null);
                menuImgWordView.setTextColor(titleColor);
            }
        }
    }

    /**
     * The word that a menu icon stands for, or 0 for an icon that has none.
     */
    private static int menuWord(int menuImg) {
        // Only the six icons listed map to a word; any other id returns 0 and the icon shows
        // alone.
        switch (menuImg) {
            case R.drawable.ic_menu_print_black:
                return R.string.print;
            case R.drawable.ic_menu_forward_black:
                return R.string.forward;
            case R.drawable.ic_menu_download_white:
                return R.string.save;
            case R.drawable.ic_menu_delete:
                return R.string.delete;
            case R.drawable.ic_menu_add_circle:
                return R.string.add;
            case R.drawable.ic_menu_share_black:
                return R.string.share;
            default:
                return 0;
        }
    }

    /**
     * A null action is ignored rather than called.
     */
    private static void run(BindingAction action) {
        if (action != null) {
            action.call();
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
