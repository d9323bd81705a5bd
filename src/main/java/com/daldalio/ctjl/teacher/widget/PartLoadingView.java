/*
 * Shows an animated loading indicator: the constructor inflates a layout and places a new
 * ProgressDrawable in its image view. startLoading and stopLoading pass through to that drawable,
 * and loading(boolean) chooses between them.
 */
package com.daldalio.ctjl.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldalio.common.mvvm.widget.ProgressDrawable;
import com.daldalio.ctjl.teacher.R;

public class PartLoadingView extends ConstraintLayout {

    private ProgressDrawable mProgressDrawable;

    /**
     * The only constructor takes AttributeSet, the form used when the view is inflated from XML.
     */
    public PartLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_part_loading, this);

        ImageView imageView = findViewById(R.id.imageView);
        mProgressDrawable = new ProgressDrawable();
        imageView.setImageDrawable(mProgressDrawable);
    }

    public void startLoading() {
        mProgressDrawable.start();
    }

    public void stopLoading() {
        mProgressDrawable.stop();
    }

    /**
     * True starts the drawable and false stops it, which lets a boolean state drive the view
     * directly.
     */
    public void loading(boolean loading) {
        if (loading) {
            startLoading();
        } else {
            stopLoading();
        }
    }
}
