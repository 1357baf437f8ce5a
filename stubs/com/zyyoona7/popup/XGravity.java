/*
 * Stand-in for EasyPopup's com.zyyoona7.popup.XGravity: the horizontal places of a popup beside its
 * anchor that the app passes to showAtAnchorView (anything else aligns the left edges).
 */
package com.zyyoona7.popup;

public @interface XGravity {
    int CENTER = 0;
    int ALIGN_LEFT = 3;
}
