/*
 * Integer ids for the login page styles, passed as the position to BaseUIConfig.init; only
 * FULL_PORT is mapped to a config there, so the other values get null.
 */
package com.daldalio.ctjl.teacher.ui.onekey;

public class ThemeConst {
    //全屏竖屏样式
    public static final int FULL_PORT = 0;
    //全屏横屏样式
    public static final int FULL_LAND = 1;
    //竖屏弹窗样式
    public static final int DIALOG_PORT = 2;
    //横屏弹窗样式
    public static final int DIALOG_LAND = 3;
    //底部弹窗样式
    public static final int DIALOG_BOTTOM = 4;
    //自定义View样式
    public static final int CUSTOM_VIEW = 5;
    //自定义XML样式
    public static final int CUSTOM_XML = 6;
    //GIF背景样式
    public static final int CUSTOM_GIF = 7;
    //视频背景样式
    public static final int CUSTOM_MOV = 8;
    //图片背景样式
    public static final int CUSTOM_PIC = 9;
}
