package com.framework.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of every tab: the layout is bound in onCreateView; once the view exists the view model named
 * by the second type argument is made and given the context, then the tab's init hook runs.
 */
public abstract class BaseFrameworkFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public T binding;
    public VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is made here rather than in onCreate, so viewModel stays null until the view
        // exists. It is scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(BaseViewModel.<VM>modelClassOf(getClass()));
        viewModel.setContext(getContext());
        // Data is set up before the views, the reverse of the activity base's order.
        initData(savedInstanceState);
        initViews(savedInstanceState);
    }

    public abstract int getLayoutId();

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
