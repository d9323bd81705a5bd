/*
 * Stand-in for the uCrop library (customised fork): builds the crop request (source, destination,
 * aspect ratio, maximum size, multi-crop rectangles, options) as intent extras, starts
 * UCropActivity or makes a UCropFragment from them, and reads the results back from the returned
 * intent.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder of a crop request. Every setting lives in one Bundle that becomes the extras of the
 * activity intent or the arguments of the fragment.
 */
public class UCrop {

    /** Request code used by {@link #start(Activity)}. */
    public static final int REQUEST_CROP = 69;
    /** Result code returned when cropping failed; the intent then carries the error. */
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    static final String EXTRA_OUTPUT_URIS = EXTRA_PREFIX + ".OutputUris";
    static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";
    static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = EXTRA_PREFIX + ".MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = EXTRA_PREFIX + ".MaxSizeY";
    static final String EXTRA_MULTI_CROP = EXTRA_PREFIX + ".MultiCrop";
    static final String EXTRA_APPOINT_RECT_LIST = EXTRA_PREFIX + ".AppointRectList";
    static final String EXTRA_APPOINT_ORIGIN_WIDTH = EXTRA_PREFIX + ".AppointOriginWidth";

    private final Intent mCropIntent;
    private final Bundle mCropOptionsBundle;

