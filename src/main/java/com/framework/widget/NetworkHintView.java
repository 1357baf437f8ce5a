/*
 * Inflates a no-network hint into this RelativeLayout and switches it between GONE and VISIBLE.
 * While the view is attached to a window, it keeps a connectivity broadcast receiver registered
 * and observes the host activity's lifecycle. Attach and detach must pair up, because detach
 * undoes exactly what the latest attach set up. Nothing calls updateVisibility() at construction
 * or attach, so the inflated layout's own visibility applies until the first broadcast or resume.
 * Tapping the hint opens the system wireless settings.
 */
package com.framework.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.NetworkUtils;
import com.framework.R;

/**
 * Banner that shows itself only while NetworkUtils.isConnected() is false. It re-checks on every
 * connectivity broadcast and on every ON_RESUME of the hosting activity.
 */
public class NetworkHintView extends RelativeLayout {
    /**
     * A new receiver is created on each attach. Detach unregisters it but leaves this field set.
     */
    public NetworkChangeReceiver networkReceiver;
    /**
     * 检查网络状态
     */
    public NetworkHintView(Context context) {
        super(context);
        initView(context);
    }

    public NetworkHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NetworkHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    //检查网络状态-----------------------------------------------------------------------------start
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 注册广播来监听网络状态变化
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // Both registrations depend on the context being a FragmentActivity, because the cast on
        // the next line throws otherwise. onDetachedFromWindow undoes both.
        getContext().registerReceiver(networkReceiver, filter);
        ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 取消注册广播
        if (networkReceiver != null) {
            // The field is null only before the first attach, so a detach with no earlier attach
            // skips unregistering.
            getContext().unregisterReceiver(networkReceiver);
        }
        ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
    }

    /**
     * Only ON_RESUME does anything here, so coming back to the hosting activity re-reads the
     * connection state.
     */
    public GenericLifecycleObserver lifecycleObserver = new GenericLifecycleObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            switch (event) {
                case ON_RESUME:
                    /*不管前台显示哪一个activity，都会刷新当前activity的网络提示小悬浮窗*/
                    NetworkHintView.this.updateVisibility();
                    break;
                default:
                    break;
            }
        }
    };

    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 更新显示状态
            NetworkHintView.this.updateVisibility();
        }
    }

    /**
     * Reads the connection state fresh on each call instead of from the broadcast intent, so the
     * receiver ignores what its intent carries.
     */
    public final void updateVisibility() {
        if (NetworkUtils.isConnected()) {
            // 网络状态正常，隐藏小悬浮窗
            setVisibility(GONE);
        } else {
            // 网络状态异常，显示小悬浮窗
            setVisibility(VISIBLE);
        }
    }

    public final void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this view, and rlNoNet
        // can be found on the next line.
        LayoutInflater.from(context).inflate(R.layout.network_hint_layout, this, true);
        findViewById(R.id.rlNoNet).setOnClickListener(view -> {
            // 点击无网络提示
            NetworkUtils.openWirelessSettings();
        });
    }
//检查网络状态-----------------------------------------------------------------------------end

}
