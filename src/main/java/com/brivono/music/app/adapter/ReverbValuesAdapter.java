package com.brivono.music.app.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import analytics.events.AppPreferences;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivono.music.app.bean.ReverbValuesBean;
import com.brivono.music.app.databinding.ItemReverbValueListLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.List;

import strings.codec.StringDecoder;

public class ReverbValuesAdapter extends BaseQuickAdapter<ReverbValuesBean, BaseViewHolder> {

    public ReverbValuesAdapter() {
        super(R.layout.item_reverb_value_list_layout);
    }
    public void setSelectedPosition(int position){
        List<ReverbValuesBean> data = this.getData();
        for (int i=0 ;i<data.size();i++){
            ReverbValuesBean datum = data.get(i);
            datum.setSelected(false);
            if(i==position){
                datum.setSelected(true);
            }
        }
        notifyDataSetChanged();
        AppPreferences.setEqualizerPreset(position);
    }
    @Override
    public void convert(BaseViewHolder helper, ReverbValuesBean item) {
        ItemReverbValueListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.textItem.setText(item.getReverbValue());
        binding.cardBackground.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
        binding.textItem.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        if (item.isSelected()){
            binding.cardBackground.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
            binding.textItem.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
        }
    }

}
