/*
 * Shows the sleep-timer choices (off, 15, 30, 45 or 60 minutes, or a custom time) and mirrors the
 * state of the shared SleepTimer instance. initView restores the highlighted row from the timer's
 * selected index, registers a tick listener that writes the remaining time into the selected row's
 * countdown view, and binds the finish-song switch. The click handlers start or cancel the timer
 * and call highlightOption with the same index scheme that the listener reads back, so the two
 * must agree. onDestroyView detaches the listener because the timer outlives the dialog.
 */
package com.brivono.music.app.dialog;

import android.graphics.Color;
import android.view.View;

import app.player.sleep.SleepTimer;
import analytics.events.AppPreferences;

import com.framework.dialog.BaseDialog;
import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.databinding.DialogSleepTimerLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class SleepTimerDialog extends BaseDialog<DialogSleepTimerLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sleep_timer_layout;
    }

    /**
     * Assigned in initView; every click handler and onDestroyView use it afterwards.
     */
    public SleepTimer sleepTimer;

    @Override
    public void initView() {
        ViewInject.init(this);

        sleepTimer = SleepTimer.getInstance();

        // Reopening the dialog while a timer runs highlights the row that is already active.
        highlightOption(sleepTimer.getSelectedIndex());

        // Each tick writes into only the selected row's countdown view. After the 30-minute row is
        // picked, the index is 2, so the text goes to minute30Countdown. Index -1 (off) or any
        // other value writes nothing.
        sleepTimer.setListener(remaining -> {
            int selectedIndex = sleepTimer.getSelectedIndex();

            if (1 == selectedIndex) {
                binding.minute15Countdown.setText(remaining);
            }

            if (2 == selectedIndex) {
                binding.minute30Countdown.setText(remaining);
            }

            if (3 == selectedIndex) {
                binding.minute45Countdown.setText(remaining);
            }

            if (4 == selectedIndex) {
                binding.minute60Countdown.setText(remaining);
            }

            if (-2 == selectedIndex) {
                binding.customCountdown.setText(remaining);
            }
        });

        // The listener is attached before setChecked, so if the stored value changes the switch,
        // that value is passed back to setWaitForSongEnd.
        binding.finishSongSwitch.setOnCheckedChangeListener((compoundButton, b) -> sleepTimer.setWaitForSongEnd(b));

        binding.finishSongSwitch.setChecked(sleepTimer.isWaitForSongEnd());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer outlives the dialog: its ticks no longer reach this dialog's views.
        sleepTimer.setListener(null);
    }

    @MultiClick
    @OnClick(R.id.e1)
    public void onCustomLayoutClick(View view) {

        if (view.getId() == R.id.e1) {
            final SleepTimerCustomDialog customDialog = new SleepTimerCustomDialog();

            // The custom choice starts the timer, marks the custom row (-2, the index the tick
            // listener checks), and stores the hour and minute through AppPreferences.
            customDialog.setListener((hour, minute) -> {

                sleepTimer.startAt(hour, minute);

                highlightOption(-2);

                AppPreferences.setSleepTime(hour, minute);
            });

            // Shown through the child fragment manager and tagged with the class name.
            customDialog.show(getChildFragmentManager(), SleepTimerCustomDialog.class.getName());
        }
    }

    @MultiClick
    @OnClick({R.id.ft, R.id.of, R.id.g8, R.id.mg})
    public void onMinuteTimerClick(View view) {

        // Each branch tests a different id, so at most one runs. The index passed to
        // highlightOption pairs with the minutes passed to start: 1 with 15, 2 with 30, 3 with 45
        // and 4 with 60.
        int viewId = view.getId();

        if (viewId == R.id.ft) {
            highlightOption(1);

            sleepTimer.start(15);
        }

        if (viewId == R.id.of) {
            highlightOption(2);

            sleepTimer.start(30);
        }

        if (viewId == R.id.g8) {
            highlightOption(3);

            sleepTimer.start(45);
        }

        if (viewId == R.id.mg) {
            highlightOption(4);

            sleepTimer.start(60);
        }
    }

    @MultiClick
    @OnClick({R.id.ok, R.id.dd})
    public void onTurnOffClick(View view) {

        int viewId = view.getId();

        // Cancelling also marks the turn-off row (-1). The return skips the dismiss check below.
        if (viewId == R.id.ok) {
            sleepTimer.cancel();

            highlightOption(-1);

            return;
        }

        if (viewId == R.id.dd) {
            // Dismissing while allowing state loss avoids the exception a plain dismiss raises
            // once the host's state has been saved.
            dismissAllowingStateLoss();
        }
    }

    // -1 = turned off, 1..4 = 15/30/45/60 minutes, -2 = custom time
    public final void highlightOption(int selection) {

        // First every row is reset to white text with its check and countdown hidden, then only
        // the row matching the selection is marked. For example, 3 gives the 45-minute row the
        // R.color.ce text colour and shows its check and countdown. A value outside -2, -1 and
        // 1..4 leaves every row unmarked.
        binding.turnOffText.setTextColor(Color.WHITE);

        binding.turnOffCheck.setVisibility(View.GONE);

        binding.minute15Text.setTextColor(Color.WHITE);

        binding.minute15Check.setVisibility(View.GONE);

        binding.minute15Countdown.setVisibility(View.GONE);

        binding.minute30Text.setTextColor(Color.WHITE);

        binding.minute30Check.setVisibility(View.GONE);

        binding.minute30Countdown.setVisibility(View.GONE);

        binding.minute45Text.setTextColor(Color.WHITE);

        binding.minute45Check.setVisibility(View.GONE);

        binding.minute45Countdown.setVisibility(View.GONE);

        binding.minute60Text.setTextColor(Color.WHITE);

        binding.minute60Check.setVisibility(View.GONE);

        binding.minute60Countdown.setVisibility(View.GONE);

        binding.customText.setTextColor(Color.WHITE);

        binding.customCountdown.setVisibility(View.GONE);

        binding.customCheck.setVisibility(View.GONE);

        // The turn-off row has no countdown view, so only its text colour and check change.
        if (-1 == selection) {
            binding.turnOffText.setTextColor(getResources().getColor(R.color.ce));

            binding.turnOffCheck.setVisibility(View.VISIBLE);
        }

        if (1 == selection) {
            binding.minute15Text.setTextColor(getResources().getColor(R.color.ce));

            binding.minute15Check.setVisibility(View.VISIBLE);

            binding.minute15Countdown.setVisibility(View.VISIBLE);
        }

        if (2 == selection) {
            binding.minute30Text.setTextColor(getResources().getColor(R.color.ce));

            binding.minute30Check.setVisibility(View.VISIBLE);

            binding.minute30Countdown.setVisibility(View.VISIBLE);
        }

        if (3 == selection) {
            binding.minute45Text.setTextColor(getResources().getColor(R.color.ce));

            binding.minute45Check.setVisibility(View.VISIBLE);

            binding.minute45Countdown.setVisibility(View.VISIBLE);
        }

        if (4 == selection) {
            binding.minute60Text.setTextColor(getResources().getColor(R.color.ce));

            binding.minute60Check.setVisibility(View.VISIBLE);

            binding.minute60Countdown.setVisibility(View.VISIBLE);
        }

        if (-2 == selection) {
            SleepTimer.getInstance().getHour();

            SleepTimer.getInstance().getMinute();

            binding.customText.setTextColor(getResources().getColor(R.color.ce));

            binding.customCountdown.setVisibility(View.VISIBLE);

            binding.customCheck.setVisibility(View.VISIBLE);
        }
    }
}
