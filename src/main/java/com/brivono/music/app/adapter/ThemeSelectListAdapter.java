package com.brivono.music.app.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivono.music.app.bean.ThemeInfoBean;
import com.brivono.music.app.databinding.ItemThemeSelectLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.List;

import com.bumptech.glide.Glide;
import app.music.util.ResourceUtil;
import strings.codec.StringDecoder;

public class ThemeSelectListAdapter extends BaseQuickAdapter<ThemeInfoBean, BaseViewHolder> {
    public ThemeSelectListAdapter() {
        super(R.layout.item_theme_select_layout);
    }


    public void setSelectedPosition(int position) {
        List<ThemeInfoBean> datas = getData();
        for (int i = 0; i < datas.size(); i++) {
            ThemeInfoBean bean = datas.get(i);
            bean.setSelected(false);
            if (i == position) {
                bean.setSelected(true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ThemeInfoBean themeInfoBean) {
        ItemThemeSelectLayoutBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.selectedMark.setAlpha(0);
        binding.selectedIndicator.setVisibility(View.GONE);
        if (themeInfoBean.isSelected()) {
            binding.selectedMark.setAlpha(1);
            binding.selectedIndicator.setVisibility(View.VISIBLE);
        }
        String smallName = themeInfoBean.getSmallName();
        if (TextUtils.equals(smallName, StringDecoder.decode("", ""))) {
            ColorDrawable colorDrawable = new ColorDrawable(holder.itemView.getResources().getColor(R.color.bg));
            binding.themeImage.setImageDrawable(colorDrawable);
        } else {
            int resourceId = ResourceUtil.getResourceId(smallName);
            Glide.with(binding.themeImage).load(resourceId).into(binding.themeImage);
        }
    }
}
