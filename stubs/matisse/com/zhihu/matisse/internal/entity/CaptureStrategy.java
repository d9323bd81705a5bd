/*
 * Stand-in for the Matisse library: where photos taken from the picker are stored.
 */
package com.zhihu.matisse.internal.entity;

/**
 * Photos go to the public Pictures folder (isPublic) or to the app's external files Pictures
 * folder, and are shared with the camera through the FileProvider of authority.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
