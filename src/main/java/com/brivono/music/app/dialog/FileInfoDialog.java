package com.brivono.music.app.dialog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mpatric.mp3agic.ID3v1;
import com.mpatric.mp3agic.Mp3File;
import analytics.events.EventReporter;

import com.framework.dialog.BaseDialog;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.databinding.DialogFileInfoLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import strings.codec.StringDecoder;

public class FileInfoDialog extends BaseDialog<DialogFileInfoLayoutBinding> {

    @Override
    public int getLayoutId() {
        EventReporter.reportFileInfoShown();
        return R.layout.dialog_file_info_layout;
    }

    public FileInfoDialog() {
    }

    public FileInfoDialog(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
    }

    public MusicInfo musicInfo;

    @Override
    public void initData() {
        ViewInject.init(this);
        if (musicInfo == null) {
            Toast.makeText(getContext(), getString(R.string.bc), Toast.LENGTH_SHORT).show();
            return;
        }
        String path = musicInfo.getPath();
        Observable.create((ObservableOnSubscribe<Mp3File>) emitter -> {
            Mp3File audioFile = null;
            try {
                audioFile = new Mp3File(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (audioFile != null) emitter.onNext(audioFile);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(audioFile -> {
            ID3v1 tagEditor = null;
            if (audioFile != null) {
                if (audioFile.hasId3v2Tag()) {
                    tagEditor = audioFile.getId3v2Tag();
                } else {
                    tagEditor = audioFile.getId3v1Tag();
                }
            }
            if(tagEditor != null) {
                int position = tagEditor.getGenre();
                String typeName = Arrays.asList(getResources().getStringArray(R.array.a)).get(position + 1);
                String comment = tagEditor.getComment();
                if (TextUtils.isEmpty(comment)) {
                    comment = "";
                }
                binding.genreText.setText(typeName);
                binding.commentText.setText(comment);
            }
        });
        String singer = musicInfo.getSinger();
        String album = musicInfo.getAlbum();
        String name = musicInfo.getName();
        binding.nameText.setText(name);
        binding.singerText.setText(singer);
        binding.albumText.setText(album);
        String duration = formatDuration(musicInfo.getDuration());
        binding.durationText.setText(duration);
        binding.pathText.setText(path);
    }

    public String formatDuration(long duration) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));
        String secondString = "" + seconds;
        if (seconds < 10L) {
            secondString = StringDecoder.decode("", "") + seconds;
        }
        String minutesString = "" + minutes;
        if (minutes < 10L) {
            minutesString = StringDecoder.decode("", "") + minutes;
        }
        return minutesString + StringDecoder.decode("", "") + secondString;
    }

    @OnClick({R.id.cy, R.id.fa})
    public void onClick(android.view.View view){
        int id = view.getId();
        if(id == R.id.cy){
            dismissAllowingStateLoss();
        }
        if(id == R.id.fa){
            EditMusicInfoDialog musicInfoDialog = new EditMusicInfoDialog(musicInfo);
            musicInfoDialog.show(getParentFragmentManager(), EditMusicInfoDialog.class.getName());
            dismissAllowingStateLoss();
        }
    }
}
