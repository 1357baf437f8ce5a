/*
 * Stand-in for EasyPopup's com.zyyoona7.popup.BasePopup: a builder over a PopupWindow that shows
 * its content view below an anchor or at a gravity relative to it. Only the members the app calls.
 */
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

@SuppressWarnings("unchecked")
public abstract class BasePopup<T extends BasePopup<T>> {

    private Context mContext;
    private View mContentView;
    private boolean mFocusable = true;
    private boolean mOutsideTouchable = true;
    private PopupWindow mPopupWindow;

    public T setContext(Context context) {
        mContext = context;
        return (T) this;
    }

    public T setContentView(View contentView) {
        mContentView = contentView;
        return (T) this;
    }

    public T setFocusable(boolean focusable) {
        mFocusable = focusable;
        return (T) this;
    }

    public T setOutsideTouchable(boolean outsideTouchable) {
        mOutsideTouchable = outsideTouchable;
        return (T) this;
    }

    /** Focusable and dismissed by a touch outside (the window gets a background so that it sees those touches). */
    public T setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        mFocusable = focusAndOutsideEnable;
        mOutsideTouchable = focusAndOutsideEnable;
        return (T) this;
    }

    /** Builds the PopupWindow from what was set. */
    public T apply() {
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(mFocusable);
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return (T) this;
    }

    public void showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
    }

    /**
     * Shows the popup beside the anchor: yGravity places it above or below the anchor, xGravity
     * centres it on the anchor or aligns their left edges; x and y are added offsets in pixels.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Only CENTER moves x and only ABOVE moves y here; EasyPopup also places the popup left,
        // right, vertically centred or edge-aligned.
        if (xGravity == XGravity.CENTER) {
            x += (anchor.getWidth() - mContentView.getMeasuredWidth()) / 2;
        }
        if (yGravity == YGravity.ABOVE) {
            y -= mContentView.getMeasuredHeight() + anchor.getHeight();
        }
        mPopupWindow.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
