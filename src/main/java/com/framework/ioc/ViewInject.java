package com.framework.ioc;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Binds each @OnClick method of a target, private ones too, to the views of its ids under a root.
 * Ids not under that root are skipped, so one target can be bound to its screen and to its popups.
 */
public final class ViewInject {

    private ViewInject() {
    }

    /** Binds under the activity's window, or under the fragment's (or dialog's) view. */
    public static void init(Object target) {
        View root = null;
        if (target instanceof Activity) {
            // The decor view, so views anywhere in the activity's window are found.
            root = ((Activity) target).getWindow().getDecorView();
        } else if (target instanceof Fragment) {
            // Null until onCreateView has returned a view, and then nothing is bound.
            root = ((Fragment) target).getView();
        }
        init(root, target);
    }

    public static void init(View root, Object target) {
        if (root == null) {
            return;
        }
        // Superclass methods are bound after the subclass's, so on a shared id the superclass's
        // handler is the one kept.
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                OnClick onClick = method.getAnnotation(OnClick.class);
                if (onClick == null) {
                    continue;
                }
                method.setAccessible(true);
                for (int id : onClick.value()) {
                    // Only the first view with this id under root is bound.
                    View view = root.findViewById(id);
                    if (view != null) {
                        view.setOnClickListener(clicked -> call(method, target, clicked));
                    }
                }
            }
        }
    }

    private static void call(Method method, Object target, View view) {
        try {
            method.invoke(target, view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // The handler's own unchecked exception is rethrown as it is; checked exceptions and
            // Errors are wrapped in a RuntimeException.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
