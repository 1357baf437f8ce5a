package com.brivono.music.app.ui.singer.fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;
import app.music.config.AppConfig;
import app.ui.player.launcher.MusicPlayer;
import app.ui.singer.observer.SingerObserver;
import strings.codec.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.adapter.SingerListAdapter;
import com.brivono.music.app.base.BaseFragment;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.bean.SingerInfo;
import com.brivono.music.app.databinding.FragmentSingerLayoutBinding;
import com.brivono.music.app.databinding.PopPlayListLayoutBinding;
import com.brivono.music.app.ui.main.activity.ModelDetailListActivity;
import com.brivono.music.app.ui.main.viewmodel.MainViewModel;
import com.brivono.music.app.ui.main.viewmodel.ModelDetailListViewModel;
import com.brivono.music.app.ui.play.activity.MusicPlayActivity;
import com.brivono.music.app.ui.singer.viewmodel.SingerViewModel;
import com.lzx.starrysky.SongInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

public class SingerFragment extends BaseFragment<FragmentSingerLayoutBinding, SingerViewModel> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_singer_layout;
    }


    /**
     * 是否可以随时刷新
     **/
    public volatile boolean canRefresh = true;
    public volatile boolean interruptLoad = true;

    public CompositeDisposable subscriptions = new CompositeDisposable();

    public EasyPopup popupHelper;
    public SingerInfo selectedSinger;
    public String pendingAction = "";
    public ModelDetailListViewModel modelDetailViewModel;

    public static CompositeDisposable getSubscriptions(SingerFragment fragment) {
        return fragment.subscriptions;
    }

    public static void setCanRefresh(SingerFragment fragment, boolean canRefresh) {
        fragment.canRefresh = canRefresh;
    }

    private void initPopup() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        PopPlayListLayoutBinding binding = DataBindingUtil.bind(contentView);
        binding.headerLayout.setVisibility(View.GONE);
        binding.shareLayout.setVisibility(View.GONE);
        binding.playListRow.setVisibility(View.GONE);
        binding.deleteLayout.setVisibility(View.GONE);
        binding.moreLayout.setVisibility(View.GONE);


        ViewInject.init(binding.getRoot(), this);

        popupHelper = EasyPopup.create()
                .setContext(getContext())
                .setContentView(binding.getRoot())
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    @OnClick({R.id.jw, R.id.j2, R.id.bg})
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.jw) {
            if (selectedSinger == null) {
                return;
            }
            if (selectedSinger.getCount() > 0) {
                String searchText = selectedSinger.getName();
                pendingAction = StringDecoder.decode("", "");
                modelDetailViewModel.loadBySinger(searchText);
            }

            popupHelper.dismiss();
        }

        if (id == R.id.j2) {
            if (selectedSinger.getCount() > 0) {
                String searchText = selectedSinger.getName();
                pendingAction = StringDecoder.decode("", "");
                modelDetailViewModel.loadBySinger(searchText);
            }


            popupHelper.dismiss();
        }

        if (id == R.id.bg) {
            if (selectedSinger.getCount() > 0) {
                String searchText = selectedSinger.getName();
                pendingAction = StringDecoder.decode("", "");
                modelDetailViewModel.loadBySinger(searchText);
            }

            popupHelper.dismiss();
        }
    }

    @Subscribe(tags = {@Tag("freshSingerList")})
    public void freshRxBus(String action) {
        viewModel.loadCachedSingers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
        subscriptions.clear();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RxBus.get().register(this);
        modelDetailViewModel = new ModelDetailListViewModel();
        modelDetailViewModel.setContext(getContext());
        initPopup();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final SingerListAdapter adapter = new SingerListAdapter();
        binding.recyclerView.setItemAnimator(new FadeInDownAnimator());
        binding.recyclerView.setAdapter(adapter);

        viewModel.cachedSingers.observe(this, new Observer<List<SingerInfo>>() {
            @Override
            public void onChanged(List<SingerInfo> singerList) {
                List<SingerInfo> oldList = adapter.getData();
                if (oldList != null && !singerList.isEmpty() && oldList.equals(singerList)) {
                    return;
                }
                interruptLoad = true;
                adapter.setNewData(singerList);
            }
        });


        viewModel.singers.observe(this, singerList -> {
            subscriptions.clear();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();

            interruptLoad = false;
            // emit the singers one by one on a background thread so the list fills in gradually
            Observable.create((ObservableOnSubscribe<SingerInfo>) emitter -> {
                for (SingerInfo singer : singerList) {
                    Thread.sleep(40);
                    if (interruptLoad) {
                        break;
                    }

                    emitter.onNext(singer);
                }
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingerObserver(SingerFragment.this, adapter));


        });

        binding.refreshLayout.setOnRefreshListener(() -> {
            if (canRefresh) {
                viewModel.loadSingers();
            }
            binding.refreshLayout.setRefreshing(false);
        });

        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        modelDetailViewModel.musicListLiveData.observe(this, new Observer<List<MusicInfo>>() {
            @Override
            public void onChanged(List<MusicInfo> musicList) {

                if (TextUtils.equals(pendingAction, StringDecoder.decode("", ""))) {
                    Intent intent = new Intent(getContext(), MusicPlayActivity.class);

                    String[] arrId = new String[musicList.size()];
                    for (int i = 0; i < musicList.size(); i++) {
                        MusicInfo musicInfo = musicList.get(i);

                        arrId[i] = musicInfo.getId() + "";
                    }

                    intent.putExtra(StringDecoder.decode("", ""), arrId);
                    intent.putExtra(StringDecoder.decode("", ""), 0);

                    startActivity(intent);

                }

                if (TextUtils.equals(pendingAction, StringDecoder.decode("", ""))) {
                    List<SongInfo> infos = new ArrayList<>();
                    for (int i = musicList.size() - 1; i >= 0; i--) {
                        MusicInfo mediaInfo = musicList.get(i);

                        SongInfo songObj = new SongInfo();
                        songObj.setSongId(mediaInfo.getId() + AppConfig.newSongIdSuffix());
                        String uri = mediaInfo.getUri();
                        if (TextUtils.isEmpty(uri)) {
                            uri = mediaInfo.getPath();
                        }

                        songObj.setSongUrl(uri);
                        songObj.setSongName(mediaInfo.getName());
                        songObj.setArtist(mediaInfo.getSinger());
                        songObj.setSongCover(mediaInfo.getImageArtUri());
                        songObj.setDuration(mediaInfo.getDuration());

                        Map<String, String> extra = new HashMap<>();
                        extra.put(StringDecoder.decode("", ""), mediaInfo.getLove() + "");
                        extra.put(StringDecoder.decode("", ""), mediaInfo.getAlbumId());

                        songObj.setObjectValue(extra);
                        infos.add(songObj);
                    }

                    try {
                        List<SongInfo> musicPool = MusicPlayer.control().getPlayList();
                        if (musicPool == null || musicPool.isEmpty()) {
                            Collections.reverse(infos);
                            MusicPlayer.control().updatePlayList(infos);
                        } else {
                            for (SongInfo info : infos) {
                                int index = MusicPlayer.control().getNowPlayingIndex() + 1;
                                if (index >= MusicPlayer.control().getPlayList().size()) {
                                    MusicPlayer.control().addSongInfo(info);
                                } else {
                                    MusicPlayer.control().addSongInfo(index, info);
                                }
                            }
                        }

                        showMessage(getString(R.string.dx));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                if (TextUtils.equals(pendingAction, StringDecoder.decode("", ""))) {
                    for (MusicInfo mediaInfo : musicList) {

                        SongInfo songObj = new SongInfo();
                        songObj.setSongId(mediaInfo.getId() + AppConfig.newSongIdSuffix());
                        String uri = mediaInfo.getUri();
                        if (TextUtils.isEmpty(uri)) {
                            uri = mediaInfo.getPath();
                        }

                        songObj.setSongUrl(uri);
                        songObj.setSongName(mediaInfo.getName());
                        songObj.setArtist(mediaInfo.getSinger());
                        songObj.setSongCover(mediaInfo.getImageArtUri());
                        songObj.setDuration(mediaInfo.getDuration());

                        Map<String, String> extra = new HashMap<>();
                        extra.put(StringDecoder.decode("", ""), mediaInfo.getLove() + "");
                        extra.put(StringDecoder.decode("", ""), mediaInfo.getAlbumId());

                        //加入队列
                        songObj.setObjectValue(extra);
                        try {
                            MusicPlayer.control().addSongInfo(songObj);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }

                    showMessage(getString(R.string.dx));
                }
            }
        });


        if (!new MainViewModel().isLibraryEmpty()) {
            viewModel.loadSingers();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.ij) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            float half = ScreenUtils.getScreenHeight() / 2;
            if (location[1] > half) {
                popupHelper.showAtAnchorView(view, YGravity.ABOVE, XGravity.CENTER, 0, -20);
            } else {
                popupHelper.showAtAnchorView(view, YGravity.BELOW, XGravity.CENTER, 0, 20);
            }

            selectedSinger = (SingerInfo) adapter.getItem(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SingerInfo singer = (SingerInfo) adapter.getItem(position);
        String title = singer.getName();

        Intent intent = new Intent(getContext(), ModelDetailListActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), title);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), singer.getImageArtUri());
        intent.putExtra(StringDecoder.decode("", ""), singer.getId());

        ImageView shareView = view.findViewById(com.google.android.material.R.id.image);
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), shareView, getString(R.string.e2));
                startActivity(intent, compat.toBundle());
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
