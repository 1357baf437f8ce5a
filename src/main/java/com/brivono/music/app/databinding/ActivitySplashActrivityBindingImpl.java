/*
 * Binds a layout whose only tracked view is its root FrameLayout. mapBindings fills a one-slot
 * array, and the second constructor keeps slot 0 as mboundView0. The dirty flag moves from
 * all-ones to 1 in the constructor and to 0 on executeBindings; no variable or field can change it
 * in between.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashActrivityBindingImpl extends ActivitySplashActrivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings looks up no child views, so only slot 0 is filled.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivitySplashActrivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the single slot for the root; no other view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ActivitySplashActrivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Casting slot 0 to FrameLayout relies on the layout's root being a FrameLayout; any other
        // type throws ClassCastException here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the rebind pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones before the constructor body runs, then replaced with 1 by invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
