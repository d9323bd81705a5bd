/*
 * Builds and plays a press-feedback animation on a view. saleAnim puts X and Y scale keyframes and
 * a rotation keyframe track into one 500 ms ObjectAnimator. The rotation starts and ends at 0 and
 * swings between plus and minus three times shakeFactor degrees. For shakeFactor 2 the view tilts
 * to -6, holds, then alternates between 6 and -6. saleAnimForClick builds the animator and starts
 * it at once, while saleAnim returns it unstarted.
 */
package com.daldalio.ctjl.teacher.util;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * @ClassName AnimUtil
 * @Description 动画工具类
 */
public class AnimUtil {

    /**
     * A new animator is built on each call and not kept, so repeated clicks each start their own
     * animator on the same view.
     */
    public static void saleAnimForClick(View v, float shakeFactor) {
        saleAnim(v, shakeFactor).start();
    }

    /**
     * 创建动画
     *
     * @param shakeFactor 震动幅度系数
     */
    public static ObjectAnimator saleAnim(View view, float shakeFactor) {
        //大小动画
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, 1), Keyframe.ofFloat(1f, 0.9f),
                Keyframe.ofFloat(0.9f, 1.1f), Keyframe.ofFloat(1.1f, 0.95f),
                Keyframe.ofFloat(0.95f, 1));
        // Uses the same keyframes as scaleX so the view scales evenly in both directions.
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, 1), Keyframe.ofFloat(1f, 0.9f),
                Keyframe.ofFloat(0.9f, 1.1f), Keyframe.ofFloat(1.1f, 0.95f),
                Keyframe.ofFloat(0.95f, 1));

        //振动动画
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.1f, -shakeFactor * 3),
                Keyframe.ofFloat(0.2f, -shakeFactor * 3),
                Keyframe.ofFloat(0.3f, shakeFactor * 3),
                Keyframe.ofFloat(0.4f, -shakeFactor * 3),
                Keyframe.ofFloat(0.5f, shakeFactor * 3),
                Keyframe.ofFloat(0.6f, -shakeFactor * 3),
                Keyframe.ofFloat(0.7f, shakeFactor * 3),
                Keyframe.ofFloat(0.8f, -shakeFactor * 3),
                Keyframe.ofFloat(0.9f, shakeFactor * 3),
                Keyframe.ofFloat(1, 0)
        );
        //组合
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotation).setDuration(500);
    }
}
