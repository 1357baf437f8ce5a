package com.brivono.music.app.ui.main.activity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import analytics.events.AppPreferences;
import analytics.events.EventReporter;
import app.music.config.AppConfig;
import app.ui.player.launcher.MusicPlayer;
import app.music.util.ImageLoader;
import app.music.util.RingtoneSetter;
import app.music.util.UriConstants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;
import com.blankj.utilcode.util.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.adapter.SongListAdapter;
import com.brivono.music.app.base.BaseActivity;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.databinding.ActivityPackageDetailListBinding;
import com.brivono.music.app.databinding.PopMorePlayListLayoutBinding;
import com.brivono.music.app.databinding.PopPlayListLayoutBinding;
import com.brivono.music.app.dialog.AddToPlayListDialog;
import com.brivono.music.app.dialog.AlbumArtSelectDialog;
import com.brivono.music.app.dialog.DeleteDialog;
import com.brivono.music.app.dialog.FileInfoDialog;
import com.brivono.music.app.ui.main.viewmodel.ModelDetailListViewModel;
import com.brivono.music.app.ui.play.activity.EqualizerActivity;
import com.brivono.music.app.ui.play.activity.MusicPlayActivity;
import com.brivono.music.app.ui.song.viewmodel.SongViewModel;
import com.lzx.starrysky.SongInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

import strings.codec.StringDecoder;

