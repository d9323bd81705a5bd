/*
 * Small working replacement for the maker's image preview library (com.daldalio.imagepreview):
 * opens the full-screen preview of a list of images and videos. Written from the app's use.
 */
package com.daldalio.imagepreview;

import android.app.Activity;
import android.content.Intent;

import com.daldalio.imagepreview.entity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what to preview and starts {@link GPreviewActivity}:
 * {@code GPreviewBuilder.from(activity).setData(list).setCurrentIndex(i).start()}.
 */
public class GPreviewBuilder {

    static final String EXTRA_DATA = "com.daldalio.imagepreview.DATA";
    static final String EXTRA_CURRENT_INDEX = "com.daldalio.imagepreview.CURRENT_INDEX";
    static final String EXTRA_SINGLE_FLING = "com.daldalio.imagepreview.SINGLE_FLING";
    static final String EXTRA_INDICATOR_TYPE = "com.daldalio.imagepreview.INDICATOR_TYPE";

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        ArrayList<IThumbViewInfo> items = new ArrayList<>();
        if (data != null) {
            items.addAll(data);
        }
        intent.putParcelableArrayListExtra(EXTRA_DATA, items);
        return this;
    }

    /**
     * The item shown first.
     */
    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(EXTRA_CURRENT_INDEX, currentIndex);
        return this;
    }

    /**
     * True closes the preview with a single tap on an image.
     */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(EXTRA_SINGLE_FLING, singleFling);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(EXTRA_INDICATOR_TYPE, type == null ? null : type.name());
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }

    /**
     * How the preview shows which item is on screen.
     */
    public enum IndicatorType {
        /**
         * As "current/total", for example "2/5".
         */
        Number
    }
}
