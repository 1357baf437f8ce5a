/*
 * Starts the music playback service and fills its play list from the local music database.
 * startMusicService builds a config with notifications and caching turned on, whose notification
 * targets MainActivity through MainActivityConfigFunction and setMainActivityClass. It also relays
 * service connect and disconnect events to an optional ServiceCallback. When the player holds no
 * songs, initPlaylist reads every stored track on a background thread, converts each to a SongInfo
 * and loads the list into the player on the main thread.
 */
package app.ui.player.launcher;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import app.data.db.MusicDatabase;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.ui.main.activity.MainActivity;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySkyConfig;
import com.lzx.starrysky.notification.NotificationConfig;
import strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicServiceLauncher {
    public static void initPlaylist(){
        MusicPlayer.ensureInit();
        List<SongInfo> playList = MusicPlayer.control().getPlayList();
//如果已经初始化过了，则无需再次给音频设置播放数据源
        if (playList != null && !playList.isEmpty()) {
            return;
        }
        // Holds the subscription handed over in onSubscribe.
        CompositeDisposable disposable = new CompositeDisposable();
        Observable.create((ObservableOnSubscribe<List<SongInfo>>) emitter -> {
            // The database is read on the Schedulers.io() scheduler; the play list is updated on the
            // main thread.
            List<MusicInfo> data = MusicDatabase.getInstance().getAllMusics();
            List<SongInfo> songList = new ArrayList<>();
            if(data == null || data.isEmpty()){
                emitter.onNext(songList);
            }else {
                for (MusicInfo m : data) {
                    SongInfo songInfo = new SongInfo();
                    // The numeric id becomes the string song id; for example, id 42 gives "42".
                    songInfo.setSongId(m.getId() + "");
                    String uri = m.getUri();
                    // Tracks with no stored URI are played from their file path instead.
                    if (TextUtils.isEmpty(uri)) {
                        uri = m.getPath();
                    }
                    songInfo.setSongUrl(uri);
                    songInfo.setSongName(m.getName());
                    songInfo.setArtist(m.getSinger());
                    songInfo.setSongCover(m.getImageArtUri());
                    songInfo.setDuration(m.getDuration());
                    Map<String, Object> extra = new HashMap<>();
                    // getLove() is stored as a string and getAlbumId() as returned, in the extra
                    // map, whose keys come from StringDecoder.decode.
                    extra.put(StringDecoder.decode("7TFZAPdNUSw=", "W:Kxj|}"), m.getLove()+"");
                    extra.put(StringDecoder.decode("zIeqpUUIXKN6wVl2", "pB9pQ("), m.getAlbumId());
                    songInfo.setObjectValue(extra);
                    songList.add(songInfo);
                }
                // The whole converted list is sent in a single emission, so the player receives it
                // in one update.
                emitter.onNext(songList);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SongInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(List<SongInfo> songInfos) {
                        // A non-empty list replaces the player's list from index 0 and prepares
                        // that first song; an empty database clears the player's list instead.
                        if (!songInfos.isEmpty()) {
                            MusicPlayer.ensureInit();
                            MusicPlayer.control().updatePlayList(songInfos, 0);
                            MusicPlayer.ensureInit();
                            MusicPlayer.control().preparePlay();
                        }else{
                            MusicPlayer.ensureInit();
                            MusicPlayer.control().clearPlayList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        disposable.clear();
                    }
                });
    }

    public static void startMusicService(Application application, ServiceCallback callback){
        // The notification config is built through MainActivityConfigFunction, which sets
        // MainActivity as the notification's target class.
        NotificationConfig notificationConfig = NotificationConfig.create(MainActivityConfigFunction.INSTANCE);
        StarrySkyConfig.Builder builder = new StarrySkyConfig.Builder();
        builder.isOpenNotification(true);
        builder.isOpenCache(true);
        builder.setNotificationConfig(notificationConfig);
        StarrySkyConfig configBean = builder.build();
        // Both connection callbacks forward to the ServiceCallback; a null callback is allowed and
        // is skipped.
        MusicPlayer.init(application, configBean, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if(callback != null){
                    callback.onConnected();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                if(callback != null){
                    callback.onDisconnected();
                }
            }
        });
    }

    /**
     * Subclassed by callers to learn when the player service connects and disconnects.
     */
    public abstract static class ServiceCallback {
        public abstract void onConnected();
        public abstract void onDisconnected();
    }

    /**
     * Returns the same builder it was given, so the config function can hand it back as its
     * result.
     */
    public static NotificationConfig.Builder setMainActivityClass(NotificationConfig.Builder builder) {
        builder.setTargetClass(MainActivity.class.getName());
        return builder;
    }
}
