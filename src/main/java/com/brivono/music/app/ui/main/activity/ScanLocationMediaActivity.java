package com.brivono.music.app.ui.main.activity;

import io.reactivex.functions.Consumer;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.brivono.music.app.base.BaseActivity;
import com.brivono.music.app.databinding.ActivityScanLocationMediaBinding;
import com.brivono.music.app.ui.main.viewmodel.ScanLocationMediaViewModel;
import app.ui.player.launcher.MusicServiceLauncher;
import com.musicplayer.playermusic.mplayer.audioplayer.R;
import com.hwangjr.rxbus.RxBus;

import strings.codec.StringDecoder;

public class ScanLocationMediaActivity extends BaseActivity<ActivityScanLocationMediaBinding, ScanLocationMediaViewModel> {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel.successLiveData.observe(this, success -> {
            RxBus.get().post(StringDecoder.decode("", ""), "");
            RxBus.get().post(StringDecoder.decode("", ""), "");
            RxBus.get().post(StringDecoder.decode("", ""), "");
            RxBus.get().post(StringDecoder.decode("", ""), "");
            RxBus.get().post(StringDecoder.decode("", ""), "");
            MusicServiceLauncher.initPlaylist();

            binding.scanView.stopScan();
            showMessage(getString(R.string.cr));
            finish();
        });
        viewModel.errorLiveData.observe(this, complete -> {
            showMessage(getString(R.string.dd));
            finish();
        });
        viewModel.completeLiveData.observe(this, complete -> {
            RxBus.get().post(StringDecoder.decode("", ""), "");
            RxBus.get().post(StringDecoder.decode("", ""), "");
            RxBus.get().post(StringDecoder.decode("", ""), "");
            RxBus.get().post(StringDecoder.decode("", ""), "");
            RxBus.get().post(StringDecoder.decode("", ""), "");
            MusicServiceLauncher.initPlaylist();

            binding.scanView.stopScan();
            showMessage(getString(R.string.dc));
            finish();
        });
        Configuration config = getResources().getConfiguration();
        String language = config.locale.getLanguage();
        if (TextUtils.equals(language, StringDecoder.decode("", "")))
            binding.titleBar.getIvLeft().setImageResource(R.drawable.hq);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_location_media;
    }

    @MultiClick
    @OnClick({R.id.lw, R.id.ly, R.id.m0, R.id.n7})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lw) {
            binding.iv30s.setImageResource(R.drawable.fj);
            binding.iv60s.setImageResource(R.drawable.fi);
            binding.iv90s.setImageResource(R.drawable.fi);
            viewModel.setMinDuration(30 * 1000);
        }
        if (id == R.id.ly) {
            binding.iv60s.setImageResource(R.drawable.fj);
            binding.iv30s.setImageResource(R.drawable.fi);
            binding.iv90s.setImageResource(R.drawable.fi);
            viewModel.setMinDuration(60 * 1000);
        }
        if (id == R.id.m0) {
            binding.iv90s.setImageResource(R.drawable.fj);
            binding.iv30s.setImageResource(R.drawable.fi);
            binding.iv60s.setImageResource(R.drawable.fi);
            viewModel.setMinDuration(90 * 1000);
        }
        if (id == R.id.n7) {
            if (viewModel.isScanning()) {
                showMessage(getString(R.string.df));
                return;
            }

            new RxPermissions(this)
                    .request(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                    )
                    .subscribe((Consumer<Boolean>) aBoolean -> {
                        if (aBoolean) {
                            binding.scanView.startScan();
                            viewModel.scanMedia(this, 5 * 1000);
                        }
                    });
        }
    }
}
