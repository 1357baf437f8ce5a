/*
 * A single matrix maps the drawable's pixels to the view. fitImage resets it whenever the
 * drawable, the view size or the frame size changes; drags and pinches then post-multiply it; and
 * saveBitmap inverts it to find which drawable pixels lie under the frame. focusRect is recomputed
 * only in fitImage and is read by onDraw and saveBitmap.
 */
package com.brivono.music.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a picture under a centred focus frame; the picture is dragged and pinched to place it,
 * and saveBitmap writes the part inside the frame to a new file.
 */
public class CropImageView extends AppCompatImageView {
    public FocusStyle focusStyle = FocusStyle.RECTANGLE;
    /**
     * Wanted frame size in pixels; fitImage shrinks it to the view's size when the view is
     * smaller.
     */
    public int focusWidth = 250;
    public int focusHeight = 250;
    public final RectF focusRect = new RectF();
    public final Matrix imageMatrix = new Matrix();
    public final Paint maskPaint = new Paint();
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ScaleGestureDetector scaleDetector;
    /**
     * Previous touch point, used to turn each move into a drag delta.
     */
    public float lastX;
    public float lastY;
    public OnBitmapSaveCompleteListener listener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is needed for setImageMatrix to place the picture.
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAA000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales on top of the current placement, around the fingers' focal point, so the
                // spot under the fingers stays put.
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    public void setFocusStyle(FocusStyle focusStyle) {
        this.focusStyle = focusStyle;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
        fitImage();
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
        fitImage();
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Centres the frame and scales the picture to cover it, centred on it. */
    public void fitImage() {
        Drawable drawable = getDrawable();
        float w = Math.min(focusWidth, getWidth());
        float h = Math.min(focusHeight, getHeight());
        // For a 1080×1920 view and a 250×250 frame the rect is (415, 835, 665, 1085).
        focusRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        // The frame is set before this check, so it is still drawn when there is no usable
        // picture.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Takes the larger of the scale that covers the frame and the scale that fits the whole
        // view. A 500×1000 picture in the example above gives a cover scale of 0.5 and a fit scale
        // of min(2.16, 1.92) = 1.92, so the result is 1.92.
        float scale = Math.max(Math.max(w / drawable.getIntrinsicWidth(), h / drawable.getIntrinsicHeight()),
                Math.min((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight()));
        imageMatrix.setScale(scale, scale);
        // Centres the scaled picture: at 960×1920 the offsets are (60, 0).
        imageMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2, (getHeight() - drawable.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Only single-finger moves drag; during a pinch the detector alone changes the matrix.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(imageMatrix);
        }
        // Updated on every event, including down and pointer changes, so the first move measures
        // from where the finger landed.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The top and bottom strips span the full width, while the side strips cover only the
        // frame's height, so no area is darkened twice.
        canvas.drawRect(0, 0, getWidth(), focusRect.top, maskPaint);
        canvas.drawRect(0, focusRect.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, focusRect.top, focusRect.left, focusRect.bottom, maskPaint);
        canvas.drawRect(focusRect.right, focusRect.top, getWidth(), focusRect.bottom, maskPaint);
        canvas.drawRect(focusRect, framePaint);
    }

    /**
     * Writes the part of the picture inside the frame to a new JPEG file in the folder, at the
     * given size when fixedSize is set, else at the picture's own scale; then tells the listener.
     */
    public void saveBitmap(File folder, int width, int height, boolean fixedSize) {
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        Drawable drawable = getDrawable();
        Matrix inverse = new Matrix();
        // A singular matrix has no inverse, so the frame could not be traced back to the picture.
        if (drawable == null || !imageMatrix.invert(inverse)) {
            if (listener != null) listener.onSaveFailed(file);
            return;
        }
        RectF source = new RectF(focusRect);
        inverse.mapRect(source);
        // Renders the drawable at its intrinsic size so the mapped frame coordinates index this
        // bitmap.
        Bitmap picture = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, picture.getWidth(), picture.getHeight());
        drawable.draw(new Canvas(picture));
        Rect sourceRect = new Rect();
        source.round(sourceRect);
        // Math.max(1, …) keeps a frame that rounds to zero from producing a zero-sized bitmap,
        // which createBitmap rejects.
        Bitmap cropped = Bitmap.createBitmap(fixedSize ? width : Math.max(1, sourceRect.width()),
                fixedSize ? height : Math.max(1, sourceRect.height()), Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(picture, sourceRect, new Rect(0, 0, cropped.getWidth(), cropped.getHeight()), null);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) listener.onSaveFailed(file);
            return;
        } finally {
            // Both bitmaps are freed on success and on failure alike, before the listener hears.
            picture.recycle();
            cropped.recycle();
        }
        if (listener != null) listener.onSaveComplete(file);
    }

    public enum FocusStyle {
        RECTANGLE
    }

    public interface OnBitmapSaveCompleteListener {
        void onSaveComplete(File file);

        void onSaveFailed(File file);
    }
}
