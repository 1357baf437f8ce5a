/*
 * Shows a bottom sheet of choices: after the base setup, onViewCreated sets the cancel row's
 * visibility from cancelable, inflates one row per OptionItem into the option container, and wires
 * each row so a click reports the item's value and stored position to the listener, then
 * dismisses. The options, listener and cancelable fields must be set before the view is created,
 * because rows are built only once.
 */
package com.framework.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.framework.R;
import com.framework.databinding.DialogOptionsLayoutBinding;
import com.framework.databinding.ItemOptionsLayoutBinding;

import java.util.List;

public class OptionsDialog<T> extends BottomDialog<DialogOptionsLayoutBinding> {
    public OnItemClickListener<T> listener;
    public List<OptionItem<T>> options;
    public boolean cancelable;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_options_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setVisible(cancelable);
        if (cancelable) binding.cancelButton.setOnClickListener(v-> dismissAllowingStateLoss());
        // A null or empty list leaves the container empty, showing only the cancel row when
        // cancelable is true.
        if ((options != null) && (!options.isEmpty())) {
            for (OptionItem<T> item: options) {
                ItemOptionsLayoutBinding iob = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_options_layout, binding.optionContainer, false);
                binding.optionContainer.addView(iob.getRoot());

                // The value must be non-null because its toString gives the row text; the position
                // passed on click is the item's own field, not its index in the list.
                iob.itemText.setText(OptionItem.getValue(item).toString());
                iob.itemText.setOnClickListener(v -> {
                    if (listener != null) listener.onItemClick(v, (T) OptionItem.getValue(item), OptionItem.getPosition(item));
                    dismissAllowingStateLoss();
                });
            }
        }
    }

    @Override
    public void onShown() {

    }

    public void setListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View v, T item, int position);
    }

    public static class OptionItem<T> {
        public int position;
        public T value;

        public static Object getValue(OptionItem item) {
            return item.value;
        }

        public static int getPosition(OptionItem item) {
            return item.position;
        }
    }
}
