package com.brivono.music.app.adapter;

import android.content.ContentUris;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.music.util.ImageLoader;
import app.music.util.UriConstants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.databinding.ItemSongListLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.List;
import java.util.regex.Pattern;

import strings.codec.StringDecoder;

public class SongListAdapter extends BaseQuickAdapter<MusicInfo, BaseViewHolder> {
    public String keyword = "";

    public SongListAdapter() {
        super(R.layout.item_song_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, MusicInfo bean) {
        ItemSongListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        String name = bean.getName();
        if (!TextUtils.isEmpty(keyword)) {
            String changeColor = StringDecoder.decode("", "");
            name = name.replaceAll((StringDecoder.decode("", "")) + Pattern.quote(this.keyword), changeColor);
        }
        binding.tvName.setText(Html.fromHtml(name));
        binding.tvSize.setText(bean.getSinger());
        String imagePath = bean.getImageArtUri();
        if (TextUtils.isEmpty(imagePath)||!imagePath.contains(StringDecoder.decode("", ""))) {
            String albumId = bean.getAlbumId();
            try {
                if (!TextUtils.isEmpty(albumId)) {
                    long aid = Long.parseLong(albumId);
                    Uri uri = ContentUris.withAppendedId(UriConstants.contentUri, aid);
                    Glide.with(binding.imgIcon).load(uri).into(new DrawableImageViewTarget(binding.imgIcon) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            binding.imgIcon.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            ImageLoader.loadImage(binding.imgIcon, imagePath);
                        }
                    });
                } else {
                    ImageLoader.loadImage(binding.imgIcon, imagePath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ImageLoader.loadImage(binding.imgIcon, imagePath);
        }
        helper.addOnClickListener(R.id.ij);
    }

    @Override
    public void addData(@NonNull MusicInfo data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public void updateImageArtUri(String id, String imageArtUri) {
        List<MusicInfo> data = this.getData();
        for (int i = 0; i < data.size(); i++) {
            MusicInfo musicInfo = data.get(i);
            if (TextUtils.equals("" + musicInfo.getId(), id)) {
                musicInfo.setImageArtUri(imageArtUri);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
