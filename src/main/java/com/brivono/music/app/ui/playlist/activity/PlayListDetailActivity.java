package com.brivono.music.app.ui.playlist.activity;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;
import app.ui.player.launcher.MusicPlayer;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import app.music.util.RingtoneSetter;
import analytics.events.AppPreferences;
import analytics.events.EventReporter;
import app.music.config.AppConfig;
import strings.codec.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.adapter.SongListAdapter;
import com.brivono.music.app.base.BaseActivity;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.databinding.ActivityPlayListDetailBinding;
import com.brivono.music.app.databinding.PopMorePlayListLayoutBinding;
import com.brivono.music.app.databinding.PopPlayListLayoutBinding;
import com.brivono.music.app.dialog.DeleteDialog;
import com.brivono.music.app.dialog.FileInfoDialog;
import com.brivono.music.app.ui.main.activity.SearchActivity;
import com.brivono.music.app.ui.play.activity.EqualizerActivity;
import com.brivono.music.app.ui.play.activity.MusicPlayActivity;
import com.brivono.music.app.ui.play.activity.PlayingSongBottomDialog;
import com.brivono.music.app.ui.playlist.viewmodel.PlayListDetailViewModel;
import com.brivono.music.app.ui.song.viewmodel.SongViewModel;
import com.lzx.starrysky.SongInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

