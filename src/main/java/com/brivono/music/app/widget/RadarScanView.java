package com.brivono.music.app.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.brivono.music.app.R;

import strings.codec.StringDecoder;

public class RadarScanView extends View {

    public Paint strokePaint;
    public Paint sweepPaint;
    public Matrix matrix;

    public int primaryColor = Color.parseColor(StringDecoder.decode("", ""));
    public int secondaryColor = Color.parseColor(StringDecoder.decode("", ""));
    public int accentColor = Color.parseColor(StringDecoder.decode("", ""));

    public int angle;
    public int centerX;
    public int centerY;
    public int radius;

    public int defaultWidth;
    public int defaultHeight;

    public Runnable rotateRunnable = new Runnable() {
        @Override
        public void run() {
            angle += 2;
            matrix = new Matrix();
            matrix.postRotate(angle, centerX, centerY);
            postInvalidate();
            handler.postDelayed(rotateRunnable, 10);
        }
    };

    public Handler handler = new Handler();

    public RadarScanView(Context context) {
        super(context);
        initAttributes(null, context);
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, context);
    }

    public RadarScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RadarScanView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs, context);
    }

    public final void initAttributes(AttributeSet attrs, Context context) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadarScanView);
            primaryColor = a.getColor(0, primaryColor);
            secondaryColor = a.getColor(1, secondaryColor);
            accentColor = a.getColor(2, accentColor);
            a.recycle();
        }
        initPaints();
        defaultWidth = dpToPx(context, 300);
        defaultHeight = dpToPx(context, 300);
        matrix = new Matrix();
    }

    public final void initPaints() {
        strokePaint = new Paint();
        strokePaint.setColor(primaryColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);

        sweepPaint = new Paint();
        sweepPaint.setColor(secondaryColor);
        sweepPaint.setAntiAlias(true);
    }

    public void startScan() {
        handler.removeCallbacks(rotateRunnable);
        handler.post(rotateRunnable);
    }

    public void stopScan() {
        handler.removeCallbacks(rotateRunnable);
    }

    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(centerX, centerY, radius / 7, strokePaint);
        canvas.drawCircle(centerX, centerY, radius / 4, strokePaint);
        canvas.drawCircle(centerX, centerY, radius / 3, strokePaint);
        canvas.drawCircle(centerX, centerY, radius * 3 / 7, strokePaint);

        SweepGradient gradient = new SweepGradient(
                centerX,
                centerY,
                Color.parseColor(StringDecoder.decode("", "")),
                Color.parseColor(StringDecoder.decode("", ""))
        );
        sweepPaint.setShader(gradient);

        canvas.concat(matrix);

        canvas.drawCircle(centerX, centerY, radius * 3 / 7, sweepPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width;

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(defaultWidth, widthSize);
        } else {
            width = defaultWidth;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(defaultHeight, heightSize);
        } else {
            height = defaultHeight;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
        radius = Math.min(w, h);
    }
}
