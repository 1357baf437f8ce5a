package com.framework.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of every screen: the layout is bound first, then the view model named by the second type
 * argument is made and given this screen, then the screen's init hook runs.
 */
public abstract class BaseFrameworkActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public T binding;
    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound first, so initView and initData can already use binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // ViewModelProvider keeps the model across configuration changes, so the same model can
        // come back after a rotation.
        viewModel = new ViewModelProvider(this).get(BaseViewModel.<VM>modelClassOf(getClass()));
        // This runs on every onCreate, so a kept model gets the current activity rather than the
        // one it was made with.
        viewModel.setContext(this);
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    public abstract int getLayoutId();

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        showToast(message);
    }
}
