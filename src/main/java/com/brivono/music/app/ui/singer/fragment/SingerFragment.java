package com.brivono.music.app.ui.singer.fragment;

import XuE4ZV7f.iEJ0F6R7z.Sbr_2;
import XuE4ZV7f.iEJ0F6R7z._cRfCpjqm_2;
import XuE4ZV7f.iEJ0F6R7z._k.iEJ0F6R7z;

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

import aq.OKiqYic1I.iEJ0F6R7z.xR_2;
import aq.xR.iEJ0F6R7z.iEJ0F6R7z.sz2tDRGL_2;
import aq.znoxCGe.iEJ0F6R7z.aq.aq_2;
import app.music.config.AppConfig;
import app.music.player.core.ui.player.launcher.PlayerLauncher;
import app.ui.singer.observer.SingerObserver;
import app.music.crypto.StringDecryptor;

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
        return R.layout.bm;
    }


    /**
     * 是否可以随时刷新
     **/
    public volatile boolean canRefresh = true;
    public volatile boolean interruptLoad = true;

    public iEJ0F6R7z subscriptions = new iEJ0F6R7z();

    public xR_2 popupHelper;
    public SingerInfo selectedSinger;
    public String pendingAction = "";
    public ModelDetailListViewModel modelDetailViewModel;

    private void initPopup() {
        View contentView = getLayoutInflater().inflate(R.layout.cz, null);
        PopPlayListLayoutBinding binding = DataBindingUtil.bind(contentView);
        binding.addToPlaylistItem.setVisibility(View.GONE);
        binding.renameItem.setVisibility(View.GONE);
        binding.deleteItem.setVisibility(View.GONE);
        binding.shareItem.setVisibility(View.GONE);
        binding.ringtoneItem.setVisibility(View.GONE);


        ViewInject.init(binding.getRoot(), this);

        popupHelper = xR_2.xxdGd()
                .iEJ0F6R7z(getContext())
                .xR(binding.getRoot())
                .xR(true)
                .iEJ0F6R7z();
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
                pendingAction = StringDecryptor.decrypt("", "");
                modelDetailViewModel.loadSearchResults(searchText);
            }

            popupHelper.aq();
        }

        if (id == R.id.j2) {
            if (selectedSinger.getCount() > 0) {
                String searchText = selectedSinger.getName();
                pendingAction = StringDecryptor.decrypt("", "");
                modelDetailViewModel.loadSearchResults(searchText);
            }


            popupHelper.aq();
        }

        if (id == R.id.bg) {
            if (selectedSinger.getCount() > 0) {
                String searchText = selectedSinger.getName();
                pendingAction = StringDecryptor.decrypt("", "");
                modelDetailViewModel.loadSearchResults(searchText);
            }

            popupHelper.aq();
        }
    }

    @aq.znoxCGe.iEJ0F6R7z.aq.xR_2(tags = {@aq_2("freshSingerList")})
    public void freshRxBus(String action) {
        viewModel.loadCachedSingers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        aq.znoxCGe.iEJ0F6R7z.xR_2.iEJ0F6R7z().aq(this);
        subscriptions.iEJ0F6R7z();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        aq.znoxCGe.iEJ0F6R7z.xR_2.iEJ0F6R7z().xR(this);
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
                adapter.iEJ0F6R7z(singerList);
            }
        });


        viewModel.singers.observe(this, singerList -> {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();

            interruptLoad = false;
            // emit the singers one by one on a background thread so the list fills in gradually
            _cRfCpjqm_2.iEJ0F6R7z((Sbr_2<Object>) emitter -> {
                for (SingerInfo singer : singerList) {
                    Thread.sleep(40);
                    if (interruptLoad) {
                        break;
                    }

                    emitter.iEJ0F6R7z(singer);
                }
                emitter.iEJ0F6R7z();
            }).xR(XuE4ZV7f.iEJ0F6R7z.ql.iEJ0F6R7z.xR())
                    .iEJ0F6R7z(XuE4ZV7f.iEJ0F6R7z.JX2y.xR.iEJ0F6R7z.iEJ0F6R7z())
                    .iEJ0F6R7z(new SingerObserver(SingerFragment.this, adapter));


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

                if (TextUtils.equals(pendingAction, StringDecryptor.decrypt("", ""))) {
                    Intent intent6 = new Intent(getContext(), MusicPlayActivity.class);

                    String[] arrId = new String[musicList.size()];
                    for (int i = 0; i < musicList.size(); i++) {
                        MusicInfo musicInfo = musicList.get(i);

                        arrId[i] = musicInfo.getId() + "";
                    }

                    intent6.putExtra(StringDecryptor.decrypt("", ""), arrId);
                    intent6.putExtra(StringDecryptor.decrypt("", ""), 0);

                    startActivity(intent6);

                }

                if (TextUtils.equals(pendingAction, StringDecryptor.decrypt("", ""))) {
                    List<SongInfo> infos = new ArrayList<>();
                    for (int i = musicList.size() - 1; i >= 0; i--) {
                        MusicInfo mediaInfo = musicList.get(i);

                        SongInfo songObj = new SongInfo();
                        songObj.aq(mediaInfo.getId() + AppConfig.newTempFileName());
                        String uri = mediaInfo.getUri();
                        if (TextUtils.isEmpty(uri)) {
                            uri = mediaInfo.getPath();
                        }

                        songObj.c3dnqcHCG(uri);
                        songObj.XuE4ZV7f(mediaInfo.getName());
                        songObj.iEJ0F6R7z(mediaInfo.getSinger());
                        songObj.xR(mediaInfo.getImageArtUri());
                        songObj.iEJ0F6R7z(mediaInfo.getDuration());

                        Map<String, String> extra = new HashMap<>();
                        extra.put(StringDecryptor.decrypt("", ""), mediaInfo.getLove() + "");
                        extra.put(StringDecryptor.decrypt("", ""), mediaInfo.getAlbumId());

                        songObj.iEJ0F6R7z(extra);
                        infos.add(songObj);
                    }

                    try {
                        List<SongInfo> musicPool = PlayerLauncher.getInstance().control().getPlayList();
                        if (musicPool == null || musicPool.isEmpty()) {
                            Collections.reverse(infos);
                            PlayerLauncher.getInstance().control().updatePlayList(infos);
                        } else {
                            for (SongInfo info : infos) {
                                int index = PlayerLauncher.getInstance().control().getNowPlayingIndex() + 1;
                                if (index >= PlayerLauncher.getInstance().control().getPlayList().size()) {
                                    PlayerLauncher.getInstance().control().addSongInfo(info);
                                } else {
                                    PlayerLauncher.getInstance().control().addSongInfo(index, info);
                                }
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    showMessage(getString(R.string.dx));
                }

                if (TextUtils.equals(pendingAction, StringDecryptor.decrypt("", ""))) {
                    for (MusicInfo mediaInfo : musicList) {

                        SongInfo songObj = new SongInfo();
                        songObj.aq(mediaInfo.getId() + AppConfig.newTempFileName());
                        String uri = mediaInfo.getUri();
                        if (TextUtils.isEmpty(uri)) {
                            uri = mediaInfo.getPath();
                        }

                        songObj.c3dnqcHCG(uri);
                        songObj.XuE4ZV7f(mediaInfo.getName());
                        songObj.iEJ0F6R7z(mediaInfo.getSinger());
                        songObj.xR(mediaInfo.getImageArtUri());
                        songObj.iEJ0F6R7z(mediaInfo.getDuration());

                        Map<String, String> extra = new HashMap<>();
                        extra.put(StringDecryptor.decrypt("", ""), mediaInfo.getLove() + "");
                        extra.put(StringDecryptor.decrypt("", ""), mediaInfo.getAlbumId());

                        //加入队列
                        songObj.iEJ0F6R7z(extra);
                        try {
                            PlayerLauncher.getInstance().control().addSongInfo(songObj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    showMessage(getString(R.string.dx));
                }
            }
        });


        if (!new MainViewModel().isReady()) {
            viewModel.loadSingers();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.ij) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            float half = sz2tDRGL_2.iEJ0F6R7z() / 2;
            if (location[1] > half) {
                popupHelper.iEJ0F6R7z(view, 1, 0, 0, -20);
            } else {
                popupHelper.iEJ0F6R7z(view, 2, 0, 0, 20);
            }

            selectedSinger = (SingerInfo) adapter.getItem(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SingerInfo album = (SingerInfo) adapter.getItem(position);
        String title = album.getName();

        Intent intent = new Intent(getContext(), ModelDetailListActivity.class);
        intent.putExtra(StringDecryptor.decrypt("", ""), title);
        intent.putExtra(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        intent.putExtra(StringDecryptor.decrypt("", ""), album.getImageArtUri());
        intent.putExtra(StringDecryptor.decrypt("", ""), album.getId());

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
