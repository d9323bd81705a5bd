/*
 * Bitmap and view coordinates are linked by a matrix rebuilt on every draw and touch: updateMatrix
 * takes the ImageView's own image matrix plus the padding, toView pushes the stored corners
 * through it for drawing and hit testing, and movePoint sends a touch back through its inverse.
 * Corners stay in cropPoints as bitmap pixels, indexed by the PointType ordinal, so they keep
 * their place on the picture when the view changes size. A drag starts only on a down event near a
 * corner and ends on up or cancel. Nothing is drawn or handled until there are corners and a
 * picture with a size.
 */
package com.daldalio.ctjl.teacher.widget.document;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.daldalio.ctjl.teacher.R;

/**
 * Shows the page picture with the four corners of the document on it (left-top, right-top,
 * right-bottom, left-bottom, as PointType names them). The area outside the quadrilateral is
 * dimmed and each corner can be dragged to fit the page edge. Points are in the coordinates of
 * the bitmap shown, not of the view; the picture is fitted into the view whole.
 */
public class DocumentCorrectImageView extends AppCompatImageView {

    /**
     * The touch radius is three times the drawn handle, so a corner can be grabbed without hitting
     * its dot exactly; at density 3 that is 90 px against 30 px.
     */
    private static final float TOUCH_RADIUS_DP = 30;
    private static final float HANDLE_RADIUS_DP = 10;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Matrix imageMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();
    private final float density;
    /**
     * Null until setPoints gets at least four points, otherwise always exactly four entries; each
     * drawing and touch path checks it first.
     */
    private Point[] cropPoints;
    /**
     * Set on a down event only when a corner is in reach and cleared on up or cancel; moves while
     * it is null go to the superclass.
     */
    private PointType draggingPoint;

    public DocumentCorrectImageView(Context context) {
        this(context, null);
    }

    public DocumentCorrectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DocumentCorrectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.FIT_CENTER);
        int lineColor = ContextCompat.getColor(context, R.color.colorPrimary);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(lineColor);
        handlePaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(Color.argb(0x66, 0, 0, 0));
        maskPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets the four corners, clockwise from the left-top, in bitmap coordinates; they are copied.
     */
    public void setPoints(Point[] points) {
        // Fewer than four points clears the corners, entries past the fourth are ignored, and a
        // null entry becomes (0, 0).
        if (points == null || points.length < 4) {
            cropPoints = null;
        } else {
            cropPoints = new Point[4];
            for (int i = 0; i < 4; i++) {
                cropPoints[i] = points[i] == null ? new Point() : new Point(points[i]);
            }
        }
        invalidate();
    }

    /**
     * The corners as adjusted by the user, clockwise from the left-top, in bitmap coordinates;
     * null when none were set.
     */
    public Point[] getCropPoints() {
        if (cropPoints == null) {
            return null;
        }
        // Handing out copies means a caller cannot move a corner without the view redrawing.
        Point[] copy = new Point[4];
        for (int i = 0; i < 4; i++) {
            copy[i] = new Point(cropPoints[i]);
        }
        return copy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // updateMatrix must run before toView, which reads the matrix it fills.
        if (cropPoints == null || !updateMatrix()) {
            return;
        }
        float[] view = toView();
        path.reset();
        path.moveTo(view[0], view[1]);
        for (int i = 1; i < 4; i++) {
            path.lineTo(view[i * 2], view[i * 2 + 1]);
        }
        path.close();

        // The whole view rectangle plus the quadrilateral, filled by the even-odd rule, covers
        // only the area outside the quadrilateral, which is what gets dimmed.
        Path mask = new Path();
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addPath(path);
        mask.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(mask, maskPaint);
        canvas.drawPath(path, linePaint);
        float handleRadius = HANDLE_RADIUS_DP * density;
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(view[i * 2], view[i * 2 + 1], handleRadius, handlePaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropPoints == null || !updateMatrix()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down claims the gesture only when a corner is in reach; otherwise the result is
                // false and the rest of the gesture goes elsewhere.
                draggingPoint = findPoint(event.getX(), event.getY());
                if (draggingPoint != null) {
                    // Keeps a scrolling parent from taking the drag over once it has started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return draggingPoint != null;
            case MotionEvent.ACTION_MOVE:
                if (draggingPoint != null) {
                    movePoint(draggingPoint, event.getX(), event.getY());
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingPoint = null;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private PointType findPoint(float x, float y) {
        float[] view = toView();
        float touchRadius = TOUCH_RADIUS_DP * density;
        PointType nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        // The closest corner within the radius wins; on a tie the one earlier in PointType order
        // stays, since only a strictly smaller distance replaces it.
        for (PointType type : PointType.values()) {
            // The ordinal indexes both cropPoints and the flattened array, so the PointType
            // constants must be in the same order as the corners.
            int i = type.ordinal();
            float distance = (float) Math.hypot(view[i * 2] - x, view[i * 2 + 1] - y);
            if (distance <= touchRadius && distance < nearestDistance) {
                nearest = type;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    /**
     * Moves a corner to the touched place, kept on the bitmap.
     */
    private void movePoint(PointType type, float x, float y) {
        float[] point = {x, y};
        // The inverse turns the view touch into bitmap pixels: with a fit scale of 0.5 and no
        // offset, a touch at view x 100 lands on bitmap x 200.
        inverseMatrix.mapPoints(point);
        Drawable drawable = getDrawable();
        int maxX = drawable.getIntrinsicWidth();
        int maxY = drawable.getIntrinsicHeight();
        Point target = cropPoints[type.ordinal()];
        // Clamped from 0 to the intrinsic size inclusive, so dragging outside the picture leaves
        // the corner on its edge; an x of -20 becomes 0.
        target.x = Math.max(0, Math.min(maxX, Math.round(point[0])));
        target.y = Math.max(0, Math.min(maxY, Math.round(point[1])));
    }

    private float[] toView() {
        float[] points = new float[8];
        for (int i = 0; i < 4; i++) {
            // Flattened as x0, y0, x1, y1 and so on, the layout Matrix.mapPoints expects.
            points[i * 2] = cropPoints[i].x;
            points[i * 2 + 1] = cropPoints[i].y;
        }
        imageMatrix.mapPoints(points);
        return points;
    }

    /**
     * The bitmap-to-view mapping of the shown picture; false while there is no picture.
     */
    private boolean updateMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return false;
        }
        // The ImageView's matrix maps the drawable into the content area; the padding shift makes
        // it map into view coordinates, which the canvas and touch events use.
        imageMatrix.set(getImageMatrix());
        imageMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
        // Also false when the matrix has no inverse, for example at a zero scale, because
        // movePoint needs the inverse.
        return imageMatrix.invert(inverseMatrix);
    }
}
