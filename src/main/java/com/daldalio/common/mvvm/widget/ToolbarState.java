package com.daldalio.common.mvvm.widget;

import com.daldalio.common.mvvm.binding.command.BindingAction;

/**
 * What the base toolbar shows: colours, back icon or cancel text on the left, a centred title,
 * and a text or icon menu on the right. Colours and images are resource ids; 0 means "use the
 * default". Built with {@link Builder}; a builder can be changed and built again to update the
 * toolbar.
 */
public class ToolbarState {

    private final int statusBarColor;
    private final int toolbarColor;
    private final boolean showDivider;

    private final boolean showBack;
    private final int backImg;

    private final boolean showCancel;
    private final String cancelTxt;
    private final int cancelTxtColor;
    private final int cancelTxtSizeSp;
    private final BindingAction onTxtCancelClickListener;

    private final String title;
    private final int titleColor;

    private final boolean showMenu;
    private final String menuTxt;
    private final int menuTxtColor;
    private final int menuTxtColorStateList;
    private final int menuTxtSizeSp;
    private final boolean menuTxtEnable;
    private final BindingAction onTxtMenuClickListener;
    private final int menuImg;
    private final BindingAction onIconMenuClickListener;

    private ToolbarState(Builder b) {
        statusBarColor = b.statusBarColor;
        toolbarColor = b.toolbarColor;
        showDivider = b.showDivider;
        showBack = b.showBack;
        backImg = b.backImg;
        showCancel = b.showCancel;
        cancelTxt = b.cancelTxt;
        cancelTxtColor = b.cancelTxtColor;
        cancelTxtSizeSp = b.cancelTxtSizeSp;
        onTxtCancelClickListener = b.onTxtCancelClickListener;
        title = b.title;
        titleColor = b.titleColor;
        showMenu = b.showMenu;
        menuTxt = b.menuTxt;
        menuTxtColor = b.menuTxtColor;
        menuTxtColorStateList = b.menuTxtColorStateList;
        menuTxtSizeSp = b.menuTxtSizeSp;
        menuTxtEnable = b.menuTxtEnable;
        onTxtMenuClickListener = b.onTxtMenuClickListener;
        menuImg = b.menuImg;
        onIconMenuClickListener = b.onIconMenuClickListener;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getToolbarColor() {
        return toolbarColor;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public boolean isShowBack() {
        return showBack;
    }

    public int getBackImg() {
        return backImg;
    }

    public boolean isShowCancel() {
        return showCancel;
    }

    public String getCancelTxt() {
        return cancelTxt;
    }

    public int getCancelTxtColor() {
        return cancelTxtColor;
    }

    public int getCancelTxtSizeSp() {
        return cancelTxtSizeSp;
    }

    public BindingAction getOnTxtCancelClickListener() {
        return onTxtCancelClickListener;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public boolean isShowMenu() {
        return showMenu;
    }

    public String getMenuTxt() {
        return menuTxt;
    }

    public int getMenuTxtColor() {
        return menuTxtColor;
    }

    public int getMenuTxtColorStateList() {
        return menuTxtColorStateList;
    }

    public int getMenuTxtSizeSp() {
        return menuTxtSizeSp;
    }

    public boolean isMenuTxtEnable() {
        return menuTxtEnable;
    }

    public BindingAction getOnTxtMenuClickListener() {
        return onTxtMenuClickListener;
    }

    public int getMenuImg() {
        return menuImg;
    }

    public BindingAction getOnIconMenuClickListener() {
        return onIconMenuClickListener;
    }

    /**
     * Collects the toolbar settings. Defaults: back shown, divider shown, menu and cancel hidden,
     * menu text enabled, text sizes 15sp.
     */
    public static class Builder {
        private int statusBarColor;
        private int toolbarColor;
        private boolean showDivider = true;
        private boolean showBack = true;
        private int backImg;
        private boolean showCancel;
        private String cancelTxt;
        private int cancelTxtColor;
        private int cancelTxtSizeSp = 15;
        private BindingAction onTxtCancelClickListener;
        private String title;
        private int titleColor;
        private boolean showMenu;
        private String menuTxt;
        private int menuTxtColor;
        private int menuTxtColorStateList;
        private int menuTxtSizeSp = 15;
        private boolean menuTxtEnable = true;
        private BindingAction onTxtMenuClickListener;
        private int menuImg;
        private BindingAction onIconMenuClickListener;

        public Builder() {
        }

        /**
         * @param statusBarColor colour resource of the strip behind the status bar
         */
        public Builder setStatusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        /**
         * @param toolbarColor colour resource of the bar
         */
        public Builder setToolbarColor(int toolbarColor) {
            this.toolbarColor = toolbarColor;
            return this;
        }

        public Builder setShowDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        public Builder setShowBack(boolean showBack) {
            this.showBack = showBack;
            return this;
        }

        /**
         * @param backImg drawable resource of the back icon
         */
        public Builder setBackImg(int backImg) {
            this.backImg = backImg;
            return this;
        }

        /**
         * A cancel text takes the back icon's place on the left.
         */
        public Builder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder setCancelTxt(String cancelTxt) {
            this.cancelTxt = cancelTxt;
            return this;
        }

        /**
         * @param cancelTxtColor colour resource of the cancel text
         */
        public Builder setCancelTxtColor(int cancelTxtColor) {
            this.cancelTxtColor = cancelTxtColor;
            return this;
        }

        public Builder setCancelTxtSizeSp(int cancelTxtSizeSp) {
            this.cancelTxtSizeSp = cancelTxtSizeSp;
            return this;
        }

        /**
         * Without a listener the cancel text acts as back.
         */
        public Builder setOnTxtCancelClickListener(BindingAction onTxtCancelClickListener) {
            this.onTxtCancelClickListener = onTxtCancelClickListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * @param titleColor colour resource of the title
         */
        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        /**
         * Shows the menu text if one is set, otherwise the menu icon.
         */
        public Builder setShowMenu(boolean showMenu) {
            this.showMenu = showMenu;
            return this;
        }

        public Builder setMenuTxt(String menuTxt) {
            this.menuTxt = menuTxt;
            return this;
        }

        /**
         * @param menuTxtColor colour resource of the menu text
         */
        public Builder setMenuTxtColor(int menuTxtColor) {
            this.menuTxtColor = menuTxtColor;
            return this;
        }

        /**
         * @param menuTxtColorStateList colour state list resource of the menu text; it wins over
         *                              {@link #setMenuTxtColor(int)}
         */
        public Builder setMenuTxtColorStateList(int menuTxtColorStateList) {
            this.menuTxtColorStateList = menuTxtColorStateList;
            return this;
        }

        public Builder setMenuTxtSizeSp(int menuTxtSizeSp) {
            this.menuTxtSizeSp = menuTxtSizeSp;
            return this;
        }

        public Builder setMenuTxtEnable(boolean menuTxtEnable) {
            this.menuTxtEnable = menuTxtEnable;
            return this;
        }

        public Builder setOnTxtMenuClickListener(BindingAction onTxtMenuClickListener) {
            this.onTxtMenuClickListener = onTxtMenuClickListener;
            return this;
        }

        /**
         * @param menuImg drawable resource of the menu icon
         */
        public Builder setMenuImg(int menuImg) {
            this.menuImg = menuImg;
            return this;
        }

        public Builder setOnIconMenuClickListener(BindingAction onIconMenuClickListener) {
            this.onIconMenuClickListener = onIconMenuClickListener;
            return this;
        }

        /**
         * Returns a state holding a copy of the current settings; later changes to this builder do
         * not affect it.
         */
        public ToolbarState build() {
            return new ToolbarState(this);
        }
    }
}