public class ModelDetailListActivity extends BaseActivity<ActivityPackageDetailListBinding, ModelDetailListViewModel> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public static final String EXTRA_TITLE = StringDecoder.decode("", "");
    public static final String EXTRA_TYPE = StringDecoder.decode("", "");

    public static final String TYPE_ALBUM = StringDecoder.decode("", "");
    public static final String TYPE_SINGER = StringDecoder.decode("", "");

    public static final String EXTRA_IMAGE_PATH = StringDecoder.decode("", "");

    public static final String EXTRA_POSITION = StringDecoder.decode("", "");
    public static final String EXTRA_ALBUM_ID = StringDecoder.decode("", "");

    public int position = -1;
    public View selectedImageView;
    public EasyPopup playListPopup;
    public PopPlayListLayoutBinding playListBinding;
    public EasyPopup morePopup;
    public PopMorePlayListLayoutBinding moreBinding;
    public MusicInfo selectedMusic;
    public int selectedPosition = -1;
    public SongViewModel songViewModel;

    public CompositeDisposable disposables = new CompositeDisposable();

    public SongListAdapter songAdapter;

    public final void initPopupViews() {
        View popView = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        playListBinding = DataBindingUtil.bind(popView);
        playListBinding.shareLayout.setVisibility(View.GONE);
        ViewInject.init(popView, this);
        EasyPopup playListBuilder = EasyPopup.create();
        playListBuilder.setContext(this);
        playListBuilder.setContentView(playListBinding.getRoot());
        playListBuilder.setFocusAndOutsideEnable(true);
        playListBuilder.apply();
        playListPopup = playListBuilder;


        View morePopView = getLayoutInflater().inflate(R.layout.pop_more_play_list_layout, null);
        moreBinding = DataBindingUtil.bind(morePopView);
        ViewInject.init(morePopView, this);
        moreBinding.headerLayout.setVisibility(View.GONE);
        EasyPopup moreBuilder = EasyPopup.create();
        moreBuilder.setContext(this);
        moreBuilder.setContentView(moreBinding.getRoot());
        moreBuilder.setFocusAndOutsideEnable(true);
        moreBuilder.apply();
        morePopup = moreBuilder;
    }

    @Subscribe(tags = @Tag("fresh_change_music_info"))
    public void freshChangeMusicInfoRxBus(String tag) {
        refreshList();
    }

    @Subscribe(tags = @Tag("freshMusicAlbumImage"))
    public void freshMusicImageRxBus(String tag) {
        String[] data = tag.split(StringDecoder.decode("", ""));
        String id = data[0];
        String uri = data[1];
        songAdapter.updateImageArtUri(id, uri);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initPopupViews();
        songViewModel = new SongViewModel();
        songViewModel.setContext(this);

        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        String imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH);
        position = intent.getIntExtra(EXTRA_POSITION, -1);

        if (!TextUtils.isEmpty(imagePath) && imagePath.contains(StringDecoder.decode("", ""))) {
            ImageLoader.loadImage(binding.coverImage, imagePath);
        } else {
            String id = intent.getStringExtra(EXTRA_ALBUM_ID);
            try {
                if (!TextUtils.isEmpty(id)) {
                    long albumId = Long.parseLong(id);
                    Uri sArtworkUri = ContentUris.withAppendedId(UriConstants.contentUri, albumId);
                    Glide.with(binding.coverImage).load(sArtworkUri).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            binding.coverImage.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable placeholder) {
                            super.onLoadFailed(placeholder);
                            ImageLoader.loadImage(binding.coverImage, imagePath);
                        }
                    });
                } else {
                    ImageLoader.loadImage(binding.coverImage, imagePath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.titleText.setText(title);

        songAdapter = new SongListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new FadeInDownAnimator());
        songAdapter.bindToRecyclerView(binding.recyclerView);

        viewModel.musicListLiveData.observe(this, musicInfos -> {
            binding.textView1.setText(StringDecoder.decode("", "") + musicInfos.size() + StringDecoder.decode("", ""));
            int size = musicInfos.size();
            String children = " " + getString(R.string.ds);
            if (size <= 1) {
                children = " " + getString(R.string.dr);
            }
            binding.countText.setText(size + children);

            disposables.clear();
            songAdapter.getData().clear();
            songAdapter.notifyDataSetChanged();
            // Items are added one by one with a short delay so the item animator plays for each row
            disposables.add(Observable.create((ObservableOnSubscribe<MusicInfo>) emitter -> {
                        for (MusicInfo musicInfo : musicInfos) {
                            Thread.sleep(40);
                            emitter.onNext(musicInfo);
                        }
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((Consumer<MusicInfo>) musicInfo -> songAdapter.addData(musicInfo))
            );
        });
        songAdapter.setOnItemChildClickListener(this);
        songAdapter.setOnItemClickListener(this);

        refreshList();

        binding.topBar.setRightAddImageListener(view -> startActivity(new Intent(ModelDetailListActivity.this, SearchActivity.class)));
        binding.topBar.setOnRightIconClickListener(view -> morePopup.showAsDropDown(view));
        binding.topBar.setOnLeftClickListener(v -> onBackPressed());

        if (TextUtils.equals(getResources().getConfiguration().locale.getLanguage(), StringDecoder.decode("", ""))) {
            binding.topBar.getIvLeft().setImageResource(R.drawable.hq);
        }
    }

    public final void refreshList() {

        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (type.equals(TYPE_ALBUM)) {
            viewModel.loadByAlbum(title);
        } else if (type.equals(TYPE_SINGER)) {
            viewModel.loadBySinger(title);
        }


    }

    public int deleteRequestCode = 57;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == deleteRequestCode) {
            if (resultCode == RESULT_OK) {
                if (selectedMusic != null) {
                    int musicId = selectedMusic.getId();
                    String artist = "" + selectedMusic.getSinger();
                    String album = "" + selectedMusic.getAlbum();
                    String path = "" + selectedMusic.getPath();
                    Uri uri = Uri.parse(selectedMusic.getUri());

                    LocationMusicApplication.getInstance().getContentResolver().delete(uri, null, null);
                    File file = new File(path);
                    LocationMusicApplication.getInstance().deleteFile(file.getName());


                    songViewModel.refreshSongFile(musicId, artist, album, path);
                    refreshList();
                }
            } else {
                Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
            }
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(AlbumArtSelectDialog.class.getName());
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }


    @MultiClick
    @OnClick({R.id.jt, R.id.bf, R.id.jw, R.id.eh, R.id.j2, R.id.bg, R.id.cw})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cw) {
            AlbumArtSelectDialog dialog = new AlbumArtSelectDialog();
            dialog.setListener(image -> {

                String type = getIntent().getStringExtra(EXTRA_TYPE);
                if (type.equals(TYPE_ALBUM)) {
                    viewModel.updateAlbumImage("" + position, image);
                    RxBus.get().post(StringDecoder.decode("", ""), "");
                } else if (type.equals(TYPE_SINGER)) {
                    viewModel.updateSingerImage("" + position, image);
                    RxBus.get().post(StringDecoder.decode("", ""), "");
                }
                ImageLoader.loadImage(binding.coverImage, image);
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), AlbumArtSelectDialog.class.getName());
        }
        if (id == R.id.eh) {
            int musicId = selectedMusic.getId();
            String artist = selectedMusic.getSinger();
            String album = selectedMusic.getAlbum();
            String path = selectedMusic.getPath();
            String name = selectedMusic.getName();
            String uri = selectedMusic.getUri();

            DeleteDialog dialog = new DeleteDialog(name);
            dialog.setListener(() -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    songViewModel.deleteSongFile(musicId, artist, album, path, uri);
                } else {

                    try {
                        File file = new File(path);
                        LocationMusicApplication.getInstance().getContentResolver().delete(Uri.parse(uri), null, null);
                        LocationMusicApplication.getInstance().deleteFile(file.getName());

                        songViewModel.refreshSongFile(musicId, artist, album, path);
                    } catch (RecoverableSecurityException e) {
                        e.printStackTrace();
                        // Scoped storage: ask the user to allow the delete, result arrives in onActivityResult
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                                startIntentSenderForResult(intentSender, deleteRequestCode, null, 0, 0, 0, null);
                            }
                        } catch (IntentSender.SendIntentException sendIntentException) {
                            sendIntentException.printStackTrace();
                        }
                    } catch (IllegalArgumentException e) {
                        // A song with no media store uri: nothing is deleted
                        e.printStackTrace();
                    }
                }
                refreshList();
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager(), DeleteDialog.class.getName());

            playListPopup.dismiss();
        }
        if (id == R.id.jt) {
            Intent intent = new Intent(this, MusicPlayActivity.class);
            List<MusicInfo> musicInfos = songAdapter.getData();
            String[] ids = new String[musicInfos.size()];
            for (int i = 0; i < musicInfos.size(); i++) {
                MusicInfo musicInfo = musicInfos.get(i);
                ids[i] = "" + musicInfo.getId();
            }
            if (musicInfos.isEmpty()) {
                return;
            }

            intent.putExtra(StringDecoder.decode("", ""), ids);
            intent.putExtra(StringDecoder.decode("", ""), 0);
            startActivity(intent);
        }
        if (id == R.id.bf) {
            if (selectedMusic != null) {
                int musicId = selectedMusic.getId();
                new AddToPlayListDialog(musicId).show(getSupportFragmentManager(), AddToPlayListDialog.class.getName());
                playListPopup.dismiss();
            } else {
                showToast(getString(R.string.bc));
            }
        }
        if (id == R.id.jw) {
            Intent intent = new Intent(this, MusicPlayActivity.class);
            List<MusicInfo> musicInfos = songAdapter.getData();
            String[] ids = new String[musicInfos.size()];
            for (int i = 0; i < musicInfos.size(); i++) {
                MusicInfo musicInfo = musicInfos.get(i);
                ids[i] = "" + musicInfo.getId();
            }
            intent.putExtra(StringDecoder.decode("", ""), ids);
            intent.putExtra(StringDecoder.decode("", ""), selectedPosition);


            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                            selectedImageView,
                            getString(R.string.e1)).toBundle());
                } else {
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            playListPopup.dismiss();
        }
        if (id == R.id.j2) {
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(selectedMusic.getId() + AppConfig.newSongIdSuffix());
            String uri = selectedMusic.getUri();
            if (TextUtils.isEmpty(uri)) {
                uri = selectedMusic.getPath();
            }
            songInfo.setSongUrl(uri);
            songInfo.setSongName(selectedMusic.getName());
            songInfo.setArtist(selectedMusic.getSinger());
            songInfo.setSongCover(selectedMusic.getImageArtUri());
            songInfo.setDuration(selectedMusic.getDuration());
            Map<String, String> extras = new HashMap<>();
            extras.put(StringDecoder.decode("", ""), "" + selectedMusic.getLove());
            songInfo.setObjectValue(extras);
            MusicPlayer.ensureInit();
            int nextIndex = MusicPlayer.control().getNowPlayingIndex() + 1;
            MusicPlayer.ensureInit();
            if (nextIndex == MusicPlayer.control().getPlayList().size()) {
                MusicPlayer.ensureInit();
                MusicPlayer.control().addSongInfo(songInfo);
            } else {
                MusicPlayer.ensureInit();
                MusicPlayer.control().addSongInfo(nextIndex, songInfo);
            }
            showToast(getString(R.string.dx));
            playListPopup.dismiss();
        }
        if (id == R.id.bg) {
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(selectedMusic.getId() + AppConfig.newSongIdSuffix());
            String uri = selectedMusic.getUri();
            if (TextUtils.isEmpty(uri)) {
                uri = selectedMusic.getPath();
            }
            songInfo.setSongUrl(uri);
            songInfo.setSongName(selectedMusic.getName());
            songInfo.setArtist(selectedMusic.getSinger());
            songInfo.setSongCover(selectedMusic.getImageArtUri());
            songInfo.setDuration(selectedMusic.getDuration());
            Map<String, String> extras = new HashMap<>();
            extras.put(StringDecoder.decode("", ""), "" + selectedMusic.getLove());
            songInfo.setObjectValue(extras);
            MusicPlayer.ensureInit();
            MusicPlayer.control().addSongInfo(songInfo);
            showToast(getString(R.string.dx));
            playListPopup.dismiss();
        }
    }

    @OnClick({R.id.m6})
    public void onRingtoneClick(View view) {
        int id = view.getId();
        if (id == R.id.m6) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(this)) {
                    Intent intent = new Intent(StringDecoder.decode("", ""),
                            Uri.parse(StringDecoder.decode("", "") + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ModelDetailListActivity.this.startActivityForResult(intent, 914);
                } else {
                    MusicInfo info = selectedMusic;
                    RingtoneSetter.setRingtone(this, 1, info.getPath(), info.getName());
                    MusicPlayer.ensureInit();
                    String ringtonePath = MusicPlayer.control().getNowPlayingSongId();
                    String alertName = StringDecoder.decode("", "");
                    if (!TextUtils.isEmpty(ringtonePath) && ringtonePath.contains("" + info.getId())) {
                        alertName = StringDecoder.decode("", "");
                    }
                    EventReporter.reportRingtoneSet(alertName);
                }
            }
            playListPopup.dismiss();
        }
    }

    @OnClick({R.id.ir})
    public void onMusicInfoClick(View view) {
        if (view.getId() == R.id.ir) {
            AppPreferences.setMusicInfoDotShown(false);
            playListBinding.infoBadge.setVisibility(View.GONE);
            MusicInfo musicInfo = selectedMusic;
            new FileInfoDialog(musicInfo).show(getSupportFragmentManager(), FileInfoDialog.class.getName());
            playListPopup.dismiss();
        }

    }

    @OnClick({R.id.fm})
    public void onMoreClick(View view) {
        if (view.getId() == R.id.fm) {
            EventReporter.reportEqualizerOpened(StringDecoder.decode("", ""));
            startActivity(new Intent(this, EqualizerActivity.class));
            morePopup.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.musicPlayItemView.unregisterListener();
        disposables.dispose();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_package_detail_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, MusicPlayActivity.class);
        List<MusicInfo> musicInfos = adapter.getData();
        String[] ids = new String[musicInfos.size()];
        for (int i = 0; i < musicInfos.size(); i++) {
            MusicInfo musicInfo = musicInfos.get(i);
            ids[i] = "" + musicInfo.getId();
        }
        intent.putExtra(StringDecoder.decode("", ""), ids);
        intent.putExtra(StringDecoder.decode("", ""), position);
        ImageView iv = view.findViewById(com.google.android.material.R.id.image); //art iv
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        iv,
                        getString(R.string.e1)).toBundle());
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ij) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            float halfScreenHeight = ScreenUtils.getScreenHeight() / 2;
            if (location[1] > halfScreenHeight) {
                playListPopup.showAtAnchorView(view, YGravity.ABOVE, XGravity.CENTER, 0, -20);
            } else {
                playListPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.CENTER, 0, 20);
            }
            selectedMusic = (MusicInfo) adapter.getItem(position);
            selectedPosition = position;
            selectedImageView = adapter.getViewByPosition(position, com.google.android.material.R.id.image);
        }
    }

}
