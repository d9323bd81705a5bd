/*
 * Stand-in for the uCrop library (customised fork): the on-screen image with its crop
 * rectangle(s), used by UCropActivity and UCropFragment.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a bitmap fitted into the view with crop rectangles kept in bitmap pixels.
 * <p>
 * Single mode: one frame, always editable. Multi mode: a tap toggles a rectangle's selection, a
 * long press edits it; while editing, dragging inside moves the frame and dragging a corner
 * resizes it.
 */
final class CropAreaView extends View {

    /**
     * Told when the selection or the edit state changes (multi mode).
     */
    interface Listener {
        void onSelectionChanged(List<RectF> selected);

        void onEditModeChanged(boolean editing);
    }

    private static final int DRAG_NONE = 0;
    private static final int DRAG_MOVE = 1;
    private static final int DRAG_CORNER = 2;

    private final List<RectF> mRects = new ArrayList<>();
    private final List<Boolean> mSelected = new ArrayList<>();
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIdlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDimPaint = new Paint();
    private final GestureDetector mGestureDetector;
    private final float mDensity;

    private Bitmap mBitmap;
    private boolean mMulti;
    private float mAspect;
    private int mEditIndex = -1;
    private RectF mEditBackup;
    private Listener mListener;

    private int mDragMode = DRAG_NONE;
    private boolean mAnchorLeft;
    private boolean mAnchorTop;
    private float mLastX;
    private float mLastY;

