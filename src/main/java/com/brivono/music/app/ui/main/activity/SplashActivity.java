package com.brivono.music.app.ui.main.activity;

import io.reactivex.functions.Consumer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.framework.base.BaseFrameworkActivity;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.databinding.ActivitySplashActrivityBinding;
import com.brivono.music.app.ui.main.viewmodel.MainViewModel;
import com.brivono.music.app.ui.main.viewmodel.ScanLocationMediaViewModel;
import com.brivono.music.app.ui.main.viewmodel.SplashViewModel;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import strings.codec.StringDecoder;

public class SplashActivity extends BaseFrameworkActivity<ActivitySplashActrivityBinding, SplashViewModel> {
    public ScanLocationMediaViewModel scanViewModel;

    public Observer<Boolean> launchMainObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean complete) {
            if (LocationMusicApplication.loaded.getValue()) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                scanViewModel.completeLiveData.removeObserver(this);
                scanViewModel.successLiveData.removeObserver(this);
                finish();
            } else {
                LocationMusicApplication.loaded.observe(SplashActivity.this, appReadyObserver);
            }
        }
    };

    public Observer<Boolean> appReadyObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean ready) {
            if (ready) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                LocationMusicApplication.loaded.removeObserver(this);
                finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationMusicApplication.loaded.removeObserver(appReadyObserver);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        scanViewModel = new ScanLocationMediaViewModel();
        scanViewModel.completeLiveData.observe(SplashActivity.this, launchMainObserver);
        scanViewModel.successLiveData.observe(SplashActivity.this, launchMainObserver);
        new RxPermissions(SplashActivity.this)
                .request(StringDecoder.decode("", ""))
                .subscribe((Consumer<Boolean>) aBoolean -> {
                    if (aBoolean) {
                        MainViewModel mainViewModel = new MainViewModel();
                        if (mainViewModel.isLibraryEmpty()) {
                            scanViewModel.scanMedia(SplashActivity.this, 0L);
                        } else {
                            if (LocationMusicApplication.loaded.getValue()) {
                                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                finish();
                            } else {
                                LocationMusicApplication.loaded.observe(SplashActivity.this, appReadyObserver);
                            }
                        }
                    } else {
                        Toast.makeText(SplashActivity.this, R.string.cw, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_actrivity;
    }
}
