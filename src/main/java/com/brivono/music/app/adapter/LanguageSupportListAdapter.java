package com.brivono.music.app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivono.music.app.bean.LanguageBean;
import com.brivono.music.app.databinding.ItemLanguageSupportListLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class LanguageSupportListAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {

    public LanguageSupportListAdapter() {
        super(R.layout.item_language_support_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, LanguageBean item) {
        ItemLanguageSupportListLayoutBinding itemBinding = DataBindingUtil.bind(helper.getConvertView());
        itemBinding.nameText.setText(item.getLanguageName());
        itemBinding.selectedMark.setVisibility(View.GONE);
        if (item.isSelected()) {
            itemBinding.selectedMark.setVisibility(View.VISIBLE);
        }
    }
}