    CropAreaView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * mDensity);
        mFramePaint.setColor(Color.WHITE);
        mIdlePaint.setStyle(Paint.Style.STROKE);
        mIdlePaint.setStrokeWidth(1.5f * mDensity);
        mIdlePaint.setColor(0xAAFFFFFF);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(0x33FFFFFF);
        mDimPaint.setColor(0x99000000);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int index = findRect(e.getX(), e.getY());
                if (index >= 0) {
                    mSelected.set(index, !mSelected.get(index));
                    invalidate();
                    notifySelection();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int index = findRect(e.getX(), e.getY());
                if (index >= 0) {
                    mEditBackup = new RectF(mRects.get(index));
                    startEdit(index);
                }
            }
        });
    }

    void setListener(Listener listener) {
        mListener = listener;
    }

    void setFrameColor(int color) {
        mFramePaint.setColor(color);
        mFillPaint.setColor((color & 0x00FFFFFF) | 0x33000000);
        invalidate();
    }

    Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Shows bitmap. Rectangles already present are scaled by the change of width.
     */
    void setBitmap(Bitmap bitmap) {
        if (mBitmap != null && bitmap != null && mBitmap.getWidth() != bitmap.getWidth()) {
            float scale = bitmap.getWidth() / (float) mBitmap.getWidth();
            for (RectF rect : mRects) {
                scaleRect(rect, scale);
                clampInside(rect);
            }
            if (mEditBackup != null) {
                scaleRect(mEditBackup, scale);
            }
        }
        mBitmap = bitmap;
        updateMatrix();
        invalidate();
    }

    /**
     * Sets up the frame(s) of a crop request for the loaded bitmap: the appointed rectangles in
     * multi-crop mode (scaled from their origin width), otherwise one frame.
     */
    void setupFromArgs(Bundle args) {
        setFrameColor(args.getInt(UCrop.Options.EXTRA_CROP_FRAME_COLOR, Color.WHITE));
        if (args.getBoolean(UCrop.EXTRA_MULTI_CROP, false)) {
            List<RectF> appointed = args.getParcelableArrayList(UCrop.EXTRA_APPOINT_RECT_LIST);
            int originWidth = args.getInt(UCrop.EXTRA_APPOINT_ORIGIN_WIDTH, 0);
            float scale = originWidth > 0 ? mBitmap.getWidth() / (float) originWidth : 1f;
            List<RectF> rects = new ArrayList<>();
            if (appointed != null) {
                for (RectF rect : appointed) {
                    RectF copy = new RectF(rect);
                    scaleRect(copy, scale);
                    rects.add(copy);
                }
            }
            setupMulti(rects);
        } else {
            float x = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float y = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            setupSingle(x > 0 && y > 0 ? x / y : 0, args.getBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP, false));
        }
    }

    /**
     * Single mode: one frame with the given width to height ratio (0 for the whole image), kept
     * on resize unless freeStyle.
     */
    private void setupSingle(float aspect, boolean freeStyle) {
        mMulti = false;
        mAspect = freeStyle ? 0 : aspect;
        mRects.clear();
        mSelected.clear();
        float w = mBitmap.getWidth();
        float h = mBitmap.getHeight();
        RectF frame = new RectF(0, 0, w, h);
        if (aspect > 0) {
            if (w / h > aspect) {
                float fw = h * aspect;
                frame.set((w - fw) / 2, 0, (w + fw) / 2, h);
            } else {
                float fh = w / aspect;
                frame.set(0, (h - fh) / 2, w, (h + fh) / 2);
            }
        }
        mRects.add(frame);
        mSelected.add(true);
        mEditIndex = 0;
        invalidate();
    }

    /**
     * Multi mode seeded with rects (bitmap pixels), all selected.
     */
    private void setupMulti(List<RectF> rects) {
        mMulti = true;
        mAspect = 0;
        mRects.clear();
        mSelected.clear();
        mEditIndex = -1;
        for (RectF rect : rects) {
            RectF copy = new RectF(rect);
            copy.sort();
            clampInside(copy);
            if (copy.width() > 0 && copy.height() > 0) {
                mRects.add(copy);
                mSelected.add(true);
            }
        }
        invalidate();
        notifySelection();
    }

    /**
     * The rectangles to crop: the frame in single mode, the selected ones in multi mode.
     */
    List<RectF> getCropRects() {
        if (!mMulti) {
            List<RectF> list = new ArrayList<>();
            if (!mRects.isEmpty()) {
                list.add(new RectF(mRects.get(0)));
            }
            return list;
        }
        return getSelectedRects();
    }

    List<RectF> getSelectedRects() {
        List<RectF> list = new ArrayList<>();
        for (int i = 0; i < mRects.size(); i++) {
            if (mSelected.get(i)) {
                list.add(new RectF(mRects.get(i)));
            }
        }
        return list;
    }

    /**
     * Whether one rectangle of multi mode is being edited.
     */
    boolean isMultiEditing() {
        return mMulti && mEditIndex >= 0;
    }

    /**
     * Adds a new frame in the middle of the image and edits it.
     */
    void addEditItem() {
        if (!mMulti || mBitmap == null || mEditIndex >= 0) {
            return;
        }
        float w = mBitmap.getWidth();
        float h = mBitmap.getHeight();
        mRects.add(new RectF(w / 4, h / 4, w * 3 / 4, h * 3 / 4));
        mSelected.add(true);
        mEditBackup = null;
        startEdit(mRects.size() - 1);
    }

    /**
     * Keeps the edited frame, selected.
     */
    void submitEdit() {
        if (!mMulti || mEditIndex < 0) {
            return;
        }
        mSelected.set(mEditIndex, true);
        endEdit();
    }

    /**
     * Drops the changes: a new frame is removed, an existing one gets its old bounds back.
     */
    void cancelEdit() {
        if (!mMulti || mEditIndex < 0) {
            return;
        }
        if (mEditBackup == null) {
            mRects.remove(mEditIndex);
            mSelected.remove(mEditIndex);
        } else {
            mRects.get(mEditIndex).set(mEditBackup);
        }
        endEdit();
    }

    /**
     * Removes the frame being edited.
     */
    void removeEditItem() {
        if (!mMulti || mEditIndex < 0) {
            return;
        }
        mRects.remove(mEditIndex);
        mSelected.remove(mEditIndex);
        endEdit();
    }

    private void startEdit(int index) {
        mEditIndex = index;
        invalidate();
        if (mListener != null) {
            mListener.onEditModeChanged(true);
        }
    }

    private void endEdit() {
        mEditIndex = -1;
        mEditBackup = null;
        mDragMode = DRAG_NONE;
        invalidate();
        if (mListener != null) {
            mListener.onEditModeChanged(false);
        }
        notifySelection();
    }

    private void notifySelection() {
        if (mListener != null) {
            mListener.onSelectionChanged(getSelectedRects());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        mMatrix.reset();
        if (mBitmap != null && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
            float dx = (getWidth() - mBitmap.getWidth() * scale) / 2;
            float dy = (getHeight() - mBitmap.getHeight() * scale) / 2;
            mMatrix.setScale(scale, scale);
            mMatrix.postTranslate(dx, dy);
        }
        mMatrix.invert(mInverse);
    }

    private float viewScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X] > 0 ? values[Matrix.MSCALE_X] : 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, mMatrix, mBitmapPaint);
        if (mEditIndex >= 0) {
            RectF frame = new RectF();
            mMatrix.mapRect(frame, mRects.get(mEditIndex));
            RectF image = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            mMatrix.mapRect(image);
            Path dim = new Path();
            dim.setFillType(Path.FillType.EVEN_ODD);
            dim.addRect(image, Path.Direction.CW);
            dim.addRect(frame, Path.Direction.CW);
            canvas.drawPath(dim, mDimPaint);
            canvas.drawRect(frame, mFramePaint);
            float handle = 8 * mDensity;
            float[] xs = {frame.left, frame.right};
            float[] ys = {frame.top, frame.bottom};
            for (float x : xs) {
                for (float y : ys) {
                    canvas.drawRect(x - handle / 2, y - handle / 2, x + handle / 2, y + handle / 2, mFillPaint);
                    canvas.drawRect(x - handle / 2, y - handle / 2, x + handle / 2, y + handle / 2, mFramePaint);
                }
            }
            return;
        }
        RectF mapped = new RectF();
        for (int i = 0; i < mRects.size(); i++) {
            mMatrix.mapRect(mapped, mRects.get(i));
            if (mSelected.get(i)) {
                canvas.drawRect(mapped, mFillPaint);
                canvas.drawRect(mapped, mFramePaint);
            } else {
                canvas.drawRect(mapped, mIdlePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        if (mEditIndex < 0) {
            return mMulti && mGestureDetector.onTouchEvent(event);
        }
        float[] point = {event.getX(), event.getY()};
        mInverse.mapPoints(point);
        RectF rect = mRects.get(mEditIndex);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragMode = DRAG_NONE;
                float slop = 24 * mDensity / viewScale();
                boolean nearLeft = Math.abs(point[0] - rect.left) <= slop;
                boolean nearRight = Math.abs(point[0] - rect.right) <= slop;
                boolean nearTop = Math.abs(point[1] - rect.top) <= slop;
                boolean nearBottom = Math.abs(point[1] - rect.bottom) <= slop;
                if ((nearLeft || nearRight) && (nearTop || nearBottom)) {
                    mDragMode = DRAG_CORNER;
                    // The anchor is the corner opposite the one touched.
                    mAnchorLeft = nearRight && !nearLeft;
                    mAnchorTop = nearBottom && !nearTop;
                } else if (rect.contains(point[0], point[1])) {
                    mDragMode = DRAG_MOVE;
                }
                mLastX = point[0];
                mLastY = point[1];
                return mDragMode != DRAG_NONE;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_MOVE) {
                    moveRect(rect, point[0] - mLastX, point[1] - mLastY);
                } else if (mDragMode == DRAG_CORNER) {
                    resizeRect(rect, point[0], point[1]);
                }
                mLastX = point[0];
                mLastY = point[1];
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragMode = DRAG_NONE;
                return true;
            default:
                return true;
        }
    }

    private void moveRect(RectF rect, float dx, float dy) {
        dx = Math.max(-rect.left, Math.min(dx, mBitmap.getWidth() - rect.right));
        dy = Math.max(-rect.top, Math.min(dy, mBitmap.getHeight() - rect.bottom));
        rect.offset(dx, dy);
    }

    private void resizeRect(RectF rect, float x, float y) {
        float minSize = 32 * mDensity / viewScale();
        float anchorX = mAnchorLeft ? rect.left : rect.right;
        float anchorY = mAnchorTop ? rect.top : rect.bottom;
        float maxW = mAnchorLeft ? mBitmap.getWidth() - anchorX : anchorX;
        float maxH = mAnchorTop ? mBitmap.getHeight() - anchorY : anchorY;
        float w = Math.max(minSize, Math.min(Math.abs(x - anchorX), maxW));
        float h = Math.max(minSize, Math.min(Math.abs(y - anchorY), maxH));
        if (mAspect > 0) {
            h = w / mAspect;
            if (h > maxH) {
                h = maxH;
                w = h * mAspect;
            }
        }
        if (mAnchorLeft) {
            rect.left = anchorX;
            rect.right = anchorX + w;
        } else {
            rect.right = anchorX;
            rect.left = anchorX - w;
        }
        if (mAnchorTop) {
            rect.top = anchorY;
            rect.bottom = anchorY + h;
        } else {
            rect.bottom = anchorY;
            rect.top = anchorY - h;
        }
    }

    private int findRect(float viewX, float viewY) {
        float[] point = {viewX, viewY};
        mInverse.mapPoints(point);
        int found = -1;
        float foundArea = Float.MAX_VALUE;
        for (int i = 0; i < mRects.size(); i++) {
            RectF rect = mRects.get(i);
            float area = rect.width() * rect.height();
            if (rect.contains(point[0], point[1]) && area < foundArea) {
                found = i;
                foundArea = area;
            }
        }
        return found;
    }

    private void clampInside(RectF rect) {
        if (mBitmap == null) {
            return;
        }
        if (!rect.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight())) {
            rect.setEmpty();
        }
    }

    private static void scaleRect(RectF rect, float scale) {
        rect.set(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale);
    }
}
