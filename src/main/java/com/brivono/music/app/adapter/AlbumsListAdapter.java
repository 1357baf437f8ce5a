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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivono.music.app.bean.AlbumInfo;
import com.brivono.music.app.databinding.ItemAlbumsListLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.regex.Pattern;

import strings.codec.StringDecoder;

public class AlbumsListAdapter extends BaseQuickAdapter<AlbumInfo, BaseViewHolder> {

    public String keyword;

    public AlbumsListAdapter() {
        super(R.layout.item_albums_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, AlbumInfo item) {
        ItemAlbumsListLayoutBinding itemBinding = DataBindingUtil.bind(helper.itemView);
        String album = item.getName();
        if (!TextUtils.isEmpty(keyword)) {
            album = album.replaceAll(StringDecoder.decode("", "") + Pattern.quote(keyword), StringDecoder.decode("", ""));
        }
        itemBinding.nameText.setText(Html.fromHtml(album));
        int size = item.getCount();
        String sizeString = " " + mContext.getString(R.string.ds);
        if (size == 1) {
            sizeString = " " + mContext.getString(R.string.dr);
        }
        itemBinding.countText.setText(size + sizeString);

        final String imageArtUri = item.getImageArtUri();

        if (!TextUtils.isEmpty(imageArtUri) && imageArtUri.contains(StringDecoder.decode("", ""))) {
            ImageLoader.loadImage(itemBinding.coverImage, imageArtUri);
        } else {

            final String albumId = item.getAlbumId();
            try {
                if (!TextUtils.isEmpty(albumId)) {
                    long AlbumId = Long.parseLong(albumId);
                    final Uri sArtworkUri =
                            ContentUris.withAppendedId(UriConstants.contentUri, AlbumId);
                    // falls back to the stored art uri when the album art cannot be loaded
                    Glide.with(itemBinding.coverImage).load(sArtworkUri).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> effect) {
                            itemBinding.coverImage.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable placeholder) {
                            super.onLoadFailed(placeholder);
                            ImageLoader.loadImage(itemBinding.coverImage, imageArtUri);
                        }
                    });
                } else {
                    ImageLoader.loadImage(itemBinding.coverImage, imageArtUri);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        helper.addOnClickListener(R.id.ij);
    }

    public void setHighlightText(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void addData(AlbumInfo newData) {
        mData.add(newData);
        notifyItemInserted(mData.size() - 1);
    }
}
