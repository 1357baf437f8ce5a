/*
 * Stand-in for SimpleRatingBar (com.willy.ratingbar.BaseRatingBar): a row of five stars; a tap on
 * a star sets the rating to that star (a tap on the current one clears it) and tells the listener.
 * Only the members the app calls.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final List<PartialView> partialViews = new ArrayList<>();
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        // Always five stars: this stub ignores attrs, while SimpleRatingBar reads srb_numStars and
        // its other XML attributes.
        for (int i = 1; i <= 5; i++) {
            PartialView star = new PartialView(context, i);
            star.setOnClickListener(v -> setRating((Integer) v.getTag() == rating ? 0 : (Integer) v.getTag(), true));
            partialViews.add(star);
            addView(star, new LayoutParams(size, size));
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    public void setFilledDrawableRes(int drawableRes) {
        for (PartialView star : partialViews) {
            star.setFilledDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        }
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = rating;
        for (PartialView star : partialViews) {
            star.setFilled((Integer) star.getTag() <= rating);
        }
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, rating, fromUser);
        }
    }
}
