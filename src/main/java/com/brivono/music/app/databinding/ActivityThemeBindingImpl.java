/*
 * Fills ActivityThemeBinding from a four-slot array built by mapBindings, and keeps the root
 * FitsSystemFrameLayout as mboundView0. A rebind only resets the shared mDirtyFlags, because the
 * class watches no variables or observable fields.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class ActivityThemeBindingImpl extends ActivityThemeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.ob fills slot 1 (themeImage), R.id.ov fills slot 2 (titleBar) and R.id.i1 fills
        // slot 3 (recyclerView).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ob, 1);
        sViewsWithIds.put(R.id.ov, 2);
        sViewsWithIds.put(R.id.i1, 3);
    }

    @NonNull
    public final com.brivono.music.app.widget.FitsSystemFrameLayout mboundView0;

    public ActivityThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.brivono.music.app.widget.TopBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root must be a FitsSystemFrameLayout for this cast to succeed.
        this.mboundView0 = (com.brivono.music.app.widget.FitsSystemFrameLayout) bindings[0];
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
        // Ignores the id and value and returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count of 0 passed to super
        // shows, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All-ones start value, so the binding reads as pending until its first rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
