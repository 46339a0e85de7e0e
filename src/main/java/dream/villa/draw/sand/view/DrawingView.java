/*
 * Lets the user paint textured strokes over a background image with finger drags, and keeps undo
 * and redo stacks of strokes. setupDrawing must run first: it builds the paints and decodes two
 * copies of the image. onSizeChanged then stretches both copies to the view and wraps one of them
 * in a Canvas. Touch events build currentPath, bake it into drawingBitmap and push it onto paths,
 * which onDraw repaints. Undo, redo and clearDrawing move paths between the two lists and reset
 * drawingBitmap from the untouched baseBitmap.
 */
package dream.villa.draw.sand.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

public class DrawingView extends View {
    private Paint brushPaint;
    private Paint bitmapPaint;
    /**
     * A 5-pixel line in strokeColor drawn along the middle of each 20-pixel textured stroke.
     */
    Paint outlinePaint;

    private Canvas bitmapCanvas;
    private Bitmap drawingBitmap;
    /**
     * Second copy of the image that no code draws on, kept as the reset source for undo and
     * clearDrawing.
     */
    private Bitmap baseBitmap;

    private Path currentPath;
    private float lastX;
    private float lastY;

    private int imageResId;
    private int textureResId;
    private int strokeColor;
    Toast toast;
    /**
     * Minimum movement in pixels on either axis before a move extends the path; smaller jitters
     * are dropped.
     */
    private static final float TOUCH_TOLERANCE = 4;

    private ArrayList<Path> paths = new ArrayList<>();
    /**
     * Strokes removed by undo, with the last undone at the end; any new stroke empties it.
     */
    private ArrayList<Path> undonePaths = new ArrayList<>();

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called before layout or touch, because onSizeChanged, onDraw and the stroke methods
     * use the bitmaps, paths and paints, which all start null.
     */
    public void setupDrawing(int textureResId, int imageResId, int strokeColor) {
        currentPath = new Path();
        brushPaint = new Paint();
        this.textureResId = textureResId;
        this.imageResId = imageResId;
        this.strokeColor = strokeColor;

        Bitmap brushBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
        // REPEAT on both axes tiles the texture across the whole canvas, so a stroke reveals the
        // part of the texture beneath it.
        BitmapShader fillShader = new BitmapShader(brushBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        brushPaint.setColor(Color.WHITE);
        brushPaint.setShader(fillShader);
        brushPaint.setAntiAlias(true);
        brushPaint.setStrokeWidth(20);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        outlinePaint = new Paint();
        outlinePaint.setColor(strokeColor);
        outlinePaint.setStrokeWidth(5);
        outlinePaint.setStyle(Paint.Style.STROKE);

        drawingBitmap = BitmapFactory.decodeResource(getResources(), imageResId).copy(Bitmap.Config.ARGB_8888, true);
        // Decoded twice so that drawing on drawingBitmap never alters baseBitmap; the mutable copy
        // is needed because a Canvas can only wrap a mutable bitmap.
        baseBitmap = BitmapFactory.decodeResource(getResources(), imageResId).copy(Bitmap.Config.ARGB_8888, true);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resize the bitmap to match the current view size
        drawingBitmap = scaleBitmap(drawingBitmap, w, h);
        baseBitmap = scaleBitmap(baseBitmap, w, h);
        // Create the bitmap canvas with the scaled bitmap
        bitmapCanvas = new Canvas(drawingBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes baked in by endStroke are already in the bitmap; stored paths are drawn again on
        // top as a texture band, then an outline.
        canvas.drawBitmap(drawingBitmap, 0, 0, null);
        for (Path p : paths) {
            canvas.drawPath(p, brushPaint);
            canvas.drawPath(p, outlinePaint);
        }
        canvas.drawPath(currentPath, brushPaint);
        canvas.drawPath(currentPath, outlinePaint);
    }

    public Bitmap getBitmap() {
        // Stamps every stored path onto drawingBitmap itself and returns that same object, so each
        // call adds another layer of paths.
        Canvas c = new Canvas(drawingBitmap);
        for (Path p : paths) {
            c.drawPath(p, brushPaint);
            c.drawPath(p, outlinePaint);
        }
        return drawingBitmap;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float currentX = event.getX();
        final float currentY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(currentX, currentY);
                invalidate();
                // Returning true on DOWN makes Android deliver the following MOVE and UP events to
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                continueStroke(currentX, currentY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                endStroke();
                invalidate();
                return true;
        }
        return false;
    }

    private void startStroke(float currentX, float currentY) {
        undonePaths.clear(); //on new path clear undone array to get rid of old paths
        currentPath.reset();
        currentPath.moveTo(currentX, currentY);
        lastX = currentX;
        lastY = currentY;
    }

    private void continueStroke(float currentX, float currentY) {
        final float deltaX = Math.abs(currentX - lastX);
        final float deltaY = Math.abs(currentY - lastY);
        if (deltaX >= TOUCH_TOLERANCE || deltaY >= TOUCH_TOLERANCE) {

            // The previous point is the control and the midpoint is the end, which smooths the
            // curve: from last (10,10) to (20,14) this adds quadTo((10,10),(15,12)).
            currentPath.quadTo(lastX, lastY, (currentX + lastX) / 2, (currentY + lastY) / 2);
            lastX = currentX;
            lastY = currentY;
        }
    }

    private void endStroke() {
        // Closes the gap from the last midpoint to the last accepted point.
        currentPath.lineTo(lastX, lastY);
        bitmapCanvas.drawPath(currentPath, brushPaint);
        bitmapCanvas.drawPath(currentPath, outlinePaint);
        paths.add(currentPath);
        // A fresh Path is needed because paths keeps the old reference, and the next startStroke
        // would otherwise reset a stored stroke.
        currentPath = new Path();
    }

    public void undo() {
        // This runs before the empty check, so drawingBitmap is reset even when there is nothing
        // to undo.
        drawingBitmap = baseBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (paths.size() > 0) {
            undonePaths.add(paths.get(paths.size() - 1));
            paths.remove(paths.size() - 1);
            invalidate();
        } else {
            showToast("nothing more to undo");
        }
    }

    public void redo() {
        // After drawing A and then B and undoing twice, undonePaths is [B, A], so the first redo
        // restores A.
        if (undonePaths.size() > 0) {
            paths.add(undonePaths.get(undonePaths.size() - 1));
            undonePaths.remove(undonePaths.size() - 1);
            invalidate();
        } else {
            showToast("nothing more to redo");
        }
    }

    public void clearDrawing() {
        drawingBitmap = baseBitmap.copy(Bitmap.Config.ARGB_8888, true);
        paths.clear();
        undonePaths.clear();
        invalidate();
    }

    public Bitmap scaleBitmap(Bitmap originalBitmap, int newWidth, int newHeight) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        // The axes scale independently, so the image stretches to the exact size: 500x1000 into
        // 1080x1920 gives scaleX 2.16 and scaleY 1.92.
        float scaleX = (float) newWidth / width;
        float scaleY = (float) newHeight / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);

        Bitmap scaledBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, false);

        // Free up the memory of the original bitmap
        originalBitmap.recycle();

        // The argument has been recycled by now, so callers must replace every reference to it
        // with the result.
        return scaledBitmap;
    }

    public void showToast(String message) {
        // Cancelling the earlier toast makes quick repeated presses replace the message instead of
        // queueing several.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
