/*
 * Turns an inflated playback screen into a binding. Eighteen view ids are mapped to slots 1 to 18,
 * and mapBindings fills a nineteen-slot array with the root at slot 0. The constructor casts slots
 * to the parent's parameter types in the parent's order and keeps the root itself as mboundView0.
 * No data is bound; mDirtyFlags is the only mutable state, raised by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class ActivityMuiscPlayBindingImpl extends ActivityMuiscPlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 18 follow this order, and the constructor casts read the same numbers;
        // R.id.ms, for example, sits at slot 5, which is passed on as singerText.
        sViewsWithIds.put(R.id.ob, 1);
        sViewsWithIds.put(R.id.ov, 2);
        sViewsWithIds.put(R.id.iq, 3);
        sViewsWithIds.put(R.id.is, 4);
        sViewsWithIds.put(R.id.ms, 5);
        sViewsWithIds.put(R.id.je, 6);
        sViewsWithIds.put(R.id.nx, 7);
        sViewsWithIds.put(R.id.i_, 8);
        sViewsWithIds.put(R.id.be, 9);
        sViewsWithIds.put(R.id.fk, 10);
        sViewsWithIds.put(R.id.n8, 11);
        sViewsWithIds.put(R.id.fg, 12);
        sViewsWithIds.put(R.id.lu, 13);
        sViewsWithIds.put(R.id.px, 14);
        sViewsWithIds.put(R.id.k3, 15);
        sViewsWithIds.put(R.id.jy, 16);
        sViewsWithIds.put(R.id.j1, 17);
        sViewsWithIds.put(R.id.nk, 18);
    }
    // views
    @NonNull
    public final com.brivono.music.app.widget.FitsSystemFrameLayout mboundView0;

    public ActivityMuiscPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: index 0 for the root and 1 to 18 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityMuiscPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in parameter order, so indexes jump: the first argument, imageView1, reads
        // slot 9, and the seventeenth, topBar, reads slot 2. Changing a slot in the static table
        // requires changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.brivono.music.app.widget.EqualRatioImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.brivono.music.app.widget.TopBar) bindings[2]
            , (android.widget.ImageView) bindings[14]
            );
        // Slot 0 has no parent parameter, so the root is kept in this class.
        this.mboundView0 = (com.brivono.music.app.widget.FitsSystemFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags; it replaces that
        // value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit used; any nonzero value means a rebind is pending.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
