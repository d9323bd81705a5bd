/*
 * Small working replacement for the maker's bottom navigation library
 * (com.daldalio.navigationbar): the animation a tab icon plays when it is selected. Written from
 * the app's use.
 */
package com.daldalio.navigationbar.constant;

/**
 * Animation of the selected tab's icon.
 */
public enum Anim {
    /**
     * The icon grows from a smaller size to its own.
     */
    ZoomIn
}
