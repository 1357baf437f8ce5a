/*
 * Watches the external audio table of MediaStore for as long as the service lives. onCreate
 * registers a MediaStoreObserver that is driven by the service's Handler, and onDestroy logs a
 * message and unregisters that observer. Binding returns a LocalBinder that declares no members.
 */
package com.brivono.music.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import app.utils.common.log.Logger;
import app.music.core.common.observer.MediaStoreObserver;
import strings.codec.StringDecoder;

public class MusicPlayerService extends Service {

    /**
     * Created when the service is constructed, so it uses that thread's looper.
     */
    public Handler handler = new Handler();

    public IBinder binder = new LocalBinder();

    public MediaStoreObserver contentObserver;

    @Override
    public void onCreate() {
        super.onCreate();

        contentObserver = new MediaStoreObserver(handler);

        // Passing true also reports changes to URIs beneath the audio table.
        getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, contentObserver);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Logger.log(new Object[]{StringDecoder.decode("CV1p/awwGWV5JQjGG4+bCQ==", "agX&#$b^,q*")});

        // Unregisters the same observer instance that onCreate registered.
        getContentResolver().unregisterContentObserver(contentObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return binder;
    }

    public class LocalBinder extends Binder {


    }

}
