/*
 * A toolbar that inflates its own layout of a centre title, right text, left icon, two right icons
 * and a red dot, then configures them once from XML attributes in the constructor. Afterwards
 * callers reach the child views through public fields or getters and attach listeners or change
 * text through the setters. When the context is an Activity, the left icon finishes it by default.
 */
package com.brivono.music.app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.BarUtils;

import com.musicplayer.playermusic.mplayer.audioplayer.R;

import strings.codec.StringDecoder;

public class TopBar extends Toolbar {
    public final TextView tvCenter;
    public final TextView tvRight;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final ImageView ivRightAdd;
    public View redPoint;

    public TopBar(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's children to the toolbar, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.dd, this);
        this.tvCenter = findViewById(R.id.p_);
        this.tvRight = findViewById(R.id.pg);
        this.ivLeft = findViewById(R.id.hl);
        this.ivRight = findViewById(R.id.hm);
        this.ivRightAdd = findViewById(R.id.hn);
        this.redPoint = findViewById(R.id.kh);
        this.tvCenter.requestFocus();
        // The numeric indices read below are positions in the TopBar styleable array, so changing
        // that array can shift which attribute each read returns.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, com.brivono.music.app.R.styleable.TopBar);
        final String centerText = typedArray.getString(0);
        boolean showRightIconAdd = typedArray.getBoolean(2, false);
        Drawable iconRightAdd = typedArray.getDrawable(6);
        final Drawable background = typedArray.getDrawable(8);
        final int backgroundColor = typedArray.getColor(9, Color.parseColor(StringDecoder.decode("GbmSCyr1sYMN34PTL0U31A==", "fZ7UG{!)uE1~")));
        // A background drawable attribute takes precedence, and the colour is used only when no
        // drawable is given.
        if(background != null){
            setBackground(background);
        } else {
            setBackgroundColor(backgroundColor);
        }
        // The integer attribute goes to setTextSize, which treats it as sp, and defaults to 20.
        this.tvCenter.setTextSize(typedArray.getInt(1, 20));
        Drawable iconLeft = typedArray.getDrawable(3);
        if (iconLeft != null) {
            this.ivLeft.setImageDrawable(iconLeft);
            // This default back action is installed only when a left icon is given, and
            // setOnLeftClickListener replaces it.
            this.ivLeft.setOnClickListener(view -> {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            });
        }
        Drawable iconRight = typedArray.getDrawable(4);
        if(iconRight != null){
            ivRight.setVisibility(VISIBLE);
            ivRight.setImageDrawable(iconRight);
        }
        // With the flag set, the right text is hidden in favour of the add icon, which keeps its
        // layout image when no drawable attribute is given.
        if(showRightIconAdd) {
            this.tvRight.setVisibility(GONE);
            this.ivRightAdd.setVisibility(VISIBLE);
            if(iconRightAdd != null){
                this.ivRightAdd.setImageDrawable(iconRightAdd);
            }
        }
        if (!TextUtils.isEmpty(centerText)) {
            this.tvCenter.setText(centerText);
        }
        final String rightText = typedArray.getString(5);
        if (!TextUtils.isEmpty(rightText)) {
            this.tvRight.setText(rightText);
        }
        this.tvRight.setTextColor(typedArray.getColor(7, Color.parseColor(StringDecoder.decode("7zM3ueB7bXPdB/PM", "~nlZ.ja"))));
        // All attribute reads must come before recycle.
        typedArray.recycle();
        // Keep the bar content below the status bar
        setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public TextView getTvCenter() {
        return tvCenter;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    @Override
    public void setTitle(int resId){
        // Both setTitle overrides send the title to tvCenter instead of the Toolbar's own title.
        setCenterText(getContext().getResources().getString(resId));
    }

    @Override
    public void setTitle(CharSequence title){
        setCenterText(title);
    }

    public void setCenterText(final CharSequence text) {
        this.tvCenter.setText(text);
    }

    public void setOnCenterTextClick(final OnClickListener listener) {
        this.tvCenter.setOnClickListener(listener);
    }

    public void setOnLeftClickListener(final OnClickListener listener) {
        this.ivLeft.setOnClickListener(listener);
    }

    public void setOnRightClickListener(final OnClickListener listener) {
        // This listener is set on tvRight only, and ivRight has its own setter.
        this.tvRight.setOnClickListener(listener);
    }

    public void setOnRightIconClickListener(final OnClickListener listener) {
        this.ivRight.setOnClickListener(listener);
    }

    public void setRedPointVisibility(final int visibility) {
        this.redPoint.setVisibility(visibility);
    }

    public void setRightText(final String text) {
        this.tvRight.setText(text);
        // Null or empty text disables tvRight, so its click listener is not called until non-empty
        // text is set.
        this.tvRight.setEnabled(!TextUtils.isEmpty(text));
    }

    public void setRightIcon(int drawable) {
        // Each call makes the icon visible again, even after setRighIconVisible(false) set it to
        // GONE.
        this.ivRight.setVisibility(VISIBLE);
        this.ivRight.setImageResource(drawable);
    }

    public void setRighIconVisible(boolean visible){
        this.ivRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightAddImageListener(final OnClickListener listener) {
        // This sets only the listener and leaves the add icon's visibility unchanged.
        this.ivRightAdd.setOnClickListener(listener);
    }
}
