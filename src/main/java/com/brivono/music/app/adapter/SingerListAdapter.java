package com.brivono.music.app.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import app.music.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivono.music.app.bean.SingerInfo;
import com.brivono.music.app.databinding.ItemSingerListLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.regex.Pattern;

import strings.codec.StringDecoder;

public class SingerListAdapter extends BaseQuickAdapter<SingerInfo, BaseViewHolder> {
    public String keyword;

    public SingerListAdapter() {
        super(R.layout.item_singer_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, SingerInfo item) {
        ItemSingerListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        String name = item.getName();
        if (!TextUtils.isEmpty(keyword)) {
            String changeColor = StringDecoder.decode("", "");
            name = name.replaceAll((StringDecoder.decode("", "")) + Pattern.quote(this.keyword), changeColor);
        }
        binding.tvName.setText(Html.fromHtml(name));
        int count = item.getCount();
        String countStr = " " + mContext.getResources().getString(R.string.ds);
        if (count == 1) {
            countStr = " " + mContext.getResources().getString(R.string.dr);
        }
        binding.tvSize.setText(count + countStr);
        String imageArtUri = item.getImageArtUri();
        ImageLoader.loadImage(binding.imgIcon, imageArtUri);
        helper.addOnClickListener(R.id.ij);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
