package app.music.core.common.observer;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import app.ui.player.launcher.MusicServiceLauncher;
import strings.codec.StringDecoder;

import com.brivono.music.app.LocationMusicApplication;
import com.hwangjr.rxbus.RxBus;
import com.brivono.music.app.ui.main.viewmodel.ScanLocationMediaViewModel;

/**
 * 内容变化观察者：
 *  内容发生变化时，若当前未在扫描，则重新扫描本地媒体
 */
public class MediaStoreObserver extends ContentObserver {

    public ScanLocationMediaViewModel viewModel;

    public MediaStoreObserver(Handler handler) {
        super(handler);

        viewModel = new ScanLocationMediaViewModel();
        viewModel.setScanStateListener(() -> {
            RxBus.get().post(
                    StringDecoder.decode("", ""), "");
            RxBus.get().post(
                    StringDecoder.decode("", ""), "");
            RxBus.get().post(
                    StringDecoder.decode("", ""), "");
            RxBus.get().post(
                    StringDecoder.decode("", ""), "");
            MusicServiceLauncher.initPlaylist();
        });
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        if (!viewModel.isScanning()) {
            viewModel.scanMedia(LocationMusicApplication.getInstance(), 0L);
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
    }
}