    private UCrop(Uri source, Uri destination) {
        mCropIntent = new Intent();
        mCropOptionsBundle = new Bundle();
        mCropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        mCropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /**
     * Starts a request that crops source and writes the result to destination.
     */
    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /**
     * Sets the starting (or, without free style, fixed) width to height ratio of the crop frame.
     */
    public UCrop withAspectRatio(float x, float y) {
        mCropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
        mCropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    /**
     * Scales each result down to fit within width by height pixels.
     */
    public UCrop withMaxResultSize(int width, int height) {
        mCropOptionsBundle.putInt(EXTRA_MAX_SIZE_X, width);
        mCropOptionsBundle.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    /**
     * Turns on multi-crop: several rectangles, each toggled on or off, each cropped to its own
     * output file.
     */
    public UCrop withMultiCrop(boolean multiCrop) {
        mCropOptionsBundle.putBoolean(EXTRA_MULTI_CROP, multiCrop);
        return this;
    }

    /**
     * Seeds multi-crop with rectangles given in the coordinates of an image originWidth pixels
     * wide; they are scaled to the loaded image. An originWidth of 0 or less means the
     * rectangles are already in the loaded image's pixels.
     */
    public UCrop withAppointCropRectList(List<RectF> rectList, int originWidth) {
        ArrayList<RectF> copy = new ArrayList<>();
        if (rectList != null) {
            for (RectF rect : rectList) {
                if (rect != null) {
                    copy.add(new RectF(rect));
                }
            }
        }
        mCropOptionsBundle.putParcelableArrayList(EXTRA_APPOINT_RECT_LIST, copy);
        mCropOptionsBundle.putInt(EXTRA_APPOINT_ORIGIN_WIDTH, originWidth);
        return this;
    }

    /**
     * Adds the option settings to this request.
     */
    public UCrop withOptions(Options options) {
        mCropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    /**
     * Starts UCropActivity with {@link #REQUEST_CROP}.
     */
    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    /**
     * Starts UCropActivity; its result comes back under requestCode.
     */
    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    /**
     * The intent that opens UCropActivity with this request in its extras.
     */
    public Intent getIntent(Context context) {
        mCropIntent.setClass(context, UCropActivity.class);
        mCropIntent.putExtras(mCropOptionsBundle);
        return mCropIntent;
    }

    /**
     * A crop fragment configured from bundle (the extras of {@link #getIntent(Context)}).
     */
    public UCropFragment getFragment(Bundle bundle) {
        return UCropFragment.newInstance(bundle);
    }

    /**
     * The first (or only) cropped image, or null.
     */
    public static Uri getOutput(Intent intent) {
        return intent == null ? null : intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /**
     * Every cropped image in rectangle order, or null.
     */
    public static List<Uri> getOutputUris(Intent intent) {
        return intent == null ? null : intent.getParcelableArrayListExtra(EXTRA_OUTPUT_URIS);
    }

    /**
     * The error of a {@link #RESULT_ERROR} result, or null.
     */
    public static Throwable getError(Intent intent) {
        return intent == null ? null : (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
    }

    /**
     * Look and output settings of the crop screen.
     */
    public static class Options {

        static final String EXTRA_COMPRESSION_FORMAT_NAME = EXTRA_PREFIX + ".CompressionFormatName";
        static final String EXTRA_COMPRESSION_QUALITY = EXTRA_PREFIX + ".CompressionQuality";
        static final String EXTRA_ACTIVE_CONTROLS_WIDGET_COLOR = EXTRA_PREFIX + ".ActiveControlsWidgetColor";
        static final String EXTRA_TOOLBAR_WIDGET_COLOR = EXTRA_PREFIX + ".ToolbarWidgetColor";
        static final String EXTRA_STATUS_BAR_COLOR = EXTRA_PREFIX + ".StatusBarColor";
        static final String EXTRA_TOOLBAR_COLOR = EXTRA_PREFIX + ".ToolbarColor";
        static final String EXTRA_TOOLBAR_CANCEL_DRAWABLE = EXTRA_PREFIX + ".ToolbarCancelDrawable";
        static final String EXTRA_TOOLBAR_TITLE = EXTRA_PREFIX + ".ToolbarTitle";
        static final String EXTRA_FREE_STYLE_CROP = EXTRA_PREFIX + ".FreeStyleCrop";
        static final String EXTRA_CROP_FRAME_COLOR = EXTRA_PREFIX + ".CropFrameColor";
        static final String EXTRA_HIDE_BOTTOM_CONTROLS = EXTRA_PREFIX + ".HideBottomControls";
        static final String EXTRA_ROOT_VIEW_BACKGROUND_COLOR = EXTRA_PREFIX + ".RootViewBackgroundColor";

        private final Bundle mOptionBundle = new Bundle();

        /**
         * The settings as extras.
         */
        public Bundle getOptionBundle() {
            return mOptionBundle;
        }

        /** Colour of the confirm control. */
        public void setActiveControlsWidgetColor(int color) {
            mOptionBundle.putInt(EXTRA_ACTIVE_CONTROLS_WIDGET_COLOR, color);
        }

        /** Colour of the toolbar title and cancel text. */
        public void setToolbarWidgetColor(int color) {
            mOptionBundle.putInt(EXTRA_TOOLBAR_WIDGET_COLOR, color);
        }

        /** Colour of the status bar while the crop screen shows. */
        public void setStatusBarColor(int color) {
            mOptionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        /** Background colour of the toolbar. */
        public void setToolbarColor(int color) {
            mOptionBundle.putInt(EXTRA_TOOLBAR_COLOR, color);
        }

        /** Drawable resource of the toolbar's cancel button. */
        public void setToolbarCancelDrawable(int drawable) {
            mOptionBundle.putInt(EXTRA_TOOLBAR_CANCEL_DRAWABLE, drawable);
        }

        /** Toolbar title. */
        public void setToolbarTitle(String text) {
            mOptionBundle.putString(EXTRA_TOOLBAR_TITLE, text);
        }

        /** When true the crop frame can take any shape; otherwise it keeps the aspect ratio. */
        public void setFreeStyleCropEnabled(boolean enable) {
            mOptionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enable);
        }

        /** Colour of the crop frame lines. */
        public void setCropFrameColor(int color) {
            mOptionBundle.putInt(EXTRA_CROP_FRAME_COLOR, color);
        }

        /** Records the choice; this crop screen has no bottom controls either way. */
        public void setHideBottomControls(boolean hide) {
            mOptionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        /** Format of the output files (JPEG by default). */
        public void setCompressionFormat(Bitmap.CompressFormat format) {
            mOptionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name());
        }

        /** Quality 0 to 100 of the output files (90 by default). */
        public void setCompressionQuality(int compressQuality) {
            mOptionBundle.putInt(EXTRA_COMPRESSION_QUALITY, compressQuality);
        }

        /** Background colour behind the image. */
        public void setRootViewBackgroundColor(int color) {
            mOptionBundle.putInt(EXTRA_ROOT_VIEW_BACKGROUND_COLOR, color);
        }
    }
}
