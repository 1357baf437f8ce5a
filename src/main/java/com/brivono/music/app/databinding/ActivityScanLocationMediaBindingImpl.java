/*
 * Finds the views of the scan layout and tracks whether a rebind is pending. The first constructor
 * fills a six-slot array with mapBindings, using the sViewsWithIds table. It then hands the array
 * to the second constructor, which casts each slot into the fields of
 * ActivityScanLocationMediaBinding. The class holds no variables, so a rebind only clears
 * mDirtyFlags.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class ActivityScanLocationMediaBindingImpl extends ActivityScanLocationMediaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is taken by mboundView0, so
        // R.id.ov lands in bindings[1], which becomes titleBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ov, 1);
        sViewsWithIds.put(R.id.scan_view, 2);
        sViewsWithIds.put(R.id.iv_30s, 3);
        sViewsWithIds.put(R.id.iv_60s, 4);
        sViewsWithIds.put(R.id.iv_90s, 5);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityScanLocationMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one root slot plus the five ids in sViewsWithIds, giving indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityScanLocationMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brivono.music.app.widget.TopBar) bindings[1]
            , (com.brivono.music.app.widget.RadarScanView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapping read from the view. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag ever set, because no variable or field can mark anything else
            // dirty.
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
        // Reports success for any variable id but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, which is nonzero, so hasPendingBindings reports true until
     * executeBindings resets the flag to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
