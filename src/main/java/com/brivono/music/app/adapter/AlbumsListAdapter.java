package com.brivono.music.app.adapter;

import android.content.ContentUris;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.image.loader.ImageRequestBuilder;
import app.image.loader.request.display.DisplayEffect;
import app.image.loader.request.target.SimpleImageTarget;
import app.music.util.ImageLoader;
import app.music.util.UriConstants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivono.music.app.bean.AlbumInfo;
import com.brivono.music.app.databinding.ItemAlbumsListLayoutBinding;

import java.util.regex.Pattern;

import strings.codec.StringDecoder;

public class AlbumsListAdapter extends BaseQuickAdapter<AlbumInfo, BaseViewHolder> {

    public String keyword;

    public AlbumsListAdapter() {
        super(com.musicplayer.playermusic.mplayer.audioplayer.R.layout.bp);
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
        String sizeString = " " + mContext.getString(com.musicplayer.playermusic.mplayer.audioplayer.R.string.ds);
        if (size == 1) {
            sizeString = " " + mContext.getString(com.musicplayer.playermusic.mplayer.audioplayer.R.string.dr);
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
                    ImageRequestBuilder.from(itemBinding.coverImage).load(sArtworkUri).into(new SimpleImageTarget<Drawable>() {
                        @Override
                        public void onImageReady(@NonNull Drawable resource, @Nullable DisplayEffect<? super Drawable> effect) {
                            itemBinding.coverImage.setImageDrawable(resource);
                        }

                        @Override
                        public void onImageFailed(@Nullable Drawable placeholder) {
                            super.onImageFailed(placeholder);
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
        helper.iEJ0F6R7z(com.musicplayer.playermusic.mplayer.audioplayer.R.id.ij);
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
