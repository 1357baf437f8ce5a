/*
 * The superclass measures and draws a horizontal bar. This class swaps width and height when
 * measuring and sizing, and rotates the canvas when drawing, so the bar lies along the view's
 * height. Touches are handled here, turned into a value by setProgressAt, and reported to the
 * added listeners along with the start and stop of tracking.
 */
package com.brivono.music.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A seek bar standing upright: 0 at the bottom, the maximum at the top. Every listener added is
 * told of each change, whether made by a touch or by setProgress.
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    public final List<OnSeekBarChangeListener> listeners = new ArrayList<>();
    /**
     * True from touch down until up or cancel, so value changes during a touch are reported as
     * made by the user.
     */
    public boolean tracking;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                for (OnSeekBarChangeListener listener : listeners) {
                    // setProgress reports fromUser as false, so tracking supplies it for
                    // touch-driven changes.
                    listener.onProgressChanged(VerticalSeekBar.this, progress, fromUser || tracking);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void addOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured as a horizontal bar with the specs swapped, then the result is swapped back, so
        // the bar's length lands on the height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After the quarter turn and the shift, the superclass's x becomes height minus x on
        // screen, so the bar's start is at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The thumb is placed for the rotated size, so it is placed again.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                for (OnSeekBarChangeListener listener : listeners) {
                    listener.onStartTrackingTouch(this);
                }
                setProgressAt(event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                setProgressAt(event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The last position is applied while tracking is still true, so it also counts as
                // from the user.
                setProgressAt(event.getY());
                tracking = false;
                for (OnSeekBarChangeListener listener : listeners) {
                    listener.onStopTrackingTouch(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void setProgressAt(float y) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Fraction of the usable height measured up from the bottom padding. With height 500,
        // padding 25 on each side and max 100, y = 250 gives 225/450 = 0.5, so progress is 50.
        // Points outside the bar clamp to 0 or the max, and a zero height gives 0.
        float fraction = height <= 0 ? 0 : (getHeight() - getPaddingBottom() - y) / height;
        setProgress(Math.round(Math.max(0f, Math.min(1f, fraction)) * getMax()));
    }

    public interface OnSeekBarChangeListener {
        void onStartTrackingTouch(VerticalSeekBar seekBar);

        void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser);

        void onStopTrackingTouch(VerticalSeekBar seekBar);
    }
}
