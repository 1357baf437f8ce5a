package com.brivono.music.app.dialog;

import android.view.View;

import com.framework.dialog.BaseDialog;
import com.brivono.music.app.databinding.DialogRateRatingLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class RateRatingDialog extends BaseDialog<DialogRateRatingLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate_rating_layout;
    }

    @Override
    public void initData() {
        binding.closeButton.setOnClickListener(view -> dismissAllowingStateLoss());
        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }
}
