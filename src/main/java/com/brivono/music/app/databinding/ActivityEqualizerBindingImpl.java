/*
 * Casts the views that mapBindings gathers from the equalizer layout into the base class's fields,
 * and keeps the root LinearLayout from slot 0 for itself; with no variables or observed fields, a
 * rebind only clears the dirty flag.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class ActivityEqualizerBindingImpl extends ActivityEqualizerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the views tagged binding_1 to binding_3 in the layout; the ids follow.
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.k1 fills slot 4, which the constructor casts to the switch ImageView; the next five
        // ids fill slots 5 to 9, the band seek bars in order.
        sViewsWithIds.put(R.id.k1, 4);
        sViewsWithIds.put(R.id.lp, 5);
        sViewsWithIds.put(R.id.lq, 6);
        sViewsWithIds.put(R.id.lr, 7);
        sViewsWithIds.put(R.id.ls, 8);
        sViewsWithIds.put(R.id.lt, 9);
        // R.id.c6 fills slot 10, the bass-boost seek bar.
        sViewsWithIds.put(R.id.c6, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityEqualizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be larger than every slot number in the map and the tags, so a
        // highest slot of 10 needs 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityEqualizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the slots in the base constructor's order, from the title
        // bar in slot 1 to the bass-boost bar in slot 10.
        super(bindingComponent, root, 0
            , (com.brivono.music.app.widget.TopBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.brivono.music.app.widget.VerticalSeekBar) bindings[5]
            , (com.brivono.music.app.widget.VerticalSeekBar) bindings[6]
            , (com.brivono.music.app.widget.VerticalSeekBar) bindings[7]
            , (com.brivono.music.app.widget.VerticalSeekBar) bindings[8]
            , (com.brivono.music.app.widget.VerticalSeekBar) bindings[9]
            , (com.brivono.music.app.widget.VerticalSeekBar) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, which has nothing to bind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, since this binding keeps no variables.
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
