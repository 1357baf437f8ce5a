/*
 * Constructs the detail list binding. Ten ids map to slots 1 to 10, mapBindings fills an
 * eleven-slot array with the root in slot 0, and the constructor casts each slot to its parent
 * parameter. The root is passed on as fitsSystemFrameLayout rather than kept in a separate field.
 * With no variables or observed fields, mDirtyFlags alone records whether a rebind is pending.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class ActivityPackageDetailListBindingImpl extends ActivityPackageDetailListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot is read once in the constructor: R.id.h5 at slot 3 becomes coverImage, and
        // R.id.i1 at slot 9 becomes the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ob, 1);
        sViewsWithIds.put(R.id.ov, 2);
        sViewsWithIds.put(R.id.h5, 3);
        sViewsWithIds.put(R.id.cw, 4);
        // This id comes from the androidx.media resources, not the app's own R; it maps to slot 5,
        // which the constructor passes on as titleText.
        sViewsWithIds.put(androidx.media.R.id.title, 5);
        sViewsWithIds.put(R.id.j8, 6);
        sViewsWithIds.put(R.id.jt, 7);
        sViewsWithIds.put(R.id.mi, 8);
        sViewsWithIds.put(R.id.i1, 9);
        sViewsWithIds.put(R.id.iu, 10);
    }

    public ActivityPackageDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPackageDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the parent's parameter order; for example, countText reads slot 8, which
        // R.id.mi fills.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.brivono.music.app.widget.MusicPlayItemView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brivono.music.app.widget.FitsSystemFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.brivono.music.app.widget.TopBar) bindings[2]
            );
        // This field holds slot 0, the root, so its tag is cleared before setRootTag stores this
        // binding on it.
        this.fitsSystemFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 1 and asks ViewDataBinding to
                // schedule a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings clears the flag.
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
            // Resetting the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
