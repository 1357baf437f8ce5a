/*
 * Builds the playlist detail binding. Eight ids map to slots 1 to 8, mapBindings fills the array
 * with the root at slot 0, and the constructor casts slots to the parent's parameters while
 * keeping the root as mboundView0. mDirtyFlags is the only mutable state: invalidateAll raises it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class ActivityPlayListDetailBindingImpl extends ActivityPlayListDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // textView1 reads slot 4 (R.id.j8) and textView2 reads slot 5 (R.id.oy); slot 3 (R.id.jx)
        // feeds textView3, which the parent does not keep.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ob, 1);
        sViewsWithIds.put(R.id.ov, 2);
        sViewsWithIds.put(R.id.jx, 3);
        sViewsWithIds.put(R.id.j8, 4);
        sViewsWithIds.put(R.id.oy, 5);
        sViewsWithIds.put(R.id.i1, 6);
        sViewsWithIds.put(R.id.iu, 7);
        sViewsWithIds.put(R.id.banner_view, 8);
    }
    // views
    @NonNull
    public final com.brivono.music.app.widget.FitsSystemFrameLayout mboundView0;

    public ActivityPlayListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityPlayListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order; a view whose runtime type differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.brivono.music.app.widget.MusicPlayItemView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.brivono.music.app.widget.TopBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (ads.banner.BannerView) bindings[8]
            );
        // Slot 0 is the root and has no parent parameter, so it is stored in this class.
        this.mboundView0 = (com.brivono.music.app.widget.FitsSystemFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 1 and schedules a pass that ends in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
