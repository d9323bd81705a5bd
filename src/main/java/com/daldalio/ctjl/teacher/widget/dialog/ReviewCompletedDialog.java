/*
 * Plays a one-shot completion animation in a full-screen popup and closes when the animation image
 * is tapped. onCreate finds the image view and onShow loads the GIF into it, so onCreate must run
 * first. Each show starts a new Glide load into that view. The animation callbacks only log start
 * and end, and nothing is dismissed when the animation finishes.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.daldalio.ctjl.teacher.R;

public class ReviewCompletedDialog extends FullScreenPopupView {

    /**
     * Kept from the constructor as the scope Glide loads with.
     */
    private Context context;
    private ImageView imageView;

    public ReviewCompletedDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        imageView = findViewById(R.id.imageView);
        // Tapping the image always dismisses, without checking autoDismiss.
        imageView.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();

        // This runs on every show, and with both caches off each show decodes the GIF again
        // instead of reusing an earlier drawable.
        Glide.with(context)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(R.drawable.review_completed_anim)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide's normal handling for the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A loop count of one plays the animation once instead of repeating it.
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);
                                Log.d("ReviewCompletedDialog", "onAnimationStart");
                            }

                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                Log.d("ReviewCompletedDialog", "onAnimationEnd");
                            }
                        });
                        // Returning false lets Glide still put the drawable into the image view.
                        return false;
                    }
                })
                .into(imageView);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_review_completed;
    }
}
