/*
 * Stand-in for EasyPopup's com.zyyoona7.popup.EasyPopup: the popup that the app builds with
 * create() and BasePopup's setters.
 */
package com.zyyoona7.popup;

public class EasyPopup extends BasePopup<EasyPopup> {

    public static EasyPopup create() {
        return new EasyPopup();
    }
}
