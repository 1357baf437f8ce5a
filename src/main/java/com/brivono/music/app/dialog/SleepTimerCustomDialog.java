package com.brivono.music.app.dialog;

import android.view.View;

import analytics.events.AppPreferences;
import com.blankj.utilcode.util.ScreenUtils;

import com.framework.dialog.BaseDialog;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.databinding.DialogSleepTimerCustomLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class SleepTimerCustomDialog extends BaseDialog<DialogSleepTimerCustomLayoutBinding> {

    public int selectedHour = 0;
    public int selectedMinute = 0;
    public SleepTimerListener listener;

    @Override
    public void initView() {
        ViewInject.init(this);

        binding.hourWheel.setOnHourSelectedListener(hour -> selectedHour = hour);
        binding.minuteWheel.setOnMinuteSelectedListener(minute -> selectedMinute = minute);

        int savedHour = AppPreferences.getSleepHour();
        int savedMinute = AppPreferences.getSleepMinute();
        binding.hourWheel.setSelectedItem(savedHour, false);
        binding.minuteWheel.setSelectedItem(savedMinute, false);
    }

    @OnClick({R.id.cy, R.id.j_})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cy) {
            dismissAllowingStateLoss();
        }

        if (id == R.id.j_) {
            if (listener != null) {
                listener.onTimeSet(selectedHour, selectedMinute);
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sleep_timer_custom_layout;
    }

    public void setListener(SleepTimerListener listener) {
        this.listener = listener;
    }

    public interface SleepTimerListener {
        void onTimeSet(int hour, int minute);
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.getScreenWidth() / 10 * 7;
    }
}
