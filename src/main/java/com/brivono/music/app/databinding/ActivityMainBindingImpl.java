/*
 * Builds the main screen binding from an inflated root. sViewsWithIds assigns sixteen view ids to
 * slots 1 to 16, mapBindings fills a seventeen-slot array with the root in slot 0, and the
 * constructor casts each slot to the type the parent constructor expects. The root is also kept as
 * mboundView0. With no variables or observed fields, the only mutable state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.brivono.music.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes cast in the constructor: R.id.cd to R.id.ch
        // take slots 8 to 12 and become the five tab RadioButtons, and R.id.kp at slot 7 becomes
        // the RadioGroup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ob, 1);
        sViewsWithIds.put(R.id.f6, 2);
        sViewsWithIds.put(R.id.dt, 3);
        sViewsWithIds.put(R.id.ov, 4);
        sViewsWithIds.put(R.id.pp, 5);
        sViewsWithIds.put(R.id.iu, 6);
        sViewsWithIds.put(R.id.kp, 7);
        sViewsWithIds.put(R.id.cd, 8);
        sViewsWithIds.put(R.id.ce, 9);
        sViewsWithIds.put(R.id.cf, 10);
        sViewsWithIds.put(R.id.cg, 11);
        sViewsWithIds.put(R.id.ch, 12);
        sViewsWithIds.put(R.id.l5, 13);
        sViewsWithIds.put(R.id.fl, 14);
        sViewsWithIds.put(R.id.oc, 15);
        sViewsWithIds.put(R.id.hs, 16);
    }
    // views
    @NonNull
    public final com.brivono.music.app.widget.FitsSystemFrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order, so the indexes
        // jump; a view whose runtime type differs from its cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (DrawerLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.brivono.music.app.widget.MusicPlayItemView) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.brivono.music.app.widget.TopBar) bindings[4]
            , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[5]
            );
        // The parent constructor takes no argument for slot 0, so the root is kept in this class.
        this.mboundView0 = (com.brivono.music.app.widget.FitsSystemFrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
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
            // Any nonzero value means pending; bit 1 is the only bit set here.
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
