package com.brivono.music.app.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.bean.SearchListInfo;
import com.brivono.music.app.databinding.ItemSearchListLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<SearchListInfo, BaseViewHolder> {

    public String keyword = "";
    public OnItemClickListener songItemClickListener;
    public OnItemChildClickListener songItemChildClickListener;
    public OnItemClickListener singerItemClickListener;
    public OnItemChildClickListener singerItemChildClickListener;
    public OnItemClickListener folderItemClickListener;
    public OnItemChildClickListener folderItemChildClickListener;
    public OnItemClickListener albumsItemClickListener;
    public OnItemChildClickListener albumsItemChildClickListener;

    public void setAlbumsItemChildClickListener(OnItemChildClickListener albumsItemChildClickListener) {
        this.albumsItemChildClickListener = albumsItemChildClickListener;
    }

    public void setAlbumsItemClickListener(OnItemClickListener albumsItemClickListener) {
        this.albumsItemClickListener = albumsItemClickListener;
    }

    public void setFolderItemChildClickListener(OnItemChildClickListener folderItemChildClickListener) {
        this.folderItemChildClickListener = folderItemChildClickListener;
    }

    public void setFolderItemClickListener(OnItemClickListener folderItemClickListener) {
        this.folderItemClickListener = folderItemClickListener;
    }

    public void setSingerItemChildClickListener(OnItemChildClickListener singerItemChildClickListener) {
        this.singerItemChildClickListener = singerItemChildClickListener;
    }

    public void setSingerItemClickListener(OnItemClickListener singerItemClickListener) {
        this.singerItemClickListener = singerItemClickListener;
    }

    public void setSongItemChildClickListener(OnItemChildClickListener songItemChildClickListener) {
        this.songItemChildClickListener = songItemChildClickListener;
    }

    public void setSongItemClickListener(OnItemClickListener songItemClickListener) {
        this.songItemClickListener = songItemClickListener;
    }

    public SearchListAdapter() {
        super(R.layout.item_search_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchListInfo item) {
        ItemSearchListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.list.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        for (int i = 0; i < binding.list.getItemDecorationCount(); i++) {
            binding.list.removeItemDecorationAt(i);
        }
        String name = item.getName();
        binding.tvName.setText(name);
        if (TextUtils.equals(name, mContext.getString(R.string.dt))) {
            SongListAdapter songListAdapter = new SongListAdapter();
            songListAdapter.setKeyword(keyword);
            songListAdapter.setNewData((List<MusicInfo>) item.getList());
            songListAdapter.bindToRecyclerView(binding.list);
            songListAdapter.setOnItemChildClickListener(songItemChildClickListener);
            songListAdapter.setOnItemClickListener(songItemClickListener);

        }
        if (TextUtils.equals(name, mContext.getString(R.string.ad))) {
            SingerListAdapter singerAdapter = new SingerListAdapter();

            List singers = item.getList();
            singerAdapter.setKeyword(keyword);
            singerAdapter.setNewData(singers);
            singerAdapter.bindToRecyclerView(binding.list);
            singerAdapter.setOnItemClickListener(singerItemClickListener);
            singerAdapter.setOnItemChildClickListener(singerItemChildClickListener);
        }
        if (TextUtils.equals(name, mContext.getString(R.string.a_))) {
            binding.list.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            AlbumsListAdapter albumsAdapter = new AlbumsListAdapter();
            List albumsInfos = item.getList();
            if (binding.list.getItemDecorationCount() == 0) {
                binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        if (parent.getChildLayoutPosition(view) % 2 == 1) {
                            outRect.left = SizeUtils.dp2px(1);
                            view.setPadding(SizeUtils.dp2px(5), SizeUtils.dp2px(5), SizeUtils.dp2px(15), SizeUtils.dp2px(5));
                        } else {
                            outRect.right = SizeUtils.dp2px(1);
                            view.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(5), SizeUtils.dp2px(5), SizeUtils.dp2px(5));
                        }
                        outRect.top = SizeUtils.dp2px(1);
                        outRect.bottom = SizeUtils.dp2px(1);
                        super.getItemOffsets(outRect, view, parent, state);
                    }
                });
            }
            albumsAdapter.setHighlightText(keyword);
            albumsAdapter.setNewData(albumsInfos);
            albumsAdapter.bindToRecyclerView(binding.list);
            albumsAdapter.setOnItemClickListener(albumsItemClickListener);
            albumsAdapter.setOnItemChildClickListener(albumsItemChildClickListener);
        }
        if (TextUtils.equals(name, mContext.getString(R.string.bz))) {
            FolderListAdapter folderAdapter = new FolderListAdapter();

            List folders = item.getList();
            folderAdapter.setHighlightText(keyword);
            folderAdapter.setNewData(folders);
            folderAdapter.bindToRecyclerView(binding.list);
            folderAdapter.setOnItemClickListener(folderItemClickListener);
            folderAdapter.setOnItemChildClickListener(folderItemChildClickListener);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
