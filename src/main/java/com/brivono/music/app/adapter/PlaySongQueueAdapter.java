package com.brivono.music.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.music.config.AppConfig;
import app.ui.player.launcher.MusicPlayer;
import app.canvas.listener.ItemTouchListener;
import app.canvas.listener.ViewHolderCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivono.music.app.databinding.ItemPlaySongQueueLayoutBinding;
import com.lzx.starrysky.SongInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.Collections;
import java.util.Map;

import strings.codec.StringDecoder;

public class PlaySongQueueAdapter extends BaseQuickAdapter<SongInfo, BaseViewHolder> implements ItemTouchListener {
    public ViewHolderCallback dragStarter;

    public class ViewHolderTouchListener implements View.OnTouchListener {
        public RecyclerView.ViewHolder viewHolder;

        public ViewHolderTouchListener(RecyclerView.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                PlaySongQueueAdapter.getDragStarter(PlaySongQueueAdapter.this).onViewHolderSelected(this.viewHolder);
            }
            return false;
        }


    }

    public PlaySongQueueAdapter(ViewHolderCallback dragStarter) {
        super(R.layout.item_play_song_queue_layout);
        this.dragStarter = dragStarter;
    }

    public static ViewHolderCallback getDragStarter(PlaySongQueueAdapter adapter) {
        return adapter.dragStarter;
    }

    @Override
    public void convert(BaseViewHolder helper, SongInfo item) {
        ItemPlaySongQueueLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        Map<String, String> extra = (Map<String, String>) item.getObjectValue();
        String color = extra.get(StringDecoder.decode("", ""));
        binding.tvName.setTextColor(Color.WHITE);
        binding.tvAlbum.setTextColor(Color.parseColor((StringDecoder.decode("", ""))));
        if (TextUtils.equals(color, (StringDecoder.decode("", "")))) {
            binding.tvName.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.ce));
            binding.tvAlbum.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.ce));
        }
        binding.tvName.setText(item.getSongName());
        binding.tvAlbum.setText(item.getArtist());
        binding.ivSongQueueMenu.setOnTouchListener(new ViewHolderTouchListener(helper));
        helper.addOnClickListener(R.id.kj);
    }

    @Override
    public void onItemSwiped(int position) {
        SongInfo remove = this.getData().remove(position);
        MusicPlayer.ensureInit();
        MusicPlayer.control().removeSongInfo(remove.getSongId());
        this.notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMoved(int fromPosition, int toPosition) {
        Collections.swap(this.getData(), fromPosition, toPosition);
        this.notifyItemMoved(fromPosition, toPosition);

        return true;
    }

    // Resets the marker of every entry and sets it on the entry whose id (without suffix) equals the key.
    public void highlightSong(String key) {

        for (SongInfo s : getData()) {
            String songId = s.getSongId();
            if (songId.contains(AppConfig.songIdSeparator)) {
                songId=songId.split(AppConfig.songIdSeparator)[0];
            }
            Map<String, String> extra = (Map<String, String>) s.getObjectValue();
            extra.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (TextUtils.equals(songId, key)) {
                extra.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void addData(@NonNull SongInfo data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }
}
