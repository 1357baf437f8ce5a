package com.brivono.music.app.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.music.util.ResourceUtil;
import app.ui.player.launcher.MusicServiceLauncher;
import app.core.music.common.player.service.control.MusicManager;
import app.player.sleep.FilePickerLauncher;
import app.music.config.AppConfig;
import analytics.events.LocaleUtils;
import analytics.events.AppPreferences;
import analytics.events.EventReporter;
import app.data.db.MusicDatabase;
import app.music.crypto.StringDecryptor;
import app.event.bus.annotation.Subscribe;
import app.event.bus.annotation.Tag;
import app.permission.request.PermissionRequester;
import stream.core.callback.PermissionCallback;
import strings.codec.StringDecoder;

import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.base.BaseActivity;
import com.brivono.music.app.base.BaseFragment;
import com.brivono.music.app.bean.ChangeMusicInfoBean;
import com.brivono.music.app.bean.LanguageBean;
import com.brivono.music.app.databinding.ActivityMainBinding;
import com.brivono.music.app.dialog.RatingDialog;
import com.brivono.music.app.ui.albums.AlbumsFragment;
import com.brivono.music.app.ui.folder.FolderFragment;
import com.brivono.music.app.ui.main.viewmodel.MainViewModel;
import com.brivono.music.app.ui.main.viewmodel.ScanLocationMediaViewModel;
import com.brivono.music.app.ui.play.activity.EqualizerActivity;
import com.brivono.music.app.ui.play.viewmodel.MusicPlayViewModel;
import com.brivono.music.app.ui.playlist.PlayListFragment;
import com.brivono.music.app.ui.singer.fragment.SingerFragment;
import com.brivono.music.app.ui.song.fragment.SongFragment;
import com.brivono.music.app.widget.MusicPlayItemView;
import com.lzx.starrysky.SongInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel>
        implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, ViewPager.OnPageChangeListener, MusicPlayItemView.OnSongChangeListener {

    public Resources resources;
    public ArrayMap<Integer, View> pageViews = new ArrayMap<>();
    public ScanLocationMediaViewModel scanViewModel = new ScanLocationMediaViewModel();
    public Handler handler = new Handler();
    public String pendingPath = "";
    public String intentType = "";
    public int ratingInterval = 6, currentPage = -1, lastPage = -1;
    public boolean scanPending = false;

    @Override
    public int getLayoutId() {
        if(AppConfig.isFirstRun) {
            String languageTag = AppPreferences.getLanguageTag();
            LanguageBean languageBean = AppConfig.languageMap.get(languageTag);
            LocaleUtils.getInstance().updateLocale(MainActivity.this, languageBean.getLocaleCode());
            AppConfig.isFirstRun=false;
        }

        return R.layout.a7;
    }

    public final void showRatingDialog() {
        RatingDialog.maybeShow(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        try {
            if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            }
        } catch (Exception ignored) {}
        super.onBackPressed();
    }

    @Subscribe(tags = {@Tag("RXBUS_TAG_FRESHCHANGSongListINfo")})
    public void freshChangeMusicInfoRxBus(ChangeMusicInfoBean bean) {
        if (LocationMusicApplication.playing.getValue()) {
            MusicManager.ensureInit();
            List<SongInfo> songInfos = MusicManager.getPlayer().getPlayList();
            if (songInfos != null && !songInfos.isEmpty() && bean != null) {
                String path = bean.getPath();
                String name = bean.getFinalSongName();
                String artist = bean.getFinalArtist();
                for (SongInfo info : songInfos) {
                    boolean equals = TextUtils.equals(info.getSongUrl(), path);
                    if (equals) {
                        info.setSongName(name);
                        info.setArtist(artist);
                    }
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("Scan_location_muisc")})
    public void freshRxBus(String scan) {
        new PermissionRequester(this).permissions(StringDecoder.decode("", "")).request((PermissionCallback<Boolean>) allPermissionGranted -> {
            if(allPermissionGranted) {
                scanPending = true;
                scanViewModel.scanMedia(MainActivity.this, 0L);
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.cd) {
            binding.viewPager.setCurrentItem(0);
            binding.titleBar.setCenterText(resources.getString(com.tencent.bugly.crashreport.R.string.app_name));

        }
        if (checkedId == R.id.ce) {
            binding.viewPager.setCurrentItem(1);
            binding.titleBar.setCenterText(resources.getString(R.string.dt));
        }
        if (checkedId == R.id.cf) {
            binding.viewPager.setCurrentItem(2);
            binding.titleBar.setCenterText(resources.getString(R.string.ad));
        }
        if (checkedId == R.id.cg) {
            binding.viewPager.setCurrentItem(3);
            binding.titleBar.setCenterText(resources.getString(R.string.a_));

        }
        if (checkedId == R.id.ch) {
            binding.viewPager.setCurrentItem(4);
            binding.titleBar.setCenterText(resources.getString(R.string.bz));
        }
    }

    @OnClick(value = {R.id.l5, R.id.fl, R.id.oc, R.id.hs})
    @MultiClick
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.hl) {
            String language = getResources().getConfiguration().locale.getLanguage();
            boolean fromRight = TextUtils.equals(language, StringDecoder.decode("", ""));
            try {
                if (fromRight) {
                    binding.drawerLayout.openDrawer(Gravity.RIGHT);
                } else {
                    binding.drawerLayout.openDrawer(Gravity.LEFT);
                }
            } catch (Exception e) {}
        }else if (id == R.id.l5) {
            EventReporter.reportScanClicked();
            startActivity(new Intent(MainActivity.this, ScanLocationMediaActivity.class));
            String language = getResources().getConfiguration().locale.getLanguage();
            boolean fromRight = TextUtils.equals(language, StringDecoder.decode("", ""));
            try {
                if (fromRight) {
                    binding.drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                }
            } catch (Exception e) {}
        } else if (id == R.id.fl) {
            startActivity(new Intent(MainActivity.this, EqualizerActivity.class));
            EventReporter.reportEvent(StringDecoder.decode("", ""));
            String language = getResources().getConfiguration().locale.getLanguage();
            boolean fromRight = TextUtils.equals(language, StringDecoder.decode("", ""));
            try {
                if (fromRight) {
                    binding.drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                }
            } catch (Exception e) {}

        }else if(id == R.id.hm){
            startActivity(new Intent(MainActivity.this, SearchActivity.class));
        }else if (id == R.id.oc) {

            EventReporter.reportThemeClicked();
            startActivity(new Intent(MainActivity.this, ThemeActivity.class));

            String language = getResources().getConfiguration().locale.getLanguage();
            boolean fromRight = TextUtils.equals(language, StringDecoder.decode("", ""));
            try {
                if (fromRight) {
                    binding.drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                }
            } catch (Exception e) {}

        }else if (id == R.id.hs) {
            startActivity(new Intent(MainActivity.this, LanguageSupportListActivity.class));

            String language = getResources().getConfiguration().locale.getLanguage();
            boolean fromRight = TextUtils.equals(language, StringDecoder.decode("", ""));
            try {
                if (fromRight) {
                    binding.drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                }
            } catch (Exception e) {}

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        binding.musicPlayItemView.unregisterListener();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (lastPage == -1 || lastPage != currentPage) {
                lastPage = currentPage;
                if (0 == currentPage) {
                    EventReporter.reportPlaylistTabShown();
                }
                if (1 == currentPage) {
                    EventReporter.reportSongsTabShown();
                }
                if (2 == currentPage) {
                    EventReporter.reportSingersTabShown();
                }
                if (3 == currentPage) {
                    EventReporter.reportAlbumsTabShown();

                }
                if (4 == currentPage) {
                    EventReporter.reportFoldersTabShown();
                }

                // Offer the rating dialog after every few page changes
                AppConfig.retryCount ++;
                if (AppConfig.retryCount >= ratingInterval) {
                    AppConfig.retryCount = 0;
                    showRatingDialog();
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        binding.radioGroup.check(pageViews.get(position).getId());
        currentPage = position;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        resources = getResources();
        MusicPlayViewModel viewModel = new MusicPlayViewModel();
        viewModel.setContext(this);

        MainFragmentAdapter adapter = new MainFragmentAdapter();
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setAdapter(adapter);
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.titleBar.getIvLeft().setOnClickListener(this);
        binding.titleBar.getIvRight().setOnClickListener(this);

        pageViews.put(0, binding.rbPlaylist);
        pageViews.put(1, binding.rbSongs);
        pageViews.put(2, binding.rbSingers);
        pageViews.put(3, binding.rbAlbums);
        pageViews.put(4, binding.rbFolders);

        Intent intent = getIntent();
        String action = intent.getAction();

        scanViewModel.completeLiveData.observe(this, isFirst -> {

            StringDecryptor.getInstance().store(StringDecoder.decode("", ""), "");
            StringDecryptor.getInstance().store(StringDecoder.decode("", ""), "");
            StringDecryptor.getInstance().store(StringDecoder.decode("", ""), "");
            StringDecryptor.getInstance().store(StringDecoder.decode("", ""), "");

            try{
                if(!scanPending && TextUtils.equals(action, StringDecoder.decode("", ""))
                        && TextUtils.equals(intentType, StringDecoder.decode("", ""))){

                    if (!TextUtils.isEmpty(pendingPath)) {

                        List<SongInfo> songInfos = viewModel.getSongInfos(pendingPath);

                        if(!songInfos.isEmpty()){
                            SongInfo info = songInfos.get(0);
                            if(LocationMusicApplication.playing.getValue()){
                                MusicManager.ensureInit();
                                MusicManager.getPlayer().clearPlayList();
                                MusicManager.ensureInit();
                                MusicManager.getPlayer().addSong(info);
                                MusicManager.ensureInit();
                                MusicManager.getPlayer().seekTo(200, true);

                                AppConfig.defaultPlayMode = 3;
                                AppConfig.defaultRepeatMode = 1;
                                handler.postDelayed(() -> binding.musicPlayItemView.openPlayActivity(false), 1000);
                            }else {
                                LocationMusicApplication.playing.observe(MainActivity.this, aBoolean -> {
                                    if(aBoolean){

                                        MusicManager.ensureInit();
                                        MusicManager.getPlayer().clearPlayList();
                                        MusicManager.ensureInit();
                                        MusicManager.getPlayer().addSong(info);
                                        MusicManager.ensureInit();
                                        MusicManager.getPlayer().seekTo(200, true);

                                        AppConfig.defaultPlayMode = 3;
                                        AppConfig.defaultRepeatMode = 1;
                                        handler.postDelayed(() -> binding.musicPlayItemView.openPlayActivity(false), 500);
                                    }
                                });
                            }
                        }else{
                            addSongFromPath(pendingPath);
                        }
                    }
                    return;
                }

                if(new MainViewModel().isReady()){
                    if(LocationMusicApplication.playing.getValue()){
                        MusicManager.ensureInit();
                        MusicManager.getPlayer().clearPlayList();
                    }
                    binding.musicPlayItemView.resetViews();
                }else{
                    if(LocationMusicApplication.playing.getValue()){
                        MusicManager.ensureInit();
                        if(MusicManager.getPlayer().getPlayList().isEmpty()){
                            MusicServiceLauncher.initPlaylist();
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            scanPending = false;
        });

        binding.viewPager.setCurrentItem(1, false);

        if(TextUtils.equals(action, StringDecoder.decode("", ""))){

            Uri data = intent.getData();
            String scheme = data.getScheme();
            new PermissionRequester(this).permissions(StringDecoder.decode("", "")).request((PermissionCallback<Boolean>) allPermissionGranted -> {
                if(allPermissionGranted) {
                    try{
                        if(TextUtils.equals(scheme, StringDecoder.decode("", "")) || TextUtils.equals(scheme, StringDecoder.decode("", ""))){
                            this.intentType = StringDecoder.decode("", "");
                            MainViewModel mainViewModel = new MainViewModel();
                            boolean ready = mainViewModel.isReady();
                            if(!ready){
                                scanViewModel.scanMedia(MainActivity.this, 0L);
                            }

                            String fileName = getFileName(this, data);
                            SongInfo info = new SongInfo();
                            info.setSongId(System.currentTimeMillis() % 1000L + StringDecoder.decode("", ""));
                            info.setSongUrl(data.toString());
                            info.setSongName(TextUtils.isEmpty(fileName)? StringDecoder.decode("", "") : fileName);
                            info.setArtist(StringDecoder.decode("", ""));
                            info.xR(ResourceUtil.randomIcon());
                            Map<String, String> extraMap = new HashMap<>();
                            extraMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            info.iEJ0F6R7z(extraMap);
                            if(LocationMusicApplication.playing.getValue()){

                                MusicManager.ensureInit();
                                MusicManager.getPlayer().seekTo(200, true);
                                AppConfig.defaultPlayMode = 3;
                                AppConfig.defaultRepeatMode = 1;
                                MusicManager.ensureInit();
                                MusicManager.getPlayer().clearPlayList();
                                MusicManager.ensureInit();
                                MusicManager.getPlayer().addSong(info);
                                handler.postDelayed(() -> binding.musicPlayItemView.openPlayActivity(true), 1000);
                            }else {
                                LocationMusicApplication.playing.observe(MainActivity.this, aBoolean -> {
                                    if(aBoolean){


                                        MusicManager.ensureInit();
                                        MusicManager.getPlayer().seekTo(200, true);
                                        AppConfig.defaultPlayMode = 3;
                                        AppConfig.defaultRepeatMode = 1;
                                        MusicManager.ensureInit();
                                        MusicManager.getPlayer().clearPlayList();
                                        MusicManager.ensureInit();
                                        MusicManager.getPlayer().addSong(info);
                                        handler.postDelayed(() -> binding.musicPlayItemView.openPlayActivity(true), 1000);
                                    }
                                });
                            }
                        }


                        if(TextUtils.equals(scheme, StringDecoder.decode("", ""))){

                            intentType = StringDecoder.decode("", "");

                            ArrayList<String> pathList = intent.getStringArrayListExtra(StringDecoder.decode("", ""));
                            if (pathList != null && !pathList.isEmpty()) {

                                String path = pathList.get(0);
                                pendingPath = path;
                                List<SongInfo> songInfos = viewModel.getSongInfos(path);
                                if(!songInfos.isEmpty()) {
                                    SongInfo info = songInfos.get(0);
                                    if (LocationMusicApplication.playing.getValue()) {

                                        MusicManager.ensureInit();
                                        MusicManager.getPlayer().clearPlayList();
                                        MusicManager.ensureInit();
                                        MusicManager.getPlayer().addSong(info);
                                        MusicManager.ensureInit();
                                        MusicManager.getPlayer().seekTo(200, true);

                                        AppConfig.defaultPlayMode = 3;
                                        AppConfig.defaultRepeatMode = 1;
                                        handler.postDelayed(() -> binding.musicPlayItemView.openPlayActivity(false), 1000);
                                    } else {
                                        LocationMusicApplication.playing.observe(MainActivity.this, aBoolean -> {
                                            if (aBoolean) {
                                                handler.postDelayed(() -> {

                                                    MusicManager.ensureInit();
                                                    MusicManager.getPlayer().clearPlayList();
                                                    MusicManager.ensureInit();
                                                    MusicManager.getPlayer().addSong(info);
                                                    MusicManager.ensureInit();
                                                    MusicManager.getPlayer().seekTo(200, true);

                                                    AppConfig.defaultPlayMode = 3;
                                                    AppConfig.defaultRepeatMode = 1;
                                                    handler.postDelayed(() -> binding.musicPlayItemView.openPlayActivity(false), 500);
                                                }, 500);
                                            }
                                        });
                                    }
                                }else{
                                    // Unknown to the media store yet: scan it, then rescan the library
                                    MediaScannerConnection.scanFile(MainActivity.this, new String[]{path}, null, (path1, uri) -> {
                                        StringDecryptor.getInstance().store(StringDecoder.decode("", ""), "");
                                        scanViewModel.scanMedia(MainActivity.this, 0L);
                                    });
                                }
                            }
                            return;
                        }

                        if(TextUtils.equals(scheme, StringDecoder.decode("", ""))){
                            intentType = StringDecoder.decode("", "");
                            binding.viewPager.setCurrentItem(4, false);
                            FilePickerLauncher.start(MainActivity.this, intent);
                            boolean ready = new MainViewModel().isReady();
                            if(ready){
                                scanViewModel.scanMedia(MainActivity.this, 0L);
                            }

                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            return;
        }

        new PermissionRequester(this).permissions(StringDecoder.decode("", "")).request((PermissionCallback<Boolean>) allPermissionGranted -> {
            if(allPermissionGranted) {
                scanViewModel.scanMedia(MainActivity.this, 1000L);
            }
        });

        if(!this.viewModel.isReady()){
            if(LocationMusicApplication.playing.getValue()){
                MusicServiceLauncher.initPlaylist();
            }else {
                LocationMusicApplication.playing.observe(MainActivity.this, aBoolean -> {
                    if(aBoolean){
                        MusicServiceLauncher.initPlaylist();
                    }
                });
            }
        }
        binding.musicPlayItemView.setUpdateListener(this);
    }

    public final void addSongFromPath(String path) {
        String fileName = new File(path).getName();
        SongInfo info = new SongInfo();
        info.setSongId(System.currentTimeMillis() %1000L + StringDecoder.decode("", ""));
        info.setSongUrl(path);
        info.setSongName(TextUtils.isEmpty(fileName )? StringDecoder.decode("", "") : fileName);
        info.setArtist(StringDecoder.decode("", ""));
        info.xR(ResourceUtil.randomIcon());
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        info.iEJ0F6R7z(extraMap);
        if(LocationMusicApplication.playing.getValue()){

            MusicManager.ensureInit();
            MusicManager.getPlayer().clearPlayList();
            MusicManager.ensureInit();
            MusicManager.getPlayer().addSong(info);
            binding.musicPlayItemView.openPlayActivity(true);
        }else {
            LocationMusicApplication.playing.observe(MainActivity.this, aBoolean -> {
                if(aBoolean){

                    MusicManager.ensureInit();
                    MusicManager.getPlayer().clearPlayList();
                    MusicManager.ensureInit();
                    MusicManager.getPlayer().addSong(info);
                    binding.musicPlayItemView.openPlayActivity(true);
                }
            });
        }
    }

    @Override
    public void setBackgroundPath(String path) {
        if(TextUtils.isEmpty(path)){
            int defColor = getResources().getColor(R.color.bj);
            ColorDrawable drawable = new ColorDrawable(defColor);
            binding.radioGroup.setBackground(drawable);
            setTextColors(R.color.fx);
        }else{
            int backColor = getResources().getColor(R.color.bf);
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.bf);
                setTextColors(R.color.fy);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.bm);
                setTextColors(R.color.g5);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.bv);
                setTextColors(R.color.g6);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.bq);
                setTextColors(R.color.g7);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.bu);
                setTextColors(R.color.g8);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.bw);
                setTextColors(R.color.g9);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.c9);
                setTextColors(R.color.g_);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.ca);
                setTextColors(R.color.ga);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.c2);
                setTextColors(R.color.gb);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.c1);
                setTextColors(R.color.fz);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.c5);
                setTextColors(R.color.g0);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.cb);
                setTextColors(R.color.g1);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.bz);
                setTextColors(R.color.g2);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.c3);
                setTextColors(R.color.g3);
            }
            if(TextUtils.equals(path, StringDecoder.decode("", ""))){
                backColor = getResources().getColor(R.color.cc);
                setTextColors(R.color.g4);
            }

            binding.radioGroup.setBackgroundColor(backColor);
        }
    }

    @Override
    public void onSongChanged(SongInfo songInfo) {
        String originalSongName = songInfo._cRfCpjqm();
        String songName = originalSongName;
        if(originalSongName.contains(AppConfig.tempFilePrefix)){
            String[] split = originalSongName.split(AppConfig.tempFilePrefix);
            songName = split[0];
        }
        String finalSongName = songName;
        MusicDatabase.getInstance().incrementSingerCount(finalSongName);
        StringDecryptor.getInstance().store(StringDecoder.decode("", ""), "");

    }

    public class MainFragmentAdapter extends FragmentPagerAdapter {

        public MainFragmentAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {

            BaseFragment fragment = null;
            if (position == 0) {
                fragment = new PlayListFragment();
            }
            if (1 == position) {
                fragment = new SongFragment();
            }
            if (2 == position) {
                fragment = new SingerFragment();
            }
            if (3 == position) {
                fragment = new AlbumsFragment();
            }
            if (4 == position) {
                fragment = new FolderFragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    public void setTextColors(int color) {
        ColorStateList colors = getResources().getColorStateList(color);
        binding.rbPlaylist.setTextColor(colors);
        binding.rbSongs.setTextColor(colors);
        binding.rbSingers.setTextColor(colors);
        binding.rbAlbums.setTextColor(colors);
        binding.rbFolders.setTextColor(colors);
    }

    public final String getFileName(Context context, Uri uri) {
        if(context == null || uri == null){
            return null;
        }
        DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);
        if(documentFile == null  ){
            return StringDecoder.decode("", "");
        }
        return documentFile.getName();
    }

}
