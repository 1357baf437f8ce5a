package com.brivono.music.app.dialog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import analytics.events.EventReporter;
import com.hwangjr.rxbus.RxBus;
import com.mpatric.mp3agic.ID3v1;
import com.mpatric.mp3agic.Mp3File;
import com.mpatric.mp3agic.NotSupportedException;

import com.blankj.utilcode.util.KeyboardUtils;
import com.framework.dialog.BaseDialog;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.bean.ChangeMusicInfoBean;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.databinding.DialogEditMusicInfoLayoutBinding;
import com.brivono.music.app.ui.main.viewmodel.ScanLocationMediaViewModel;
import com.brivono.music.app.ui.song.viewmodel.SongViewModel;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.io.File;
import java.io.IOException;

import strings.codec.StringDecoder;

public class EditMusicInfoDialog extends BaseDialog<DialogEditMusicInfoLayoutBinding> {

    public CompositeDisposable disposables = new CompositeDisposable();

    public EditMusicInfoDialog() {
    }

    public EditMusicInfoDialog(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
        this.scanViewModel = new ScanLocationMediaViewModel();
        this.songViewModel = new SongViewModel();
        songViewModel.setContext(getContext());
    }

    public ScanLocationMediaViewModel scanViewModel;
    public SongViewModel songViewModel;
    public MusicInfo musicInfo;

    @Override
    public int getLayoutId() {
        EventReporter.reportEditInfoShown();
        return R.layout.dialog_edit_music_info_layout;
    }

    public String originalName = "";
    public String originalSinger = "";
    public String originalAlbum = "";
    public int selectedPosition = -1;
    public ID3v1 tagEditor = null;
    public Mp3File audioFile = null;

    @Override
    public void initData() {
        ViewInject.init(this);
        if (musicInfo == null) {
            Toast.makeText(getContext(), getString(R.string.bc), Toast.LENGTH_SHORT).show();
            return;
        }
        disposables.add(Observable.create((ObservableOnSubscribe<Mp3File>) emitter -> {
            String path = musicInfo.getPath();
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
            this.tagEditor = tagEditor;
            this.audioFile = audioFile;
            if (tagEditor != null) {
                selectedPosition = tagEditor.getGenre() + 1;
                binding.genreSpinner.setSelection(selectedPosition);
            }
        }));
        originalName = musicInfo.getName();
        originalSinger = musicInfo.getSinger();
        originalAlbum = musicInfo.getAlbum();
        binding.nameEdit.setText(originalName);
        binding.singerEdit.setText(originalSinger);
        binding.albumEdit.setText(originalAlbum);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter
                .createFromResource(getContext(), R.array.a,
                        R.layout.d8);

        adapter.setDropDownViewResource(R.layout.d7);
        binding.genreSpinner.setAdapter(adapter);

        binding.genreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick({
            R.id.cy, R.id.ez
    })
    public void onClick(View view){
        int id = view.getId();
        if(id == R.id.cy){
            dismissAllowingStateLoss();
        }
        if(id == R.id.ez){
            KeyboardUtils.hideSoftInput(binding.nameEdit);
            KeyboardUtils.hideSoftInput(binding.singerEdit);
            KeyboardUtils.hideSoftInput(binding.albumEdit);
            String nameInput = binding.nameEdit.getText().toString().trim();
            String singerInput = binding.singerEdit.getText().toString().trim();
            String albumInput = binding.albumEdit.getText().toString().trim();
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                String name = nameInput;
                String singer = singerInput;
                String album = albumInput;
                boolean needChangeInfo = !TextUtils.equals(name, originalName);
                if(needChangeInfo) {
                    if(tagEditor != null){
                        tagEditor.setTitle(name);
                    }
                } else {
                    name = "";
                }
                boolean needChangeSinger = !TextUtils.equals(singer, originalSinger);
                if(needChangeSinger) {
                    if(tagEditor != null){
                        tagEditor.setArtist(singer);
                    }
                } else {
                    singer = "";
                }
                boolean needChangeAlbum = !TextUtils.equals(album, originalAlbum);
                if(needChangeAlbum) {
                    if(tagEditor != null){
                        tagEditor.setAlbum(album);
                    }
                } else {
                    album = "";
                }
                boolean needChangeGenre = false;
                if(tagEditor != null && selectedPosition != tagEditor.getGenre() + 1){
                    needChangeGenre = true;
                    tagEditor.setGenre(selectedPosition -1);
                }
                if(needChangeInfo || needChangeSinger || needChangeAlbum) {
                    try {
                        if (tagEditor != null) {
                            // Write the tagged file to a copy, then put the copy in place of the original
                            File originalFile = new File(musicInfo.getPath());
                            String destination = musicInfo.getParentPath() + File.separator
                                    + StringDecoder.decode("", "") + originalFile.getName();
                            audioFile.save(destination);
                            originalFile.delete();
                            new File(destination).renameTo(originalFile);
                            MediaScannerConnection.scanFile(getContext(),
                                    new String[]{musicInfo.getPath()}, null, null);
                        }
                    } catch (IOException exception) {
                        exception.printStackTrace();
                        emitter.onError(exception);
                        return;
                    } catch (NotSupportedException exception) {
                        exception.printStackTrace();
                        emitter.onError(exception);
                        return;
                    }
                    if(TextUtils.isEmpty(name)){
                        name = originalName;
                    }
                    if(TextUtils.isEmpty(singer)){
                        singer = originalSinger;
                    }
                    if(TextUtils.isEmpty(album)){
                        album = originalAlbum;
                    }
                    scanViewModel.updateSongTags(musicInfo.getPath(),
                            name, singer, album);
                    songViewModel.refreshSingers();
                    songViewModel.refreshAlbums();
                    String path = musicInfo.getPath();
                    RxBus.get().post(StringDecoder.decode("", ""), "");
                    RxBus.get().post(StringDecoder.decode("", ""), "");
                    RxBus.get().post(StringDecoder.decode("", ""), "");
                    RxBus.get().post(StringDecoder.decode("", ""), "");
                    ChangeMusicInfoBean changeMusicInfoBean = new ChangeMusicInfoBean(path, name, singer, album);
                    RxBus.get().post(StringDecoder.decode("", ""), changeMusicInfoBean);
                    emitter.onNext(StringDecoder.decode("", ""));
                } else if(needChangeGenre) {
                    try {
                        if(tagEditor != null) {
                            File originalFile = new File(musicInfo.getPath());
                            String destination = musicInfo.getParentPath() + File.separator
                                    + StringDecoder.decode("", "") + originalFile.getName();
                            audioFile.save(destination);
                            originalFile.delete();
                            new File(destination).renameTo(originalFile);
                            MediaScannerConnection.scanFile(getContext(),
                                    new String[]{musicInfo.getPath()}, null, null);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        emitter.onError(exception);
                        return;
                    }
                }
                emitter.onComplete();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onComplete() {
                    dismissAllowingStateLoss();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    disposables.add(disposable);
                }

                @Override
                public void onNext(String s) {
                    if(TextUtils.equals(s, StringDecoder.decode("", ""))){
                        Toast.makeText(getContext(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                    }
                    if(TextUtils.equals(s, StringDecoder.decode("", ""))){
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(getContext(), R.string.tag_save_failed, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.dispose();
    }
}
