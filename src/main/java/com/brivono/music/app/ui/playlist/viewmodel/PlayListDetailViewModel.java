package com.brivono.music.app.ui.playlist.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.MutableLiveData;

import app.data.db.MusicDatabase;

import com.framework.base.BaseViewModel;
import com.brivono.music.app.bean.MusicInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import strings.codec.StringDecoder;

public class PlayListDetailViewModel extends BaseViewModel {

    public final MutableLiveData<List<MusicInfo>> musicList = new MutableLiveData<>();
    public final MutableLiveData<String> durationText = new MutableLiveData<>();

    public MusicDatabase musicRepository = MusicDatabase.getInstance();

    public void loadSongsById(int playlistId) {
        releaser.add(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            List<MusicInfo> musicList = musicRepository.getMusicsInPlaylist(playlistId);
            long totalTime = 0L;
            for (MusicInfo info : musicList) {
                totalTime += info.getDuration();
            }
            durationText.postValue(formatDuration(totalTime));
            PlayListDetailViewModel.this.musicList.postValue(musicList);
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    public void loadSmartPlaylist(int playlistId) {
        releaser.add(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            if (-1 == playlistId) {
                List<MusicInfo> musicListRecent = musicRepository.getMusicsOrdered();
                long totalTime = 0L;
                for (MusicInfo info : musicListRecent) {
                    totalTime += info.getDuration();
                }
                durationText.postValue(formatDuration(totalTime));
                PlayListDetailViewModel.this.musicList.postValue(musicListRecent);
            }

            if (-2 == playlistId) {
                List<MusicInfo> musicListAddTime = musicRepository.getAllMusicsSorted();
                long totalTime = 0L;
                for (MusicInfo info : musicListAddTime) {
                    totalTime += info.getDuration();
                }
                durationText.postValue(formatDuration(totalTime));
                PlayListDetailViewModel.this.musicList.postValue(musicListAddTime);
            }

            if (-3 == playlistId) {
                List<MusicInfo> filterList = musicRepository.getFilteredMusics();
                long totalTime = 0L;
                for (MusicInfo info : filterList) {
                    totalTime += info.getDuration();
                }
                durationText.postValue(formatDuration(totalTime));
                PlayListDetailViewModel.this.musicList.postValue(filterList);
            }

            if (-4 == playlistId) {
                Map<Integer, Long> musicRecentMap = musicRepository.getRecentPlayTimes();
                List<MusicInfo> musicListRecent = musicRepository.getRecentPlayMusic(musicRecentMap);
                // Newest additions first
                Collections.sort(musicListRecent, new Comparator<MusicInfo>() {
                    @Override
                    public int compare(MusicInfo o, MusicInfo t1) {
                        return Long.compare(t1.getAddTime(), o.getAddTime());
                    }
                });
                long totalTime = 0L;
                for (MusicInfo info : musicListRecent) {
                    totalTime += info.getDuration();
                }
                durationText.postValue(formatDuration(totalTime));
                PlayListDetailViewModel.this.musicList.postValue(musicListRecent);
            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    public void loadSongsInFolder(String folderPath) {
        releaser.add(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            List<MusicInfo> musicList = musicRepository.getMusicsByAlbum(folderPath);
            long totalTime = 0L;
            for (MusicInfo info : musicList) {
                totalTime += info.getDuration();
            }
            durationText.postValue(formatDuration(totalTime));
            PlayListDetailViewModel.this.musicList.postValue(musicList);
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    // Turns a total length in milliseconds into a day/hour/minute/second text
    public final String formatDuration(long duration) {
        String dur = "";
        if (duration <= 0) {
            return "";
        }
        int timeMiseconds = (int) (duration / 1000);

        int day = timeMiseconds / (60 * 60 * 24) ;
        timeMiseconds = timeMiseconds - day * 60 * 60 * 24;

        int hour = timeMiseconds / (60 * 60);
        timeMiseconds = timeMiseconds - hour * 60 * 60;

        int minutes = timeMiseconds / 60;
        timeMiseconds = timeMiseconds - minutes * 60;

        int seconds = timeMiseconds;
        if (day > 0) {
            if (seconds > 10) {
                dur = day + StringDecoder.decode("", "") + hour + StringDecoder.decode("", "") + minutes + StringDecoder.decode("", "") + seconds;
            } else {
                dur = day + StringDecoder.decode("", "") + hour + StringDecoder.decode("", "") + minutes + StringDecoder.decode("", "") + seconds;
            }
        } else if (hour > 0) {
            if (seconds > 10) {
                dur = hour + StringDecoder.decode("", "") + minutes + StringDecoder.decode("", "") + seconds;
            } else {
                dur = hour + StringDecoder.decode("", "") + minutes + StringDecoder.decode("", "") + seconds;
            }
        } else if (minutes > 0) {
            if (seconds > 10) {
                dur = minutes + StringDecoder.decode("", "") + seconds;
            } else {
                dur = minutes + StringDecoder.decode("", "") + seconds;
            }
        } else if (seconds > 0) {
            if (seconds > 10) {
                dur = StringDecoder.decode("", "") + seconds;
            } else {
                dur = StringDecoder.decode("", "") + seconds;
            }
        }
        return dur;
    }
}
