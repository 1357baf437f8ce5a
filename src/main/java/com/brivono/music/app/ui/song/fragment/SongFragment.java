package com.brivono.music.app.ui.song.fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Intent;
import android.content.IntentSender;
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

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import analytics.events.AppPreferences;
import analytics.events.EventReporter;
import app.music.config.AppConfig;
import app.music.util.RingtoneSetter;
import app.ui.player.launcher.MusicPlayer;
import app.ui.song.callback.SongFragmentCallback;
import com.blankj.utilcode.util.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.adapter.SongListAdapter;
import com.brivono.music.app.base.BaseFragment;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.databinding.FragmentSongLayoutBinding;
import com.brivono.music.app.databinding.PopPlayListLayoutBinding;
import com.brivono.music.app.dialog.AddToPlayListDialog;
import com.brivono.music.app.dialog.DeleteDialog;
import com.brivono.music.app.dialog.FileInfoDialog;
import com.brivono.music.app.ui.main.viewmodel.MainViewModel;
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

public class SongFragment extends BaseFragment<FragmentSongLayoutBinding, SongViewModel>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    public SongListAdapter songAdapter;
    public MusicInfo selectedMusic = null;
    public int selectedPosition = -1;
    public EasyPopup itemPopup;
    public View transitionView;
    public volatile boolean refreshEnabled = true;
    public volatile boolean listChanged = false;
    public PopPlayListLayoutBinding popPlayListBinding;
    public CompositeDisposable subscriptions = new CompositeDisposable();
    public int requestDeleteCode = 57;

    public static CompositeDisposable getSubscriptions(SongFragment fragment) {
        return fragment.subscriptions;
    }

    public static SongListAdapter getSongAdapter(SongFragment fragment) {
        return fragment.songAdapter;
    }

    public static boolean setRefreshEnabled(SongFragment fragment, boolean enabled) {
        fragment.refreshEnabled = enabled;
        return enabled;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_song_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RxBus.get().register(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        songAdapter = new SongListAdapter();
        binding.recyclerView.setItemAnimator(new FadeInDownAnimator());
        songAdapter.bindToRecyclerView(binding.recyclerView);

        viewModel.refreshedSongListLiveData.observe(this, songs -> {
            binding.refreshLayout.setRefreshing(false);
            List<MusicInfo> list = songAdapter.getData();
            if (list != null && !songs.isEmpty() && list.equals(songs)) {
                return;
            }
            listChanged = true;
            songAdapter.setNewData(songs);
        });

        viewModel.songListLiveData.observe(this, songs -> {
            subscriptions.clear();
            songAdapter.getData().clear();
            songAdapter.notifyDataSetChanged();
            listChanged = false;

            // Emits the songs one by one with a short delay; a newly arrived list stops the stream.
            Observable.create((ObservableOnSubscribe<MusicInfo>) emitter -> {
                for (MusicInfo song : songs) {
                    Thread.sleep(40);
                    if (listChanged) {
                        break;
                    }
                    emitter.onNext(song);
                }
                emitter.onComplete();
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SongFragmentCallback(this));
        });

        binding.refreshLayout.setOnRefreshListener(() -> {
            if (refreshEnabled) {
                RxBus.get().post(StringDecoder.decode("",""), "");
            }
        });

        songAdapter.setOnItemChildClickListener(this);
        songAdapter.setOnItemClickListener(this);
        initPopupView();

        MainViewModel mainViewModel = new MainViewModel();
        if (!mainViewModel.isLibraryEmpty()) {
            viewModel.getSongCount();
            viewModel.loadSongs();
        }
    }

    public final void initPopupView() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        popPlayListBinding = DataBindingUtil.bind(contentView);
        popPlayListBinding.shareLayout.setVisibility(View.GONE);
        if (!AppPreferences.isMusicInfoDotShown()) {
            popPlayListBinding.infoBadge.setVisibility(View.GONE);
        }
        if (!AppPreferences.isRingtoneDotShown()) {
            popPlayListBinding.autoStartBadge.setVisibility(View.GONE);
        }
        ViewInject.init(contentView, this);
        itemPopup = EasyPopup.create()
                .setContext(getContext())
                .setContentView(popPlayListBinding.getRoot())
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    @OnClick({R.id.eh, R.id.bg, R.id.j2, R.id.jw, R.id.bf})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.eh) {
            int songId = selectedMusic.getId();
            String singer = selectedMusic.getSinger();
            String album = selectedMusic.getAlbum();
            String path = selectedMusic.getPath();
            String name = selectedMusic.getName();
            String uri = selectedMusic.getUri();

            DeleteDialog dialog = new DeleteDialog(name);
            dialog.setListener(() -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    viewModel.deleteSongFile(songId, singer, album, path, uri);
                } else {
                    try {
                        File file = new File(path);
                        LocationMusicApplication.getInstance().getContentResolver().delete(Uri.parse(uri), null, null);
                        LocationMusicApplication.getInstance().deleteFile(file.getName());
                        viewModel.refreshSongFile(songId, singer, album, path);
                    } catch (RecoverableSecurityException e) {
                        e.printStackTrace();
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startIntentSenderForResult(e.getUserAction().getActionIntent().getIntentSender(), requestDeleteCode, null, 0, 0, 0, null);
                            }
                        } catch (IntentSender.SendIntentException sendIntentException) {
                            sendIntentException.printStackTrace();
                        }
                    } catch (IllegalArgumentException e) {
                        // A song with no media store uri: nothing is deleted
                        e.printStackTrace();
                    }
                }
                dialog.dismiss();
            });
            dialog.show(getChildFragmentManager(), DeleteDialog.class.getName());
            itemPopup.dismiss();
        }

        if (id == R.id.bf) {
            if (selectedMusic != null) {
                int songId = selectedMusic.getId();
                AddToPlayListDialog dialog = new AddToPlayListDialog(songId);
                dialog.show(getChildFragmentManager(), AddToPlayListDialog.class.getName());
                itemPopup.dismiss();
            } else {
                showMessage(getString(R.string.bc));
            }
        }

        if (id == R.id.jw) {
            Intent intent = new Intent(getContext(), MusicPlayActivity.class);
            List<MusicInfo> listData = songAdapter.getData();
            String[] ids = new String[listData.size()];
            for (int i = 0; i < listData.size(); i++) {
                ids[i] = listData.get(i).getId() + "";
            }
            intent.putExtra(StringDecoder.decode("",""), ids);
            intent.putExtra(StringDecoder.decode("",""), selectedPosition);

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), transitionView, getString(R.string.e1)).toBundle();
                    startActivity(intent, bundle);
                } else {
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            itemPopup.dismiss();
        }

        if (id == R.id.j2) {
            SongInfo info = new SongInfo();
            info.setSongId(selectedMusic.getId() + AppConfig.newSongIdSuffix());
            String uri = selectedMusic.getUri();
            info.setSongUrl(TextUtils.isEmpty(uri) ? selectedMusic.getPath() : uri);
            info.setSongName(selectedMusic.getName());
            info.setArtist(selectedMusic.getSinger());
            info.setSongCover(selectedMusic.getImageArtUri());
            info.setDuration(selectedMusic.getDuration());
            Map<String, String> map = new HashMap<>();
            map.put(StringDecoder.decode("",""), selectedMusic.getLove() + "");
            info.setObjectValue(map);
            try {
                MusicPlayer.ensureInit();
                int i = MusicPlayer.control().getNowPlayingIndex() + 1;
                MusicPlayer.ensureInit();
                if (i == MusicPlayer.control().getPlayList().size()) {
                    MusicPlayer.ensureInit();
                    MusicPlayer.control().addSongInfo(info);
                } else {
                    MusicPlayer.ensureInit();
                    MusicPlayer.control().addSongInfo(i, info);
                }
                showMessage(getString(R.string.dx));
            } catch (Exception e) {
                e.printStackTrace();
            }

            itemPopup.dismiss();
        }

        if (id == R.id.bg) {
            SongInfo info = new SongInfo();
            info.setSongId(selectedMusic.getId() + AppConfig.newSongIdSuffix());
            String uri = selectedMusic.getUri();
            info.setSongUrl(TextUtils.isEmpty(uri) ? selectedMusic.getPath() : uri);
            info.setSongName(selectedMusic.getName());
            info.setArtist(selectedMusic.getSinger());
            info.setSongCover(selectedMusic.getImageArtUri());
            info.setDuration(selectedMusic.getDuration());
            Map<String, String> map = new HashMap<>();
            map.put(StringDecoder.decode("",""), selectedMusic.getLove() + "");
            info.setObjectValue(map);
            try {
                MusicPlayer.ensureInit();
                MusicPlayer.control().addSongInfo(info);
                showMessage(getString(R.string.dx));
            } catch (Exception e) {
                e.printStackTrace();
            }

            itemPopup.dismiss();
        }
    }

    @OnClick({R.id.m6})
    public void onRingtoneClick(View view) {
        if (view.getId() == R.id.m6) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(getContext())) {
                    Intent intent = new Intent(StringDecoder.decode("",""), Uri.parse(StringDecoder.decode("","") + getContext().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 914);
                } else {
                    RingtoneSetter.setRingtone(getContext(), RingtoneManager.TYPE_RINGTONE, selectedMusic.getPath(), selectedMusic.getName());
                    MusicPlayer.ensureInit();
                    String playingId = MusicPlayer.control().getNowPlayingSongId();
                    String action = StringDecoder.decode("","");
                    if (!TextUtils.isEmpty(playingId) && playingId.contains(selectedMusic.getId() + "")) {
                        action = StringDecoder.decode("","");
                    }
                    EventReporter.reportRingtoneSet(action);
                }
            }
            itemPopup.dismiss();
        }
    }

    @OnClick({R.id.ir})
    public void onMusicInfoClick(View view) {
        if (view.getId() == R.id.ir) {
            FileInfoDialog dialog = new FileInfoDialog(selectedMusic);
            dialog.show(getChildFragmentManager(), FileInfoDialog.class.getName());
            itemPopup.dismiss();
            AppPreferences.setMusicInfoDotShown(false);
            popPlayListBinding.infoBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ij) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int screenHalf = ScreenUtils.getScreenHeight() / 2;
            // Lower half of the screen: show the popup above the item, otherwise below it.
            if (location[1] > screenHalf) {
                itemPopup.showAtAnchorView(view, YGravity.ABOVE, XGravity.CENTER, 0, -20);
            } else {
                itemPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.CENTER, 0, 20);
            }
            selectedMusic = (MusicInfo) adapter.getItem(position);
            selectedPosition = position;
            transitionView = adapter.getViewByPosition(position, com.google.android.material.R.id.image);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), MusicPlayActivity.class);
        List<MusicInfo> listData = adapter.getData();
        String[] ids = new String[listData.size()];
        for (int i = 0; i < listData.size(); i++) {
            ids[i] = listData.get(i).getId() + "";
        }
        intent.putExtra(StringDecoder.decode("",""), ids);
        intent.putExtra(StringDecoder.decode("",""), position);
        ImageView iv = view.findViewById(com.google.android.material.R.id.image);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), iv, getString(R.string.e1)).toBundle();
                startActivity(intent, bundle);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestDeleteCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (selectedMusic != null) {
                    int songId = selectedMusic.getId();
                    String singer = selectedMusic.getSinger() + "";
                    String album = selectedMusic.getAlbum() + "";
                    String path = selectedMusic.getPath() + "";
                    Uri uri = Uri.parse(selectedMusic.getUri());
                    LocationMusicApplication.getInstance().getContentResolver().delete(uri, null, null);
                    LocationMusicApplication.getInstance().deleteFile(new File(path).getName());
                    viewModel.refreshSongFile(songId, singer, album, path);
                    selectedMusic = null;
                }
            } else {
                Toast.makeText(getContext(), StringDecoder.decode("",""), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(tags = {@Tag("RXBUS_TAG_freshStatus")})
    public void songRefreshStatus(String bus) {
        binding.refreshLayout.setRefreshing(true);
    }

    @Subscribe(tags = {@Tag("freshSongList")})
    public void freshRxBus(String busData) {
        viewModel.refreshSongs();
    }

    @Subscribe(tags = {@Tag("freshMusicAlbumImage")})
    public void freshMusicImageRxBus(String path) {
        String[] array = path.split(StringDecoder.decode("",""));
        String id = array[0];
        String uri = array[1];
        songAdapter.updateImageArtUri(id, uri);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
        subscriptions.dispose();
    }

}
