/*
 * Stand-in for SimpleRatingBar's com.willy.ratingbar.PartialView: one star of a BaseRatingBar,
 * tagged with its number (1 for the first), showing its filled or its empty drawable.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class PartialView extends ImageView {

    private Drawable filledDrawable = getContext().getDrawable(android.R.drawable.star_big_on);
    private final Drawable emptyDrawable = getContext().getDrawable(android.R.drawable.star_big_off);
    private boolean filled;

    PartialView(Context context, int position) {
        super(context);
        setTag(position);
        setScaleType(ScaleType.FIT_CENTER);
        setImageDrawable(emptyDrawable);
    }

    void setFilled(boolean filled) {
        this.filled = filled;
        setImageDrawable(filled ? filledDrawable : emptyDrawable);
    }

    void setFilledDrawable(Drawable drawable) {
        filledDrawable = drawable;
        setFilled(filled);
    }
}
