/*
 * Turns a layout id into the generated binding for one of the framework's four layouts, each built
 * with the given component over one inflated root view. The lookups by view array, by tag and by
 * variable id answer null or 0 for every input.
 */
package com.framework;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.framework.databinding.DialogOptionsLayoutBindingImpl;
import com.framework.databinding.DialogTokenLayoutBindingImpl;
import com.framework.databinding.ItemOptionsLayoutBindingImpl;
import com.framework.databinding.TipDialogLayoutBindingImpl;

/**
 * Maps the framework's own layouts to their Binding classes; the app's mapper lists it as a
 * dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids are distinct resource values, so these checks can run in any order; the first
        // match picks the binding class.
        if (layoutId == R.layout.dialog_options_layout) {
            return new DialogOptionsLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_token_layout) {
            return new DialogTokenLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_options_layout) {
            return new ItemOptionsLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.tip_dialog_layout) {
            return new TipDialogLayoutBindingImpl(component, view);
        }
        // Any other id, the app's own layouts included, gives null rather than an error.
        return null;
    }

    /**
     * Gives null for every id and view array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Gives 0 for every tag, which matches no layout id.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
