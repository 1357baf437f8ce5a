package com.brivono.music.app.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.music.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivono.music.app.bean.PlayListInfo;
import com.brivono.music.app.databinding.ItemPlayAlbumsListLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import strings.codec.StringDecoder;

public class PlayAlbumsListAdapter extends BaseQuickAdapter<PlayListInfo, BaseViewHolder> {
    public PlayAlbumsListAdapter() {
        super(R.layout.item_play_albums_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, PlayListInfo item) {
        ItemPlayAlbumsListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvName.setText(item.getName());
        binding.tvSize.setText(item.getCount() + (StringDecoder.decode("", "")));
        ImageLoader.loadImage(binding.imgIcon, item.getImageArtUri());
    }

    @Override
    public void addData(@NonNull PlayListInfo data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }
}
