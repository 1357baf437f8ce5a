package com.brivono.music.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopMorePlayListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final View separator;

    @NonNull
    public final LinearLayout titleLayout;

    public PopMorePlayListLayoutBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout listContainer, LinearLayout headerLayout, View divider, LinearLayout titleLayout, View separator, View footerDivider, LinearLayout actionLayout) {
        super(bindingComponent, view, localFieldCount);
        this.listContainer = listContainer;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.titleLayout = titleLayout;
        this.separator = separator;
        this.footerDivider = footerDivider;
        this.actionLayout = actionLayout;
    }
}
