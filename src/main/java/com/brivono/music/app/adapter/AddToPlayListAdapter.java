package com.brivono.music.app.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivono.music.app.bean.PlayListInfo;
import com.brivono.music.app.databinding.ItemAddPlayListTextLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class AddToPlayListAdapter extends BaseQuickAdapter<PlayListInfo, BaseViewHolder> {

    public AddToPlayListAdapter() {
        super(R.layout.item_add_play_list_text_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, PlayListInfo item) {
        ItemAddPlayListTextLayoutBinding itemBinding = DataBindingUtil.bind(helper.itemView);
        itemBinding.nameText.setText(item.getName());
        itemBinding.markView.setVisibility(View.GONE);
        if (TextUtils.equals(item.getName(), mContext.getString(R.string.b_)) && item.getId() == -1) {
            itemBinding.markView.setVisibility(View.VISIBLE);
        }
    }
}
