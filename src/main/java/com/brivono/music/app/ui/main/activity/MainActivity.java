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
import androidx.core.view.GravityCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.music.util.ResourceUtil;
import app.ui.player.launcher.MusicServiceLauncher;
import app.ui.player.launcher.MusicPlayer;
import app.player.sleep.FilePickerLauncher;
import app.music.config.AppConfig;
import analytics.events.LocaleUtils;
import analytics.events.AppPreferences;
import analytics.events.EventReporter;
import app.data.db.MusicDatabase;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;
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

        return R.layout.activity_main;
    }

    public final void showRatingDialog() {
        RatingDialog.maybeShow(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        try {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                return;
            }
        } catch (Exception ignored) {}
        super.onBackPressed();
    }

    @Subscribe(tags = {@Tag("RXBUS_TAG_FRESHCHANGSongListINfo")})
    public void freshChangeMusicInfoRxBus(ChangeMusicInfoBean bean) {
        if (LocationMusicApplication.playing.getValue()) {
            MusicPlayer.ensureInit();
            List<SongInfo> songInfos = MusicPlayer.control().getPlayList();
            if (songInfos != null && !songInfos.isEmpty() && bean != null) {
                String path = bean.getPath();
                String name = bean.getFinalSongName();
                String artist = bean.getFinalArtist();
                for (SongInfo info : songInfos) {
                    if (TextUtils.equals(info.getSongUrl(), path)) {
                        info.setSongName(name);
                        info.setArtist(artist);
                    }
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("Scan_location_muisc")})
    public void freshRxBus(String scan) {
        new RxPermissions(this).request(StringDecoder.decode("", "")).subscribe((Consumer<Boolean>) allPermissionGranted -> {
            if(allPermissionGranted) {
                scanPending = true;
                scanViewModel.scanMedia(MainActivity.this, 0L);
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.cd) {
            binding.rtlViewPager.setCurrentItem(0);
            binding.topBar.setCenterText(resources.getString(R.string.app_name));

        }
        if (checkedId == R.id.ce) {
            binding.rtlViewPager.setCurrentItem(1);
            binding.topBar.setCenterText(resources.getString(R.string.dt));
        }
        if (checkedId == R.id.cf) {
            binding.rtlViewPager.setCurrentItem(2);
            binding.topBar.setCenterText(resources.getString(R.string.ad));
        }
        if (checkedId == R.id.cg) {
            binding.rtlViewPager.setCurrentItem(3);
            binding.topBar.setCenterText(resources.getString(R.string.a_));

        }
        if (checkedId == R.id.ch) {
            binding.rtlViewPager.setCurrentItem(4);
            binding.topBar.setCenterText(resources.getString(R.string.bz));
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
            EventReporter.reportEqualizerOpened(StringDecoder.decode("", ""));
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
                AppConfig.pageChangeCount ++;
                if (AppConfig.pageChangeCount >= ratingInterval) {
                    AppConfig.pageChangeCount = 0;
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
        MusicPlayViewModel playViewModel = new MusicPlayViewModel();
        playViewModel.setContext(this);

        MainFragmentAdapter adapter = new MainFragmentAdapter();
        binding.rtlViewPager.setOffscreenPageLimit(5);
        binding.rtlViewPager.addOnPageChangeListener(this);
        binding.rtlViewPager.setAdapter(adapter);
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.topBar.getIvLeft().setOnClickListener(this);
        binding.topBar.getIvRight().setOnClickListener(this);

        pageViews.put(0, binding.playlistsTab);
        pageViews.put(1, binding.songsTab);
        pageViews.put(2, binding.singersTab);
        pageViews.put(3, binding.albumsTab);
        pageViews.put(4, binding.foldersTab);

        Intent intent = getIntent();
        String action = intent.getAction();

        scanViewModel.completeLiveData.observe(this, isFirst -> {

            RxBus.get().post(StringDecoder.decode("", ""), "");
            RxBus.get().post(StringDecoder.decode("", ""), "");
            RxBus.get().post(StringDecoder.decode("", ""), "");
            RxBus.get().post(StringDecoder.decode("", ""), "");

            try{
                if(!scanPending && TextUtils.equals(action, StringDecoder.decode("", ""))
                        && TextUtils.equals(intentType, StringDecoder.decode("", ""))){

                    if (!TextUtils.isEmpty(pendingPath)) {

                        List<SongInfo> songInfos = playViewModel.getSongInfos(pendingPath);

                        if(!songInfos.isEmpty()){
                            SongInfo info = songInfos.get(0);
                            if(LocationMusicApplication.playing.getValue()){
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().clearPlayList();
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().playMusicByInfo(info);
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().setRepeatMode(200, true);

                                AppConfig.defaultPlayMode = 3;
                                AppConfig.defaultRepeatMode = 1;
                                handler.postDelayed(() -> binding.musicPlayItemView.openPlayActivity(false), 1000);
                            }else {
                                LocationMusicApplication.playing.observe(MainActivity.this, aBoolean -> {
                                    if(aBoolean){

                                        MusicPlayer.ensureInit();
                                        MusicPlayer.control().clearPlayList();
                                        MusicPlayer.ensureInit();
                                        MusicPlayer.control().playMusicByInfo(info);
                                        MusicPlayer.ensureInit();
                                        MusicPlayer.control().setRepeatMode(200, true);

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
                    // The shared file is handled once: later scans do not play it again.
                    pendingPath = "";
                    return;
                }

                if(new MainViewModel().isLibraryEmpty()){
                    if(LocationMusicApplication.playing.getValue()){
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().clearPlayList();
                    }
                    binding.musicPlayItemView.resetViews();
                }else{
                    if(LocationMusicApplication.playing.getValue()){
                        MusicPlayer.ensureInit();
                        if(MusicPlayer.control().getPlayList().isEmpty()){
                            MusicServiceLauncher.initPlaylist();
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            scanPending = false;
        });

        binding.rtlViewPager.setCurrentItem(1, false);
        binding.musicPlayItemView.setUpdateListener(this);

        if(TextUtils.equals(action, StringDecoder.decode("", ""))){

            Uri data = intent.getData();
            String scheme = data.getScheme();
            new RxPermissions(this).request(StringDecoder.decode("", "")).subscribe((Consumer<Boolean>) allPermissionGranted -> {
                if(allPermissionGranted) {
                    try{
                        if(TextUtils.equals(scheme, StringDecoder.decode("", "")) || TextUtils.equals(scheme, StringDecoder.decode("", ""))){
                            this.intentType = StringDecoder.decode("", "");
                            MainViewModel mainViewModel = new MainViewModel();
                            boolean libraryEmpty = mainViewModel.isLibraryEmpty();
                            if(!libraryEmpty){
                                scanViewModel.scanMedia(MainActivity.this, 0L);
                            }

                            String fileName = getFileName(this, data);
                            SongInfo info = new SongInfo();
                            info.setSongId(System.currentTimeMillis() % 1000L + StringDecoder.decode("", ""));
                            info.setSongUrl(data.toString());
                            info.setSongName(TextUtils.isEmpty(fileName)? StringDecoder.decode("", "") : fileName);
                            info.setArtist(StringDecoder.decode("", ""));
                            info.setSongCover(ResourceUtil.randomIcon());
                            Map<String, String> extraMap = new HashMap<>();
                            extraMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            info.setObjectValue(extraMap);
                            if(LocationMusicApplication.playing.getValue()){

                                MusicPlayer.ensureInit();
                                MusicPlayer.control().setRepeatMode(200, true);
                                AppConfig.defaultPlayMode = 3;
                                AppConfig.defaultRepeatMode = 1;
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().clearPlayList();
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().playMusicByInfo(info);
                                handler.postDelayed(() -> binding.musicPlayItemView.openPlayActivity(true), 1000);
                            }else {
                                LocationMusicApplication.playing.observe(MainActivity.this, aBoolean -> {
                                    if(aBoolean){


                                        MusicPlayer.ensureInit();
                                        MusicPlayer.control().setRepeatMode(200, true);
                                        AppConfig.defaultPlayMode = 3;
                                        AppConfig.defaultRepeatMode = 1;
                                        MusicPlayer.ensureInit();
                                        MusicPlayer.control().clearPlayList();
                                        MusicPlayer.ensureInit();
                                        MusicPlayer.control().playMusicByInfo(info);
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
                                List<SongInfo> songInfos = playViewModel.getSongInfos(path);
                                if(!songInfos.isEmpty()) {
                                    SongInfo info = songInfos.get(0);
                                    if (LocationMusicApplication.playing.getValue()) {

                                        MusicPlayer.ensureInit();
                                        MusicPlayer.control().clearPlayList();
                                        MusicPlayer.ensureInit();
                                        MusicPlayer.control().playMusicByInfo(info);
                                        MusicPlayer.ensureInit();
                                        MusicPlayer.control().setRepeatMode(200, true);

                                        AppConfig.defaultPlayMode = 3;
                                        AppConfig.defaultRepeatMode = 1;
                                        handler.postDelayed(() -> binding.musicPlayItemView.openPlayActivity(false), 1000);
                                    } else {
                                        LocationMusicApplication.playing.observe(MainActivity.this, aBoolean -> {
                                            if (aBoolean) {
                                                handler.postDelayed(() -> {

                                                    MusicPlayer.ensureInit();
                                                    MusicPlayer.control().clearPlayList();
                                                    MusicPlayer.ensureInit();
                                                    MusicPlayer.control().playMusicByInfo(info);
                                                    MusicPlayer.ensureInit();
                                                    MusicPlayer.control().setRepeatMode(200, true);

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
                                        RxBus.get().post(StringDecoder.decode("", ""), "");
                                        scanViewModel.scanMedia(MainActivity.this, 0L);
                                    });
                                }
                            }
                            return;
                        }

                        if(TextUtils.equals(scheme, StringDecoder.decode("", ""))){
                            intentType = StringDecoder.decode("", "");
                            binding.rtlViewPager.setCurrentItem(4, false);
                            FilePickerLauncher.start(MainActivity.this, intent);
                            boolean libraryEmpty = new MainViewModel().isLibraryEmpty();
                            if(libraryEmpty){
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

        new RxPermissions(this).request(StringDecoder.decode("", "")).subscribe((Consumer<Boolean>) allPermissionGranted -> {
            if(allPermissionGranted) {
                scanViewModel.scanMedia(MainActivity.this, 1000L);
            }
        });

        if(!this.viewModel.isLibraryEmpty()){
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
    }

    public final void addSongFromPath(String path) {
        String fileName = new File(path).getName();
        SongInfo info = new SongInfo();
        info.setSongId(System.currentTimeMillis() %1000L + StringDecoder.decode("", ""));
        info.setSongUrl(path);
        info.setSongName(TextUtils.isEmpty(fileName )? StringDecoder.decode("", "") : fileName);
        info.setArtist(StringDecoder.decode("", ""));
        info.setSongCover(ResourceUtil.randomIcon());
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        info.setObjectValue(extraMap);
        if(LocationMusicApplication.playing.getValue()){

            MusicPlayer.ensureInit();
            MusicPlayer.control().clearPlayList();
            MusicPlayer.ensureInit();
            MusicPlayer.control().playMusicByInfo(info);
            binding.musicPlayItemView.openPlayActivity(true);
        }else {
            LocationMusicApplication.playing.observe(MainActivity.this, aBoolean -> {
                if(aBoolean){

                    MusicPlayer.ensureInit();
                    MusicPlayer.control().clearPlayList();
                    MusicPlayer.ensureInit();
                    MusicPlayer.control().playMusicByInfo(info);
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
        String songId = songInfo.getSongId();
        String musicId = songId;
        if(songId.contains(AppConfig.songIdSeparator)){
            String[] split = songId.split(AppConfig.songIdSeparator);
            musicId = split[0];
        }
        MusicDatabase.getInstance().incrementSingerCount(musicId);
        RxBus.get().post(StringDecoder.decode("", ""), "");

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
        binding.playlistsTab.setTextColor(colors);
        binding.songsTab.setTextColor(colors);
        binding.singersTab.setTextColor(colors);
        binding.albumsTab.setTextColor(colors);
        binding.foldersTab.setTextColor(colors);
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
