/*
 * Binds the options dialog layout to its one variable, visible. setVisible stores the value and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and a later rebind pass runs executeBindings,
 * which reads and clears the flags under the object lock. When either bit is set, that pass shows
 * or hides the cancel button and the divider together. No observable fields are tracked, so
 * changes only arrive through the setter.
 */
package com.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.framework.BR;

import com.framework.R;

public class DialogOptionsLayoutBindingImpl extends DialogOptionsLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // Only the option container is found by id; index 3 places it in the four-slot bindings
        // array, whose slots 0 to 2 hold the root layout, divider and cancel button.
        sViewsWithIds.put(R.id.container, 3);
    }


    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final View divider;
    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public DialogOptionsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogOptionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                );
        this.cancelButton.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[0];
        this.innerLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Executes pending data binding statements.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setVisible call made during this
        // pass sets its bit again and is applied on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean visibleGet_visible = visible;
        int cancelButtonVisibleCancelButtonGone = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(visibleGet_visible) ? 0x8L : 0x4L;
            // safeUnbox turns a null visible into false, so true gives View.VISIBLE while false or
            // null gives View.GONE.
            cancelButtonVisibleCancelButtonGone = androidx.databinding.ViewDataBinding.safeUnbox(visibleGet_visible) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelButton.setVisibility(cancelButtonVisibleCancelButtonGone);
            this.divider.setVisibility(cancelButtonVisibleCancelButtonGone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the visible id is accepted; any other id returns false, and a non-Boolean value for
        // visible fails the cast.
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