public class PlayListDetailActivity extends BaseActivity<ActivityPlayListDetailBinding, PlayListDetailViewModel>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public static final String ACTION_USER_PLAYLIST = StringDecoder.decode("","");
    public static final String ACTION_FOLDER = StringDecoder.decode("","");
    public static final String ACTION_SMART_PLAYLIST =   StringDecoder.decode("","");

    public static final String EXTRA_FOLDER_PATH = StringDecoder.decode("","");
    public static final String EXTRA_ACTION = StringDecoder.decode("","");
    public static final String EXTRA_PLAYLIST_ID = StringDecoder.decode("","");
    public static final String EXTRA_PLAYLIST_NAME = StringDecoder.decode("","");

    public Resources resources;
    public MusicInfo currentMusic;
    public com.zyyoona7.popup.EasyPopup listPopup, morePopup;
    public PopPlayListLayoutBinding popBinding;
    public PopMorePlayListLayoutBinding moreBinding;
    public SongListAdapter songAdapter;
    public int position = -1;
    public CompositeDisposable disposables = new CompositeDisposable();
    public View coverView = null;
    public SongViewModel songViewModel;
    public int REQUEST_DELETE = 57;

    public final void initPopups() {
        View sub = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        popBinding = DataBindingUtil.bind(sub);
        popBinding.shareLayout.setVisibility(View.GONE);
        ViewInject.init(sub, this);
        com.zyyoona7.popup.BasePopup builder = com.zyyoona7.popup.EasyPopup.create();
        builder.setContext(this);
        builder.setContentView(popBinding.getRoot())
                .setOutsideTouchable(true)
                .apply();
        listPopup = (com.zyyoona7.popup.EasyPopup) builder;

        View subView = getLayoutInflater().inflate(R.layout.pop_more_play_list_layout, null);
        moreBinding = DataBindingUtil.bind(subView);
        ViewInject.init(subView, this);
        moreBinding.headerLayout.setVisibility(View.GONE);
        com.zyyoona7.popup.BasePopup builder1 = com.zyyoona7.popup.EasyPopup.create();
        builder1.setContext(this);
        builder1.setContentView(moreBinding.getRoot())
                .setOutsideTouchable(true)
                .apply();
        morePopup = (com.zyyoona7.popup.EasyPopup) builder1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list_detail;
    }

    @Subscribe(tags = @Tag("fresh_change_music_info"))
    public void freshChangeMusicInfoRxBus(String str) {
        refreshList();
    }

    @Subscribe(tags = @Tag("freshMusicAlbumImage"))
    public void freshMusicImageRxBus(String str) {
        String[] info = str.split(StringDecoder.decode("",""));
        String id = info[0];
        String coverPath = info[1];
        songAdapter.updateImageArtUri(id, coverPath);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initPopups();
        songViewModel = new SongViewModel();
        songViewModel.setContext(this);
        resources = getResources();

        Intent intent = getIntent();
        String playlistName =  intent.getStringExtra(EXTRA_PLAYLIST_NAME);
        binding.topBar.setCenterText(playlistName);

        songAdapter = new SongListAdapter();
        songAdapter.setOnItemChildClickListener(this);
        songAdapter.setOnItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new FadeInDownAnimator());
        songAdapter.bindToRecyclerView(binding.recyclerView);

        viewModel.musicList.observe(this, musicInfoList -> {
            int size = musicInfoList.size();
            String suffix = " " + resources.getString(R.string.ds);
            if (size <= 1) {   suffix = " " + resources.getString(R.string.dr);}
            binding.textView1.setText(musicInfoList.size() + suffix);

            disposables.clear();
            songAdapter.getData().clear();
            songAdapter.notifyDataSetChanged();

            // Adds the songs one by one on a background thread for the item animation
            disposables.add(Observable.create((ObservableOnSubscribe<Object>) (emitter -> {
                for(MusicInfo info : musicInfoList){
                    Thread.sleep(40);
                    emitter.onNext(info);
                }
                emitter.onComplete();
            }) ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<Object>() {
                        @Override
                        public void accept(Object musicInfo) {
                            songAdapter.addData((MusicInfo) musicInfo);
                        }
                    }));



        });
        viewModel.durationText.observe(this, s -> binding.textView2.setText(StringDecoder.decode("","") + s));

        refreshList();

        binding.topBar.setRightAddImageListener(v -> {
            startActivity(new Intent(PlayListDetailActivity.this, SearchActivity.class));
        });

        binding.topBar.setOnRightIconClickListener(v -> {
            morePopup.showAsDropDown(v);
        });

        if (TextUtils.equals(getResources().getConfiguration().locale.getLanguage(),
                StringDecoder.decode("",""))) {
            binding.topBar.getIvLeft().setImageResource(R.drawable.hq);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DELETE) {
            if (resultCode == Activity.RESULT_OK) {
                if(currentMusic != null) {
                    int musicId = currentMusic.getId();
                    String singer = "" + currentMusic.getSinger();
                    String album = "" + currentMusic.getAlbum();
                    String path = "" + currentMusic.getPath();
                    Uri uri = Uri.parse(currentMusic.getUri());
                    LocationMusicApplication.getInstance().getContentResolver().delete(uri, null, null);
                    LocationMusicApplication.getInstance().deleteFile(new File(path).getName());
                    songViewModel.refreshSongFile(musicId, singer, album, path);
                    refreshList();
                    currentMusic =null;
                }
            } else {
                Toast.makeText(this, StringDecoder.decode("",""), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.eh, R.id.j2, R.id.bg, R.id.iv, R.id.jw, R.id.kk})
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.eh) {
            int musicId = currentMusic.getId();
            String singer = currentMusic.getSinger();
            String album = currentMusic.getAlbum();
            String path = currentMusic.getPath();
            String musicName = currentMusic.getName();
            String uri = currentMusic.getUri();
            DeleteDialog dialog = new DeleteDialog(musicName);
            dialog.setListener(
                    () -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            try {
                                //刪除檔案
                                File file = new File(path);
                                LocationMusicApplication.getInstance().getContentResolver().delete(Uri.parse(uri), null, null);
                                LocationMusicApplication.getInstance().deleteFile(file.getName());
                                songViewModel.refreshSongFile(musicId, singer, album, path);
                            } catch (RecoverableSecurityException e) {
                                e.printStackTrace();
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        IntentSender sender = e.getUserAction().getActionIntent().getIntentSender();
                                        startIntentSenderForResult(sender, REQUEST_DELETE,
                                                null, 0, 0, 0, null);
                                    }
                                } catch (IntentSender.SendIntentException intentSender) {
                                    intentSender.printStackTrace();
                                }
                            } catch (IllegalArgumentException e) {
                                // A song with no media store uri: nothing is deleted
                                e.printStackTrace();
                            }
                        } else {
                            songViewModel.deleteSongFile(musicId, singer, album, path, uri);
                        }
                        refreshList();
                        dialog.dismiss();
                    });
            dialog.show(getSupportFragmentManager(), DeleteDialog.class.getName());
            listPopup.dismiss();
        }

        if (viewId == R.id.j2) {
            SongInfo track = new SongInfo();
            track.setSongId(currentMusic.getId() + AppConfig.newSongIdSuffix());
            String url = currentMusic.getUri();
            track.setSongUrl(TextUtils.isEmpty(url) ? currentMusic.getPath() : url);
            track.setSongName(currentMusic.getName());
            track.setArtist(currentMusic.getSinger());
            track.setSongCover(currentMusic.getImageArtUri());
            track.setDuration(currentMusic.getDuration());
            Map<String, String> map = new HashMap<>();
            map.put(StringDecoder.decode("",""), currentMusic.getLove() + "");
            track.setObjectValue(map);
            MusicPlayer.ensureInit();
            int index = MusicPlayer.control().getNowPlayingIndex();
            MusicPlayer.ensureInit();
            if ((index + 1) == MusicPlayer.control().getPlayList().size()) {
                MusicPlayer.ensureInit();
                MusicPlayer.control().addSongInfo(track);
            } else {
                MusicPlayer.ensureInit();
                MusicPlayer.control().addSongInfo(index + 1, track);
            }
            showToast(getString(R.string.dx));
            listPopup.dismiss();
        }

        if (viewId == R.id.bg) {
            SongInfo track = new SongInfo();
            track.setSongId(currentMusic.getId() + AppConfig.newSongIdSuffix());
            String url = currentMusic.getUri();
            track.setSongUrl(TextUtils.isEmpty(url) ? currentMusic.getPath() : url);
            track.setSongName(currentMusic.getName());
            track.setArtist(currentMusic.getSinger());
            track.setSongCover(currentMusic.getImageArtUri());
            track.setDuration(currentMusic.getDuration());
            Map<String, String> map = new HashMap<>();
            map.put(StringDecoder.decode("",""), currentMusic.getLove() + "");
            track.setObjectValue(map);
            MusicPlayer.ensureInit();
            MusicPlayer.control().addSongInfo(track);
            showToast(getString(R.string.dx));
            listPopup.dismiss();
        }

        if (viewId == R.id.iv) {
            new PlayingSongBottomDialog(this).show();
            return;
        }

        if (viewId == R.id.kk) {
            int musicId = currentMusic.getId();
            int pos = getIntent().getIntExtra(EXTRA_PLAYLIST_ID, -1000);
            songViewModel.removeFromPlaylist(musicId, pos);
            refreshList();
            listPopup.dismiss();
        }

        if (viewId == R.id.jw) {
            Intent intent = new Intent(this, MusicPlayActivity.class);
            List<MusicInfo> musicInfos = songAdapter.getData();
            String[] ids = new String[musicInfos.size()];
            for (int i = 0; i < musicInfos.size(); i++) {
                ids[i] = "" + musicInfos.get(i).getId();
            }
            intent.putExtra(StringDecoder.decode("",""), ids);
            intent.putExtra(StringDecoder.decode("",""), position);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    startActivity(intent, ActivityOptionsCompat.
                            makeSceneTransitionAnimation(this, coverView, getString(R.string.e1)).toBundle());
                } else {
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            listPopup.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.bannerView.destroy();
        disposables.dispose();
    }

    @OnClick({R.id.fm})
    public void onMoreClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.fm) {
            EventReporter.reportEqualizerOpened(StringDecoder.decode("",""));
            startActivity(new Intent(this, EqualizerActivity.class));
            morePopup.dismiss();
        }

    }

    @OnClick({R.id.ir})
    public void onMusicInfoClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.ir) {
            AppPreferences.setMusicInfoDotShown(false);
            popBinding.infoBadge.setVisibility(View.GONE);
            new FileInfoDialog(currentMusic).show(getSupportFragmentManager(), FileInfoDialog.class.getName());
            listPopup.dismiss();
        }
    }

    @OnClick({R.id.m6})
    public void onRingtoneClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.m6) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(this)) {
                    Intent im = new Intent(StringDecoder.decode("",""),
                            Uri.parse(StringDecoder.decode("","") + getPackageName()));
                    im.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(im, 914);
                } else {
                    MusicInfo musicInfo = currentMusic;
                    RingtoneSetter.setRingtone(this, RingtoneManager.TYPE_RINGTONE, musicInfo.getPath(), musicInfo.getName());
                    MusicPlayer.ensureInit();
                    String ids = MusicPlayer.control().getNowPlayingSongId();
                    String event = StringDecoder.decode("","");
                    if(!TextUtils.isEmpty(ids)
                            && ids.contains(musicInfo.getId() + "")){
                        event = StringDecoder.decode("","");
                    }

                    EventReporter.reportRingtoneSet(event);
                }

            }
            listPopup.dismiss();
        }
    }

    public final void refreshList() {
        Intent intent = getIntent();
        String actionString = intent.getStringExtra(EXTRA_ACTION);

        if (actionString.equals(ACTION_SMART_PLAYLIST)) {
            int pos = intent.getIntExtra(EXTRA_PLAYLIST_ID, -1000);
            viewModel.loadSmartPlaylist(pos);
        }

        if (actionString.equals(ACTION_FOLDER)) {
            String folderPath = intent.getStringExtra(EXTRA_FOLDER_PATH);
            viewModel.loadSongsInFolder(folderPath);
        }

        if (actionString.equals(ACTION_USER_PLAYLIST)) {
            popBinding.renameLayout.setVisibility(View.VISIBLE);
            popBinding.playListRow.setVisibility(View.GONE);
            int pos = intent.getIntExtra(EXTRA_PLAYLIST_ID, -1000);
            viewModel.loadSongsById(pos);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ij) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Show the menu above the item in the lower half of the screen, below it otherwise
            float middlePoint = ScreenUtils.getScreenHeight() / 2;
            if (location[1] > middlePoint) {
                listPopup.showAtAnchorView(view, YGravity.ABOVE, XGravity.ALIGN_LEFT, 0, -10);
            } else {
                listPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.ALIGN_LEFT, 0, 10);
            }
            currentMusic = (MusicInfo) adapter.getItem(position);
            this.position = position;
            coverView = adapter.getViewByPosition(position, com.google.android.material.R.id.image);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, MusicPlayActivity.class);
        List<MusicInfo> musicInfos = songAdapter.getData();
        String[] ids = new String[musicInfos.size()];
        for (int i = 0; i < musicInfos.size(); i++) {
            ids[i] = "" + musicInfos.get(i).getId();
        }
        intent.putExtra(StringDecoder.decode("",""), ids);
        intent.putExtra(StringDecoder.decode("",""), position);
        ImageView imageView = view.findViewById(com.google.android.material.R.id.image);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startActivity(intent, ActivityOptionsCompat
                        .makeSceneTransitionAnimation(this, imageView, getString(R.string.e1)).toBundle());
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
