package com.brivono.music.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.framework.base.BaseFrameworkFragment;
import com.framework.base.BaseViewModel;
import com.framework.ioc.ViewInject;

public abstract class BaseFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseFrameworkFragment<T, VM> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInject.init(this);
    }

}
