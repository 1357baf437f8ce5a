package com.brivono.music.app.ui.play.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.audio.effect.AudioEffectManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.framework.base.BaseViewModel;
import com.framework.ioc.OnClick;
import com.brivono.music.app.adapter.ReverbValuesAdapter;
import com.brivono.music.app.base.BaseActivity;
import com.brivono.music.app.bean.ReverbValuesBean;
import com.brivono.music.app.databinding.ActivityEqualizerBinding;
import com.brivono.music.app.dialog.RatingDialog;
import com.brivono.music.app.widget.VerticalSeekBar;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import analytics.events.AppPreferences;
import analytics.events.EventReporter;
import app.music.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import strings.codec.StringDecoder;

public class EqualizerActivity extends BaseActivity<ActivityEqualizerBinding, BaseViewModel> implements BaseQuickAdapter.OnItemClickListener {

    public int maxLevel = 0;

    public boolean initialized = false;
    public boolean equalizerTurnedOn = false;

    public VerticalSeekBar.OnSeekBarChangeListener mSeekBarListener = new VerticalSeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStartTrackingTouch(VerticalSeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser) {
            if (!initialized) {
                return;
            }
            if (AudioEffectManager.getInstance()==null){
                return;
            }
            int id = seekBar.getId();
            if (id == R.id.lp) {
                AudioEffectManager.getInstance().setBand0Level(progress);
            }
            if (id == R.id.lq) {
                AudioEffectManager.getInstance().setBand1Level(progress);
            }
            if (id == R.id.lr) {
                AudioEffectManager.getInstance().setBand2Level(progress);
            }
            if (id == R.id.ls) {
                AudioEffectManager.getInstance().setBand3Level(progress);
            }
            if (id == R.id.lt) {
                AudioEffectManager.getInstance().setBand4Level(progress);
            }
            if (id == R.id.c6) {
                AudioEffectManager.getInstance().setBassBoostStrength(progress);
            }

        }

        @Override
        public void onStopTrackingTouch(VerticalSeekBar seekBar) {
        }
    };


    @OnClick(R.id.k1)
    private void onClick(View v){
        int id = v.getId();
        if (id == R.id.k1) {
            if (AppPreferences.isEqualizerOn()) {
                AppPreferences.setEqualizerOn(false);
                binding.ivSwitch.setImageResource(R.drawable.fn);
                binding.viewCover.setVisibility(View.VISIBLE);
                if (AppConfig.audioSessionId!=0){
                    if (AudioEffectManager.getInstance()!=null){
                        AudioEffectManager.getInstance().release();
                    }
                }

                equalizerTurnedOn = false;
                AppPreferences.setEqualizerPreset(0);
                EventReporter.reportEqualizerSwitched(StringDecoder.decode("", ""));
            } else {
                AppPreferences.setEqualizerOn(true);
                binding.ivSwitch.setImageResource(R.drawable.h6);
                binding.viewCover.setVisibility(View.GONE);
                if (AppConfig.audioSessionId!=0){
                    refreshEqualizerView();
                }
                equalizerTurnedOn = true;
                AppPreferences.setEqualizerPreset(0);
                EventReporter.reportEqualizerSwitched(StringDecoder.decode("", ""));
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equalizer;
    }

    public final void refreshEqualizerView() {
        if (AudioEffectManager.getInstance()==null){
            return;
        }
        maxLevel = AudioEffectManager.getInstance().getLevelRange();
        binding.sbBand0.setMax(maxLevel);

        binding.sbBand1.setMax(maxLevel);
        binding.sbBand2.setMax(maxLevel);

        binding.sbBand3.setMax(maxLevel);
        binding.sbBand4.setMax(maxLevel);

        binding.sbBand0.setProgress(AudioEffectManager.getInstance().getBand0Level());
        binding.sbBand1.setProgress(AudioEffectManager.getInstance().getBand1Level());
        binding.sbBand2.setProgress(AudioEffectManager.getInstance().getBand2Level());
        binding.sbBand3.setProgress(AudioEffectManager.getInstance().getBand3Level());
        binding.sbBand4.setProgress(AudioEffectManager.getInstance().getBand4Level());
        int strenght = AudioEffectManager.getInstance().getBassBoostStrength();

        binding.sbBassBoost.setProgress(strenght);
        List<String> preset_names = AudioEffectManager.getInstance().getPresetNames();
        List<ReverbValuesBean> beans = new ArrayList<>();

        int value = AppPreferences.getEqualizerPreset();
        for (int i = 0; i < preset_names.size(); i++){
            String preset_name = preset_names.get(i);
            ReverbValuesBean reverbValuesBean = new ReverbValuesBean(preset_name);
            if (i == value){
                reverbValuesBean.setSelected(true);
            }
            beans.add(reverbValuesBean);
        }

        BaseQuickAdapter<ReverbValuesBean, BaseViewHolder>reverbValuesAdapter = new ReverbValuesAdapter();
        binding.rvPresets.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPresets.setAdapter(reverbValuesAdapter);
        reverbValuesAdapter.setNewData(beans);
        reverbValuesAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed() {
        if (equalizerTurnedOn && !isRatingDialogShown()) {
            return;
        }
        super.onBackPressed();
    }

    public final boolean isRatingDialogShown() {
        return RatingDialog.maybeShow(getSupportFragmentManager());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (AppPreferences.isEqualizerOn()) {
            binding.ivSwitch.setImageResource(R.drawable.h6);
            binding.viewCover.setVisibility(View.GONE);
        } else {
            binding.ivSwitch.setImageResource(R.drawable.fn);
            binding.viewCover.setVisibility(View.VISIBLE);
        }

        binding.sbBand0.addOnSeekBarChangeListener(mSeekBarListener);
        binding.sbBand1.addOnSeekBarChangeListener(mSeekBarListener);
        binding.sbBand2.addOnSeekBarChangeListener(mSeekBarListener);
        binding.sbBand3.addOnSeekBarChangeListener(mSeekBarListener);
        binding.sbBand4.addOnSeekBarChangeListener(mSeekBarListener);

        binding.sbBassBoost.addOnSeekBarChangeListener(mSeekBarListener);

        binding.titleBar.setOnLeftClickListener(v -> onBackPressed());
        if (AppConfig.audioSessionId!=0){
            refreshEqualizerView();
        }
        if (TextUtils.equals(getResources().getConfiguration().locale.getLanguage(), StringDecoder.decode("", ""))){
            binding.titleBar.getIvLeft().setImageResource(R.drawable.hq);
        }



        initialized = true;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((ReverbValuesAdapter)adapter).setSelectedPosition(position);
        if (AppConfig.audioSessionId==0){
            return;
        }

        if (AudioEffectManager.getInstance()==null){
            return;
        }
        AudioEffectManager.getInstance().usePreset((short)position);
        binding.sbBand0.setProgress(AudioEffectManager.getInstance().getBand0Level());
        binding.sbBand1.setProgress(AudioEffectManager.getInstance().getBand1Level());
        binding.sbBand2.setProgress(AudioEffectManager.getInstance().getBand2Level());
        binding.sbBand3.setProgress(AudioEffectManager.getInstance().getBand3Level());
        binding.sbBand4.setProgress(AudioEffectManager.getInstance().getBand4Level());

    }
}
