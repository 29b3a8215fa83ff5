/*
 * Draws one bitmap through a matrix and lets touches move, scale, turn or delete it. onSizeChanged
 * centres the bitmap once after each setBitmap call, using the placed flag; from then on onDraw,
 * corners and the hit tests all read the same matrix. A down picks a mode: the delete handle calls
 * the listener, the scale handle records a start matrix, pivot, distance and angle, and a down on
 * the bitmap starts a drag and tells the listener to select and raise this view. Moves then change
 * the matrix until up or cancel resets the mode.
 */
package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker or text laid over the picture. It fills its parent and draws its bitmap, first in the
 * middle; a touch on the bitmap selects it and drags it, and touches elsewhere go to the views
 * below. In edit mode a frame shows, with a delete handle at the top left and a scale and rotate
 * handle at the bottom right.
 */
public class EditableOverlayView extends View {
    /** Told of what the user does to the overlay. */
    public interface StickerOperationListener {
        /**
         * Called on a down on the delete handle while in edit mode; the view takes no other action
         * on that touch.
         */
        void remove();

        void moveToFront(EditableOverlayView view);

        /**
         * Called on a down inside the bitmap, just before moveToFront.
         */
        void select(EditableOverlayView view);
    }

    /**
     * Radius in pixels of both handle circles, and also of their touch area: a down counts as on a
     * handle when its straight-line distance to that corner is at most this.
     */
    private static final float HANDLE_RADIUS = 24f;
    /**
     * Touch modes: set on the down, read by each move, and set back to NONE on up or cancel.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int SCALE = 2;

    /**
     * Maps bitmap coordinates to view coordinates.
     */
    private final Matrix matrix = new Matrix();
    /**
     * The matrix as it was when a scale began; each scale move starts again from this copy, so
     * rounding does not build up over many moves.
     */
    private final Matrix startMatrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /**
     * Cleared by setBitmap so that the next onSizeChanged centres the new bitmap.
     */
    private boolean placed;
    private boolean inEdit;
    private StickerOperationListener operationListener;
    private int mode = NONE;
    /**
     * The previous event's point; a drag moves the bitmap by the change from here.
     */
    private float lastX;
    private float lastY;
    /**
     * The finger's distance and angle from the pivot at the start of a scale.
     */
    private float startDistance;
    private float startAngle;
    /** The bitmap's middle when a scale starts: it scales and turns about this point. */
    private float[] pivot;

    public EditableOverlayView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
        scalePaint.setColor(Color.BLUE);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        invalidate();
    }

    public void setOperationListener(StickerOperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 400x600 view and a 100x50 bitmap give a translation of (150, 275).
        if (!placed && bitmap != null && w > 0) {
            matrix.setTranslate((w - bitmap.getWidth()) / 2f, (h - bitmap.getHeight()) / 2f);
            placed = true;
        }
    }

    /** The bitmap's corners on the view: top left, top right, bottom right, bottom left. */
    private float[] corners() {
        // Corners in bitmap coordinates, as x, y pairs; mapPoints overwrites them in place with
        // view coordinates.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            float[] c = corners();
            // i takes the values 0, 2, 4 and 6, and each step draws one edge to the next corner;
            // the modulo makes the last edge, from i = 6, run back to corner 0.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
            }
            // Indices 0 and 4 are the top left and bottom right corners, the same ones the touch
            // code tests.
            canvas.drawCircle(c[0], c[1], HANDLE_RADIUS, deletePaint);
            canvas.drawCircle(c[4], c[5], HANDLE_RADIUS, scalePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            // Not taking the down lets the touch go on to the views below.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // The delete handle is tested first, so where the two handles overlap on a very
                // small bitmap, delete wins.
                if (inEdit && Math.hypot(x - c[0], y - c[1]) <= HANDLE_RADIUS) {
                    operationListener.remove();
                    return true;
                }
                if (inEdit && Math.hypot(x - c[4], y - c[5]) <= HANDLE_RADIUS) {
                    mode = SCALE;
                    startMatrix.set(matrix);
                    // The bitmap's middle, mapped into view coordinates.
                    pivot = new float[]{bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
                    matrix.mapPoints(pivot);
                    startDistance = distanceFromCenter(x, y);
                    startAngle = angleFromCenter(x, y);
                    return true;
                }
                // Maps the touch back through the inverse matrix into bitmap coordinates, so the
                // hit test follows any scale and turn.
                float[] inside = {x, y};
                Matrix inverse = new Matrix();
                matrix.invert(inverse);
                inverse.mapPoints(inside);
                // Outside the bitmap the down is not taken, so the moves and up of that touch are
                // not sent to this view.
                if (inside[0] < 0 || inside[1] < 0 || inside[0] >= bitmap.getWidth() || inside[1] >= bitmap.getHeight()) {
                    return false;
                }
                mode = DRAG;
                operationListener.select(this);
                operationListener.moveToFront(this);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == SCALE && startDistance > 0) {
                    float scale = distanceFromCenter(x, y) / startDistance;
                    matrix.set(startMatrix);
                    matrix.postScale(scale, scale, pivot[0], pivot[1]);
                    matrix.postRotate(angleFromCenter(x, y) - startAngle, pivot[0], pivot[1]);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // Updated after every event this view handles, so the next drag step measures from here.
        lastX = x;
        lastY = y;
        return true;
    }

    private float distanceFromCenter(float x, float y) {
        return (float) Math.hypot(x - pivot[0], y - pivot[1]);
    }

    private float angleFromCenter(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - pivot[1], x - pivot[0]));
    }
}
