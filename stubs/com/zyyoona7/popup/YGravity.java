/*
 * Stand-in for EasyPopup's com.zyyoona7.popup.YGravity: the vertical places of a popup beside its
 * anchor that the app passes to showAtAnchorView (anything else shows it below).
 */
package com.zyyoona7.popup;

public @interface YGravity {
    int ABOVE = 1;
    int BELOW = 2;
}
