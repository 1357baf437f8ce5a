package com.brivono.music.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.canvas.CanvasCompat;

import com.brivono.music.app.R;

public class EaseImageView extends androidx.appcompat.widget.AppCompatImageView {
    public int borderWidth;
    public int width;
    public int height;

    public int pressColor;
    public int pressAlpha;

    public int radius;
    public int borderColor;
    // 0: plain image, 1: circle, 2: rounded rectangle
    public int shapeType;


    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    public Paint paint;
    public final void init(Context context, AttributeSet attrs) {
        borderColor = 0xDDFFFFFF;
        borderWidth = 0;


        pressAlpha = 66;//26%
        pressColor = 0x42000000;

        radius = 16;
        shapeType = 0;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EaseImageView);
            borderColor = a.getColor(R.styleable.EaseImageView_eiv_border_color,
                    borderColor);
            borderWidth = a.getDimensionPixelOffset(R.styleable.EaseImageView_eiv_border_width, borderWidth);

            pressAlpha = a.getInteger(R.styleable.EaseImageView_eiv_press_alpha, pressAlpha);
            pressColor = a.getColor(R.styleable.EaseImageView_eiv_press_color, pressColor);

            radius = a.getDimensionPixelOffset(R.styleable.EaseImageView_eiv_radius, radius);
            shapeType = a.getInteger(R.styleable.EaseImageView_eiv_shape, shapeType);

            a.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(pressColor);
        paint.setAlpha(0);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        this.setDrawingCacheEnabled(true);
        this.setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (shapeType == 0){
            super.onDraw(canvas);
        }else{
            Drawable drawable = getDrawable();
            if (drawable == null) {
                return;
            }
            if (getWidth() == 0 || getHeight() == 0) {
                return;
            }
            Bitmap bitmap = drawableToBitmap(drawable);
            drawBitmapWithShape(canvas, bitmap);
            if (isClickable()) {
                drawPressOverlay(canvas);
            }
            drawBorder(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    public final void drawBitmapWithShape(final Canvas canvas, final Bitmap bitmap) {
        final Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        final PorterDuffXfermode SRC_IN = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            int save = CanvasCompat.clipSaveFlag | CanvasCompat.matrixSaveFlag | CanvasCompat.allSaveFlag | CanvasCompat.layerSaveFlag | CanvasCompat.hasAlphaSaveFlag;
            CanvasCompat.saveLayerCompat(canvas, 0, 0, width, height, null, save);
        } else {
            canvas.saveLayer(0, 0, width, height, null);
        }
        if (shapeType == 1) {
            canvas.drawCircle(width / 2, height / 2, width / 2 - 1, paint);
        } else if (shapeType == 2) {
            canvas.drawRoundRect(new RectF(1, 1, getWidth() - 1, getHeight() - 1), radius + 1, radius + 1, paint);
        }
        paint.setXfermode(SRC_IN);

        final float scaleSizeX = ((float) getWidth()) / bitmap.getWidth();
        final float scaleSizeY = ((float) getHeight()) / bitmap.getHeight();
        final Matrix matrix = new Matrix();
        matrix.postScale(scaleSizeX, scaleSizeY);
        Bitmap scaleBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        int offsetSize = 0;
        canvas.drawBitmap(scaleBitmap, offsetSize, offsetSize, paint);
        canvas.restore();
    }


    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        w = Math.max(w, 2);
        h = Math.max(h, 2);
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(w, h, BITMAP_CONFIG);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public final void drawBorder(Canvas canvas) {
        if (borderWidth > 0) {
            final Paint paint = new Paint();
            paint.setStrokeWidth(borderWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setAntiAlias(true);
            if (shapeType == 1) {
                canvas.drawCircle(width / 2, height / 2, (width - borderWidth) / 2, paint);
            } else if (shapeType == 2) {
                canvas.drawRoundRect(new RectF(borderWidth / 2, borderWidth / 2, getWidth() - borderWidth / 2, getHeight() - borderWidth / 2), radius, radius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                paint.setAlpha(pressAlpha);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                paint.setAlpha(0);
                invalidate();
                break;
            }
            default:
                paint.setAlpha(0);
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 绘制点中覆盖层
     */
    public final void drawPressOverlay(Canvas canvas) {
        if (shapeType == 1) {
            canvas.drawCircle(width / 2, height / 2, width / 2 - 1, paint);
        } else if (shapeType == 2) {
            canvas.drawRoundRect(new RectF(1, 1, width - 1, height - 1), radius + 1, radius + 1, paint);
        }
    }


    public EaseImageView(Context context) {
        super(context);
        init(context, null);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setPressAlpha(int pressAlpha) {
        this.pressAlpha = pressAlpha;
    }

    public void setPressColor(int pressColor) {
        this.pressColor = pressColor;
        paint.setColor(pressColor);
        paint.setAlpha(0);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }


    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }
}
