package com.framework.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every view model: the screen's context, and the subscriptions that are let go when the
 * model is cleared.
 */
public class BaseViewModel extends ViewModel {
    public Context context;
    public CompositeDisposable releaser = new CompositeDisposable();

    public void setContext(Context context) {
        this.context = context;
    }

    public void init(Context context) {
        setContext(context);
    }

    @Override
    protected void onCleared() {
        // clear, not dispose: the composite disposes what it holds and still accepts new
        // subscriptions afterwards.
        releaser.clear();
    }

    /** The view model class a screen names as its second type argument. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> Class<VM> modelClassOf(Class<?> screen) {
        // Walks up from the screen's class, and the first superclass with exactly two type
        // arguments, the second a plain class, decides. E.g. extends BaseFrameworkFragment<B, M>
        // gives M.
        for (Class<?> type = screen; type != null; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                if (arguments.length == 2 && arguments[1] instanceof Class) {
                    return (Class<VM>) arguments[1];
                }
            }
        }
        // When there is no such superclass, or a type variable sits in that place, a plain
        // BaseViewModel is made.
        return (Class<VM>) BaseViewModel.class;
    }
}
