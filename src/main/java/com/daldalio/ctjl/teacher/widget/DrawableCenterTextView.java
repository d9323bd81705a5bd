/*
 * A text view that, when gravity is centered horizontally, draws its left and right compound
 * drawables itself, right beside the centered text instead of at the view edges. onDraw first
 * snapshots the drawables. drawInject then draws each one it can fit on a translated canvas and
 * drops it from the compound set, so super.onDraw does not draw it again at the edge. Afterwards
 * onDraw puts the full set back. getCompoundPaddingLeft reads padding from the snapshot, so the
 * temporary removal does not change the padding reported while drawing.
 */
package com.daldalio.ctjl.teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {

    /**
     * Null until the first centered draw; after that it holds the full set seen at the last such
     * draw, and getCompoundPaddingLeft depends on it.
     */
    private Drawable[] cacheDrawable;

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Plain equality against the values TextView stores for these (it adds TOP when no
        // vertical gravity is given), so any other gravity value takes the normal draw path.
        if (((Gravity.CENTER_HORIZONTAL | Gravity.TOP) == getGravity() || Gravity.CENTER == getGravity())) {
            // Taken before drawInject removes entries; the restore after super.onDraw relies on
            // this snapshot still holding the drawables that were drawn by hand.
            cacheDrawable = getCompoundDrawables();

            drawInject(canvas, cacheDrawable);

            // Runs after drawInject, so the text draws while the hand-drawn drawables are absent
            // from the compound set and are not painted a second time.
            super.onDraw(canvas);

            // Restores the original set so later measuring, drawing and callers of
            // getCompoundDrawables see all four drawables again.
            setCompoundDrawables(cacheDrawable[0], cacheDrawable[1], cacheDrawable[2], cacheDrawable[3]);
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * 注入的方式
     * 通过canvas的translate方法将画布原点移到目标位置，单独绘制左右两边的Drawable，
     * 使其紧贴居中的文本；绘制后从CompoundDrawables中暂时去掉该Drawable，
     * 文本绘制完成后再由onDraw恢复。
     */
    private void drawInject(Canvas canvas, Drawable[] drawables) {
        //获取左边的Drawable
        Drawable drawableLeft = drawables[0];
        // The same string is measured for both sides, so both drawables hug the same text width.
        String text = getText().toString();
        if (drawableLeft != null) {
            //绘制文本的宽度
            float textWidth = getPaint().measureText(text);
            //相对于左边距离的总和为
            //1-textWidth/2 文本的一半
            //2-文本左边的Drawable
            //3-Drawable与文本的间距
            //4-View的左边Padding
            float leftWidth = textWidth / 2 + drawableLeft.getIntrinsicWidth() + getCompoundDrawablePadding() + getPaddingLeft();
            //获取左边Drawable绘制Bounds
            Rect boundsL = new Rect();
            drawableLeft.copyBounds(boundsL);
            //controlHeight 就是view的内容绘制的全高度（去除了TopPadding，以及BottomPadding)
            int controlHeight = getHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
            //移动到中心位置
            int leftOffsetX = getScrollX() + getPaddingLeft();
            // getWidth() / 2 is integer division. Example: width 400, text 100, icon 24, drawable
            // padding 8, left padding 16 gives leftWidth 98 and offset 102. The canvas x is then
            // 16 + 102 = 118, so the icon spans 118 to 142, and the 8px gap ends at 150, where the
            // centered text begins.
            float offset = (getWidth() / 2 - (leftWidth));
            // When the text is too wide the offset is negative and nothing happens here. The
            // drawable stays in the compound set and super.onDraw draws it at its normal edge
            // position.
            if (offset >= 0) {
                canvas.save();
                // Vertically centers the bounds inside the content area. Example: height 100 with
                // top and bottom compound padding of 10 gives controlHeight 80; a 24px-tall icon
                // then gets y = 10 + (80 - 24) / 2 = 38.
                canvas.translate(leftOffsetX + offset, (getScrollY() + getCompoundPaddingTop()) + (controlHeight - boundsL.height()) / 2);

                drawableLeft.draw(canvas);

                //这里要把其他borderDrawable给指定到原来方位，防止被上一次的Canvas变换扰动。
                setCompoundDrawables(null, cacheDrawable[1], cacheDrawable[2], cacheDrawable[3]);
                canvas.restore();
            }
        }
        // The right side mirrors the left, measuring back from the right edge instead of forward
        // from the left.
        Drawable drawableRight = drawables[2];
        if (drawableRight != null) {
            //绘制文本的宽度
            float textWidth = getPaint().measureText(text);
            //相对于右边距离的总和为
            //1-textWidth/2 文本的一半
            //2-文本右边的Drawable
            //3-Drawable与文本的间距
            //4-View的右边Padding
            float rightWidth = textWidth / 2 + drawableRight.getIntrinsicWidth() + getCompoundDrawablePadding() + getPaddingRight();
            //获取右边Drawable绘制Bounds
            Rect boundsL = new Rect();
            drawableRight.copyBounds(boundsL);
            //controlHeight 就是view的内容绘制的全高度（去除了TopPadding，以及BottomPadding)
            int controlHeight = getHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
            //移动到drawlabeRight位置
            int rightOffsetX = getScrollX() + getWidth() - getPaddingRight() - boundsL.width();
            // Example: width 400, text 100, icon 24, drawable padding 8, right padding 16 gives
            // offset 102. rightOffsetX is 400 - 16 - 24 = 360, so the icon is drawn at 258. The
            // text ends at 250, leaving the 8px gap.
            float offset = (getWidth() / 2 - (rightWidth));
            if (offset >= 0) {
                canvas.save();
                float exeOffsetX = 0f;
                if (offset >= 0) {
                    exeOffsetX = offset;
                }
                canvas.translate(rightOffsetX - exeOffsetX, (getScrollY() + getCompoundPaddingTop()) + (controlHeight - boundsL.height()) / 2);
                drawableRight.draw(canvas);
                //这里要把其他borderDrawable给指定到原来方位，防止被上一次的Canvas变换扰动。
                setCompoundDrawables(getCompoundDrawables()[0], cacheDrawable[1], null, cacheDrawable[3]);
                canvas.restore();
            }
        }
    }

    /**
     * 平移画布的方式：把Drawable与文本看成整体，
     * 按整体宽度算出相对于居中位置的偏移量并平移画布。
     *
     * @param canvas 画布
     */
    private void drawTransOld(Canvas canvas) {
        // 得到TextView的Drawable和文本内容以及内容的长度。
        Drawable[] drawables = getCompoundDrawables();
        String text = getText().toString();
        // Treats the drawable and the text as one block and shifts the canvas so that block is
        // centered.
        if (drawables != null) {
            //获取左边的Drawable
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                //获取文本显示的宽度
                float textWidth = getPaint().measureText(text);
                //获取Drawable与Text的间距
                int drawablePadding = getCompoundDrawablePadding();
                //获取Drawable的宽度
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                //根据文本宽度和Drawable宽度以及间距算出整体的总长度，
                //即相对于中间位置，整个Text的需要移动的距离 （width-总长度）/2
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                //因为要将Drawable与Text看成整体，所以跟着一起移动.
                canvas.save();
                // Example: width 400, text 100, icon 24, padding 8 gives a block of 132, so the
                // shift is (400 - 132) / 2 = 134.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }

            Drawable drawableRight = drawables[2];
            if (drawableRight != null) {
                //获取文本显示的宽度
                float textWidth = getPaint().measureText(text);
                //获取Drawable与Text的间距
                int drawablePadding = getCompoundDrawablePadding();
                //获取Drawable的宽度
                int drawableWidth = drawableRight.getIntrinsicWidth();
                //根据文本宽度和Drawable宽度以及间距算出整体的总长度，
                //即相对于中间位置，整个Text的需要移动的距离 （width-总长度）/2
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                canvas.save();
                //右边的Drawable需要向x轴负方向平移同样的距离
                float xOffest = -(getWidth() - bodyWidth) / 2;
                canvas.translate(xOffest, 0);
            }
        }
    }

    /**
     * Returns the left compound padding as if the snapshot's drawables were set, even while the
     * left one is temporarily removed during onDraw.
     */
    @Override
    public int getCompoundPaddingLeft() {
        // Before the first centered draw there is no snapshot, so the normal value is returned.
        if (cacheDrawable == null) {
            return super.getCompoundPaddingLeft();
        }
        Drawable[] existDrawable = getCompoundDrawables();
        setCompoundDrawables(cacheDrawable[0], cacheDrawable[1], cacheDrawable[2], cacheDrawable[3]);
        int left = super.getCompoundPaddingLeft();
        // Puts back the set that was active, so a removal still in progress inside onDraw is kept.
        setCompoundDrawables(existDrawable[0], existDrawable[1], existDrawable[2], existDrawable[3]);
        return left;
    }
}
