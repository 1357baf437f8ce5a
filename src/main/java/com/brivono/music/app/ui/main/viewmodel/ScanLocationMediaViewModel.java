package com.brivono.music.app.ui.main.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.music.config.AppConfig;
import app.data.db.MusicDatabase;
import app.music.util.PinyinHelper;
import app.music.util.ResourceUtil;

import com.framework.base.BaseViewModel;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.ui.song.viewmodel.SongViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import strings.codec.StringDecoder;

public class ScanLocationMediaViewModel extends BaseViewModel {
    public volatile boolean scanning = false;
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> completeLiveData = new MutableLiveData<>();
    public ScanStateListener scanStateListener;
    // 最小扫描时长（毫秒）
    public long minDuration = 30 * 1000;
    public MusicDatabase dataRepository;
    public ScanFinishListener scanFinishListener;
    public SongViewModel songViewModel;

    public ScanLocationMediaViewModel() {
        this.dataRepository = MusicDatabase.getInstance();
        this.songViewModel = new SongViewModel();
    }

    // 设置扫描状态监听器
    public void setScanStateListener(ScanStateListener listener) {
        this.scanStateListener = listener;
    }

    @SuppressLint("Range")
    public void scanMedia(Context mContext, long delayTime) {
        scanning = true;
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        Cursor cursor = null;
                        try {
                            File file = new File(AppConfig.musicDir);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // 查询媒体库中的音频
                            cursor = mContext.getContentResolver().query(
                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                    null, null, null, null);

                            if (cursor != null && cursor.getCount() != 0) {
                                List<MusicInfo> list = new LinkedList<>();
                                // 记录扫描到的音乐路径
                                Map<String, MusicInfo> scannedPaths = new HashMap<>();
                                cursor.moveToFirst();
                                do {
                                    String mName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")));
                                    String mSinger = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")));
                                    String mAlbum = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")));
                                    String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")));
                                    String duration = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")));
                                    int mSortIndex = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")));
                                    long mId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")));
                                    Uri mUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, mId);

                                    // 有时间设置
                                    if (!TextUtils.isEmpty(duration) &&
                                            Long.parseLong(duration) >= minDuration) {
                                        // 取父目录路径
                                        String parentPath = new File(path).getParentFile().getPath();
                                        mName = normalizeName(mName);
                                        mSinger = normalizeName(mSinger);
                                        mAlbum = normalizeName(mAlbum);
                                        String normalizedPath = normalizeName(path);

                                        MusicInfo mInfo = new MusicInfo();
                                        mInfo.setUri(mUri.toString());
                                        mInfo.setSongId(mId);
                                        mInfo.setName(mName);
                                        mInfo.setSinger(mSinger);
                                        mInfo.setAlbum(mAlbum);
                                        mInfo.setPath(normalizedPath);
                                        // 设置封面图
                                        mInfo.setImageArtUri(ResourceUtil.randomIcon());
                                        mInfo.setParentPath(parentPath);
                                        mInfo.setFirstLetter(PinyinHelper.toPinyin(mName).toUpperCase().charAt(0) + AppConfig.albumIdSeparator + mSortIndex);
                                        mInfo.setDuration(duration);
                                        mInfo.setAddTime(System.currentTimeMillis());
                                        list.add(mInfo);
                                        // 记录扫描到的路径
                                        scannedPaths.put(normalizedPath, mInfo);
                                    }
                                } while (cursor.moveToNext());
                                // 删除数据库中本次未扫描到的歌曲
                                removeMissingSongs(scannedPaths);
                                // 新增

                                dataRepository.refreshLibrary(list);
                                if (cursor != null) {
                                    cursor.close();
                                    cursor = null;
                                }
                                Thread.sleep(delayTime);
                                emitter.onNext("");

                            } else {
                                // 媒体数据库中查询为空直接删除数据库存在的音乐
                                dataRepository.removeAllMusics();
                                emitter.onNext("");
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (cursor != null) {
                                cursor.close();
                            }
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                        emitter.onComplete();
                    }

                }).subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        releaser.add(disposable);
                    }

                    @Override
                    public void onNext(String value) {
                        scanning = false;
                        successLiveData.postValue(true);
                        if (scanFinishListener != null) {
                            scanFinishListener.onFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        scanning = false;
                        errorLiveData.postValue(true);
                    }

                    @Override
                    public void onComplete() {
                        scanning = false;
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        completeLiveData.postValue(true);
                        if (scanStateListener != null) {
                            scanStateListener.onScanComplete();
                        }
                    }

                });
    }

    // ---------------------------------------------------------------------------------------------
    public interface ScanStateListener {
        void onScanComplete();
    }

    /**
     * 名称等于特定值时替换为另一个值
     */
    public String normalizeName(String name) {
        try {
            if(name!=null && name.equals(StringDecoder.decode("",""))){
                name = name.replace(StringDecoder.decode("",""), StringDecoder.decode("",""));
            }
        } catch (Exception e) {
        }
        return name;
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * 删除媒体库中不存在的歌曲
     *
     * @param scannedPaths 扫描到的音乐路径集合
     */
    public final void removeMissingSongs(Map<String, MusicInfo> scannedPaths) {
        // 获取数据库中所有本地音乐
        List<MusicInfo> dbMusics = dataRepository.getAllMusics();

        for (MusicInfo musicInfo : dbMusics) {
            // 检查数据库音乐是否出现在本次扫描到的路径中
            if (!scannedPaths.containsKey(musicInfo.getPath())) {
                int songId = musicInfo.getId();
                String oldSinger = musicInfo.getSinger();
                String oldAlbum = musicInfo.getAlbum();
                // 删除传对应数据库数据
                songViewModel.removeSongRecord(songId, oldSinger, oldAlbum);
            }
        }
    }

    /**
     * 设置过滤小于某个时间的文件，-1不进行过滤
     */
    public void setMinDuration(long minDuration) {
        this.minDuration = minDuration;
    }

    // ---------------------------------------------------------------------------------------------
    public interface ScanFinishListener {
        void onFinish();
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * 修改数据库中的音乐信息
     *
     * @param filePath 音乐文件存储路径
     * @param title    新的标题
     * @param artist   新的艺术家
     * @param album    新的专辑
     */
    public void updateSongTags(String filePath, String title, String artist, String album) {
        // 修改用户新的音乐信息写入数据库
        dataRepository.updateMusicInfo(title, artist, album, filePath);
    }

}
