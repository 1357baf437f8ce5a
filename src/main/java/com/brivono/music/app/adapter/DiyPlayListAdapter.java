package com.brivono.music.app.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.music.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivono.music.app.bean.PlayListInfo;
import com.brivono.music.app.databinding.ItemDiyPlayListLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

public class DiyPlayListAdapter extends BaseQuickAdapter<PlayListInfo, BaseViewHolder> {

    public DiyPlayListAdapter(Context mContext) {
        super(R.layout.item_diy_play_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, PlayListInfo item) {
        ItemDiyPlayListLayoutBinding itemBinding = DataBindingUtil.bind(helper.itemView);
        itemBinding.markView.setVisibility(View.GONE);
        if (item.getId() == -3) {
            itemBinding.markView.setVisibility(View.VISIBLE);
        }
        itemBinding.nameText.setText(item.getName());
        int size = item.getCount();
        String sizeString = " " + mContext.getString(R.string.dr);
        if (size != 1) {
            sizeString = " " + mContext.getString(R.string.ds);
        }
        itemBinding.countText.setText(size + sizeString);
        ImageLoader.loadImage(itemBinding.coverImage, item.getImageArtUri());
        helper.addOnClickListener(R.id.ij);
    }

    @Override
    public void addData(PlayListInfo newData) {
        mData.add(newData);
        notifyItemInserted(mData.size() - 1);
    }
}
