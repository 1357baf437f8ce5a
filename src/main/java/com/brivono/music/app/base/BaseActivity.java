package com.brivono.music.app.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lzx.starrysky.service.ServiceBridge;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import app.music.util.JsonHelper;
import app.music.util.ResourceUtil;
import app.music.player.common.settings.ThemeSettings;
import app.stack.ActivityStack;
import app.music.player.common.ui.player.controller.MusicController;
import app.statusbar.immersive.ImmersiveHelper;

import com.framework.base.BaseFrameworkActivity;
import com.framework.base.BaseViewModel;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.bean.ThemeInfoBean;
import com.brivono.music.app.service.MusicPlayerService;
import com.brivono.music.app.ui.main.activity.ScanLocationMediaActivity;
import com.brivono.music.app.ui.play.activity.EqualizerActivity;
import com.lzx.starrysky.service.MusicService;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import strings.codec.StringDecoder;

public abstract class BaseActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseFrameworkActivity<T, VM> implements ServiceConnection {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityStack.getInstance().pushActivity(this);
        if (isImmersiveEnabled()) {
            ImmersiveHelper.apply(this);
        }
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, MusicPlayerService.class);
        bindService(intent, this, BIND_AUTO_CREATE);

        ViewInject.init(this);
        RxBus.get().register(this);


        String cname = getClass().getSimpleName();
        if (!TextUtils.equals(cname, EqualizerActivity.class.getSimpleName())
                & !TextUtils.equals(cname, ScanLocationMediaActivity.class.getSimpleName())
        ) {
            loadTheme();
        }



        Intent musicServiceIntent = new Intent(this, MusicService.class);
        bindService(musicServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);



    }



    public void setBackgroundPath(String nameString) {
    }



    public void loadTheme() {
        String result = ThemeSettings.getThemeJson();
        ThemeInfoBean themeInfoBean = JsonHelper.fromJson(result, ThemeInfoBean.class);
        if (null == themeInfoBean) {
            themeInfoBean = new ThemeInfoBean(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            );
        }
        String nameString = themeInfoBean.getSmallName();
        String originalName = themeInfoBean.getOriginalName();
        ImageView background = binding.getRoot().findViewById(R.id.ob);
        if (TextUtils.equals(nameString, StringDecoder.decode("", ""))) {
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.bg));
            setBackgroundPath("");
            if (null != background) {
                background.setImageDrawable(colorDrawable);
            }
        } else {
            int resourceId = ResourceUtil.getResourceId(originalName);
            setBackgroundPath(originalName);
            if (null != background) {
                Glide.with(this).load(resourceId).into(new CustomTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        background.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
        }
    }

    public boolean isImmersiveEnabled() {
        return true;   // default mode
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
        RxBus.get().unregister(this);
        unbindService(this);
        unbindService(serviceConnection);


    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        System.out.println(StringDecoder.decode("", "") + name.toString()+"  "+service.hashCode());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        System.out.println(StringDecoder.decode("", "") + name.toString());
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println(StringDecoder.decode("", ""));
            MusicController musicController = MusicController.getInstance();
            if (musicController != null) {
                //在绑定歌曲服务的时候，将PlayerBinder传递到MusicController中。
                musicController.setBinder((ServiceBridge) service);

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
}
