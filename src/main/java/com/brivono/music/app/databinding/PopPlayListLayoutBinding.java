package com.brivono.music.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopPlayListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout moreLayout;

    @NonNull
    public final LinearLayout playListRow;

    @NonNull
    public final LinearLayout renameLayout;

    @NonNull
    public final View rowDivider;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout topRow;

    @NonNull
    public final View infoBadge;

    @NonNull
    public final View autoStartBadge;

    public PopPlayListLayoutBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout headerLayout, LinearLayout headerContent, TextView titleText, LinearLayout playListRow, LinearLayout deleteLayout, LinearLayout upperRow, LinearLayout topRow, View rowDivider, LinearLayout renameLayout, LinearLayout shareLayout, View bottomDivider, LinearLayout moreLayout, LinearLayout lastRow, View infoBadge, View autoStartBadge) {
        super(bindingComponent, view, localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.topRow = topRow;
        this.playListRow = playListRow;
        this.deleteLayout = deleteLayout;
        this.rowDivider = rowDivider;
        this.renameLayout = renameLayout;
        this.shareLayout = shareLayout;
        this.bottomDivider = bottomDivider;
        this.moreLayout = moreLayout;
        this.infoBadge = infoBadge;
        this.autoStartBadge = autoStartBadge;
    }
}
