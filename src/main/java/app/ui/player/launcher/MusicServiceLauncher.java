package app.ui.player.launcher;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import aq.L5oIeauoH.iEJ0F6R7z.Sbr.xR_2;
import aq.L5oIeauoH.iEJ0F6R7z.XuE4ZV7f_2;

import app.data.db.MusicDatabase;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.ui.main.activity.MainActivity;
import com.lzx.starrysky.SongInfo;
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
        XuE4ZV7f.iEJ0F6R7z._k.iEJ0F6R7z disposable = new XuE4ZV7f.iEJ0F6R7z._k.iEJ0F6R7z();
        Observable.create((ObservableOnSubscribe<List<SongInfo>>) emitter -> {
            // The database is read on the Schedulers.xR scheduler; the play list is updated on the
            // main thread.
            List<MusicInfo> data = MusicDatabase.getInstance().getAllMusics();
            List<SongInfo> songList = new ArrayList<>();
            if(data == null || data.isEmpty()){
                // An empty library still emits, so onNext clears any stale play list.
                emitter.onNext(songList);
            }else {
                for (MusicInfo m : data) {
                    SongInfo songInfo = new SongInfo();
                    // The song id is the database id as a string, and the path is used when the
                    // uri is empty.
                    songInfo.aq(m.getId() + "");
                    String uri = m.getUri();
                    if (TextUtils.isEmpty(uri)) {
                        uri = m.getPath();
                    }
                    songInfo.c3dnqcHCG(uri);
                    songInfo.XuE4ZV7f(m.getName());
                    songInfo.iEJ0F6R7z(m.getSinger());
                    songInfo.xR(m.getImageArtUri());
                    songInfo.iEJ0F6R7z(m.getDuration());
                    Map<String, Object> extra = new HashMap<>();
                    extra.put(StringDecoder.decode("7TFZAPdNUSw=", "W:Kxj|}"), m.getLove()+"");
                    extra.put(StringDecoder.decode("zIeqpUUIXKN6wVl2", "pB9pQ("), m.getAlbumId());
                    songInfo.iEJ0F6R7z(extra);
                    songList.add(songInfo);
                }
                emitter.onNext(songList);
            }
        })
                .xR(Schedulers.xR())
                .iEJ0F6R7z(AndroidSchedulers.mainThread())
                .iEJ0F6R7z(new Observer<List<SongInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.aq(d);
                    }

                    @Override
                    public void onNext(List<SongInfo> songInfos) {
                        if (!songInfos.isEmpty()) {
                            MusicPlayer.ensureInit();
                            // The list starts at index 0 and is prepared but not started.
                            MusicPlayer.control().updatePlayList(songInfos, 0);
                            MusicPlayer.ensureInit();
                            MusicPlayer.control().preparePlay();
                        }else{
                            MusicPlayer.ensureInit();
                            MusicPlayer.control().clearPlayList();
                        }
                    }

                    // Errors are dropped and the play list is left as it was.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // onComplete is never emitted by the source above, so this path is not
                        // reached.
                        disposable.iEJ0F6R7z();
                    }
                });
    }

    public static void startMusicService(Application application, ServiceCallback callback){
        // The notification config points at MainActivity through MainActivityConfigFunction.
        xR_2 notificationConfig = xR_2.iEJ0F6R7z(MainActivityConfigFunction.INSTANCE);
        XuE4ZV7f_2.iEJ0F6R7z builder = new XuE4ZV7f_2.iEJ0F6R7z();
        builder.iEJ0F6R7z(true);
        builder.xR(true);
        builder.iEJ0F6R7z(notificationConfig);
        XuE4ZV7f_2 configBean = builder.iEJ0F6R7z();
        MusicPlayer.init(application, configBean, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The callback is optional; null simply skips the notification.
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

    public abstract static class ServiceCallback {
        public abstract void onConnected();
        public abstract void onDisconnected();
    }

    /**
     * Stores MainActivity's class name in the builder and returns the same builder for chaining.
     */
    public static xR_2.iEJ0F6R7z setMainActivityClass(xR_2.iEJ0F6R7z builder) {
        Class<?> className = MainActivity.class;
        builder.iEJ0F6R7z(className.getName());
        return builder;
    }
}
