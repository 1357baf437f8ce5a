package com.brivono.music.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivono.music.app.bean.FolderInfo;
import com.brivono.music.app.databinding.ItemFolderListLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.regex.Pattern;

import strings.codec.StringDecoder;

public class FolderListAdapter extends BaseQuickAdapter<FolderInfo, BaseViewHolder> {

    public String keyword;

    public FolderListAdapter() {
        super(R.layout.item_folder_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, FolderInfo item) {
        ItemFolderListLayoutBinding itemBinding = DataBindingUtil.bind(helper.itemView);
        itemBinding.actionView.setVisibility(View.VISIBLE);
        itemBinding.countText.setVisibility(View.VISIBLE);
        itemBinding.iconImage.setImageResource(R.drawable.g0);
        if (item.getCount() == -1 && TextUtils.equals(item.getName(), mContext.getString(R.string.bg)) && TextUtils.equals(item.getPath(), StringDecoder.decode("", ""))) {//special entry marked by a count of -1
            itemBinding.iconImage.setImageResource(R.drawable.fz);
            itemBinding.actionView.setVisibility(View.GONE);
            itemBinding.nameText.setText(mContext.getString(R.string.bg));
            itemBinding.countText.setVisibility(View.GONE);
        } else {

            String folder = TextUtils.htmlEncode(item.getName());
            if (!TextUtils.isEmpty(keyword)) {
                folder = folder.replaceAll(StringDecoder.decode("", "") + Pattern.quote(keyword), StringDecoder.decode("", ""));
            }

            itemBinding.nameText.setText(Html.fromHtml(folder));
            int size = item.getCount();
            String sizeString = " " + mContext.getString(R.string.ds);
            if (size == 1) {
                sizeString = " " + mContext.getString(R.string.dr);
            }
            itemBinding.countText.setText(size + sizeString);
            helper.addOnClickListener(R.id.ij);
        }
    }

    public void setHighlightText(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void addData(FolderInfo newData) {
        mData.add(newData);
        notifyItemInserted(mData.size() - 1);
    }

}
