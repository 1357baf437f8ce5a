package com.brivono.music.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class PopPlayListLayoutBindingImpl extends PopPlayListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.jw, 1);
        viewIdMap.put(R.id.j2, 2);
        viewIdMap.put(R.id.bg, 3);
        viewIdMap.put(R.id.bf, 4);
        viewIdMap.put(R.id.ir, 5);
        viewIdMap.put(R.id.kh, 6);
        viewIdMap.put(R.id.m6, 7);
        viewIdMap.put(R.id.kv, 8);
        viewIdMap.put(R.id.kl, 9);
        viewIdMap.put(R.id.m7, 10);
        viewIdMap.put(R.id.eh, 11);
        viewIdMap.put(R.id.eg, 12);
        viewIdMap.put(R.id.kk, 13);
        viewIdMap.put(R.id.info_badge, 14);
        viewIdMap.put(R.id.auto_start_badge, 15);
    }

    public PopPlayListLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public PopPlayListLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[12], (LinearLayout) bindings[11], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (View) bindings[6], (LinearLayout) bindings[13], (LinearLayout) bindings[9], (View) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (View) bindings[14], (View) bindings[15]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
