package com.brivono.music.app.ui.albums;

import XuE4ZV7f.iEJ0F6R7z.Sbr_2;
import XuE4ZV7f.iEJ0F6R7z._cRfCpjqm_2;
import XuE4ZV7f.iEJ0F6R7z._k.iEJ0F6R7z;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aq.OKiqYic1I.iEJ0F6R7z.xR_2;
import aq.xR.iEJ0F6R7z.iEJ0F6R7z.sz2tDRGL_2;
import aq.znoxCGe.iEJ0F6R7z.aq.aq_2;

import app.music.core.common.ui.observer.AlbumsLoadObserver;
import app.music.core.common.ui.player.launcher.PlayerLauncher;
import app.music.config.AppConfig;
import strings.codec.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.adapter.AlbumsListAdapter;
import com.brivono.music.app.base.BaseFragment;
import com.brivono.music.app.bean.AlbumInfo;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.databinding.FragmentAlbumsLayoutBinding;
import com.brivono.music.app.databinding.PopPlayListLayoutBinding;
import com.brivono.music.app.ui.main.activity.ModelDetailListActivity;
import com.brivono.music.app.ui.main.viewmodel.MainViewModel;
import com.brivono.music.app.ui.main.viewmodel.ModelDetailListViewModel;
import com.brivono.music.app.ui.play.activity.MusicPlayActivity;
import com.lzx.starrysky.SongInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

public class AlbumsFragment extends BaseFragment<FragmentAlbumsLayoutBinding, AlbumsViewModel> implements BaseQuickAdapter.znoxCGe_2, BaseQuickAdapter.sz2tDRGL_2 {

    public volatile boolean refreshEnabled = true;
    public ModelDetailListViewModel detailViewModel;
    public AlbumInfo selectedModel;
    public xR_2 popup;
    public iEJ0F6R7z disposables = new iEJ0F6R7z();

    public String pendingAction = "";

    public static String pendingActionOf(AlbumsFragment fragment) {
        return fragment.pendingAction;
    }

    public static iEJ0F6R7z disposablesOf(AlbumsFragment fragment) {
        return fragment.disposables;
    }

    public static boolean setRefreshEnabled(AlbumsFragment fragment, boolean enabled) {
        fragment.refreshEnabled = enabled;
        return enabled;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bi;
    }

    public final void initPopup() {
        View contentView = getLayoutInflater().inflate(R.layout.cz, null);
        PopPlayListLayoutBinding bind = DataBindingUtil.bind(contentView);
        bind.firstTrackOption.setVisibility(View.GONE);
        bind.secondTrackOption.setVisibility(View.GONE);
        bind.thirdTrackOption.setVisibility(View.GONE);
        bind.fourthTrackOption.setVisibility(View.GONE);
        bind.fifthTrackOption.setVisibility(View.GONE);
        ViewInject.init(contentView, this);

        this.popup = xR_2.xxdGd().iEJ0F6R7z(this.getContext())
                .xR(bind.getRoot())
                .xR(true)
                .iEJ0F6R7z();
    }

    @aq.znoxCGe.iEJ0F6R7z.aq.xR_2(tags = {@aq_2("freshAlbumsList")})
    public void freshRxBus(String a) {
        viewModel.refreshAlbums();
    }
    @OnClick({R.id.jw, R.id.j2, R.id.bg})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.jw) {
            pendingAction = StringDecoder.decode("", "");
            String folderPath = selectedModel.getName();
            detailViewModel.loadByFolder(folderPath);
        }

        if (id == R.id.j2) {
            pendingAction = StringDecoder.decode("", "");
            String folderPath = selectedModel.getName();
            detailViewModel.loadByFolder(folderPath);
        }

        if (id == R.id.bg) {
            pendingAction = StringDecoder.decode("", "");
            String folderPath = selectedModel.getName();
            detailViewModel.loadByFolder(folderPath);
        }
        popup.aq();
    }

    @Override
    public void iEJ0F6R7z(BaseQuickAdapter adapter, View view, int position) {
        AlbumInfo vo = (AlbumInfo) adapter.getItem(position);
        String data = vo.getName();
        Intent intent = new Intent(getContext(), ModelDetailListActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), data);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), vo.getImageArtUri());
        intent.putExtra(StringDecoder.decode("", ""), vo.getId());
        intent.putExtra(StringDecoder.decode("", ""), vo.getAlbumId());
        ImageView imageView = view.findViewById(com.google.android.material.R.id.image);
        try {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startActivity(intent, (ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), imageView,
                        getString(R.string.e2))).toBundle());
            } else {
                startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void xR(BaseQuickAdapter adapter, View view, int position) {

        int id = view.getId();
        if (id == R.id.ij) {
            AlbumInfo vo = (AlbumInfo) adapter.getItem(position);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            if (location[1] > sz2tDRGL_2.iEJ0F6R7z() / 2) {
                //在点击下方的item，则向上弹出pop，即pop的底部与点击点的顶部对齐
                popup.iEJ0F6R7z(view, 1, 3, 0, -10);
            } else {
                //在点击上方的item，则向下弹出pop，即pop的顶部与点击点的底部对齐
                popup.iEJ0F6R7z(view, 2, 3, 0, 10);
            }
            selectedModel = vo;
        }
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {

        initPopup();
        aq.znoxCGe.iEJ0F6R7z.xR_2.iEJ0F6R7z().xR(this);

        detailViewModel = new ModelDetailListViewModel();
        detailViewModel.setContext(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

        binding.recyclerView.setLayoutManager(layoutManager);
        AlbumsListAdapter adapter = new AlbumsListAdapter();
        binding.recyclerView.setItemAnimator(new FadeInUpAnimator());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                if (position % 2 == 1) {
                    outRect.left = aq.xR.iEJ0F6R7z.iEJ0F6R7z.xR_2.iEJ0F6R7z(1f);
                    view.setPadding(aq.xR.iEJ0F6R7z.iEJ0F6R7z.xR_2.iEJ0F6R7z(5f),
                            aq.xR.iEJ0F6R7z.iEJ0F6R7z.xR_2.iEJ0F6R7z(5f),
                            aq.xR.iEJ0F6R7z.iEJ0F6R7z.xR_2.iEJ0F6R7z(15f),
                            aq.xR.iEJ0F6R7z.iEJ0F6R7z.xR_2.iEJ0F6R7z(5f));
                } else {
                    outRect.right = aq.xR.iEJ0F6R7z.iEJ0F6R7z.xR_2.iEJ0F6R7z(1f);
                    view.setPadding(aq.xR.iEJ0F6R7z.iEJ0F6R7z.xR_2.iEJ0F6R7z(15f),
                            aq.xR.iEJ0F6R7z.iEJ0F6R7z.xR_2.iEJ0F6R7z(5f),
                            aq.xR.iEJ0F6R7z.iEJ0F6R7z.xR_2.iEJ0F6R7z(5f),
                            aq.xR.iEJ0F6R7z.iEJ0F6R7z.xR_2.iEJ0F6R7z(5f));
                }
                outRect.top = aq.xR.iEJ0F6R7z.iEJ0F6R7z.xR_2.iEJ0F6R7z(1f);
                outRect.bottom = aq.xR.iEJ0F6R7z.iEJ0F6R7z.xR_2.iEJ0F6R7z(1f);

                super.getItemOffsets(outRect, view, parent, state);
            }
        });

        viewModel.refreshedAlbumsLiveData.observe(this, new Observer<List<AlbumInfo>>() {
            @Override
            public void onChanged(List<AlbumInfo> modelVOList) {
                List<AlbumInfo> oldModelVOList = adapter.getData();
                if (oldModelVOList != null && !modelVOList.isEmpty() && oldModelVOList.equals(modelVOList)) {
                    return;
                }
                adapter.addData(modelVOList);
            }
        });

        viewModel.albumsLiveData.observe(this, modelVOList -> {

            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            // emit the albums one by one so the item animator shows each of them
            _cRfCpjqm_2.iEJ0F6R7z((Sbr_2<Object>) emitter -> {
                        for (int i = 0; i < modelVOList.size(); i++) {
                            Thread.sleep(40);
                            emitter.iEJ0F6R7z(modelVOList.get(i));
                        }
                        emitter.iEJ0F6R7z();
                    }
            )
                    .xR(XuE4ZV7f.iEJ0F6R7z.ql.iEJ0F6R7z.xR())
                    .iEJ0F6R7z(XuE4ZV7f.iEJ0F6R7z.JX2y.xR.iEJ0F6R7z.iEJ0F6R7z())
                    .iEJ0F6R7z(new AlbumsLoadObserver(this, adapter));
        });
        //pull down refresh
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (refreshEnabled) {
                viewModel.loadAlbums();
            }
            binding.refreshLayout.setRefreshing(false);
        });

        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        detailViewModel.musicListLiveData.observe(this, new Observer<List<MusicInfo>>() {
            @Override
            public void onChanged(List<MusicInfo> list) {
                if (TextUtils.equals(pendingAction, StringDecoder.decode("", ""))) {
                    Intent intent = new Intent(getContext(), MusicPlayActivity.class);
                    String[] strings = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        strings[i] = list.get(i).getId() + "";
                    }
                    intent.putExtra(StringDecoder.decode("", ""), strings);
                    intent.putExtra(StringDecoder.decode("", ""), 0);
                    startActivity(intent);
                }
                if (TextUtils.equals(pendingAction, StringDecoder.decode("", ""))) {

                    List<SongInfo> musicList = new ArrayList<>();
                    for (int i= list.size()-1; i>=0; --i) {
                        MusicInfo musicInfo = list.get(i);
                        SongInfo songInfo = new SongInfo();
                        songInfo.aq(musicInfo.getId() + AppConfig.newTempFileName());
                        String url = musicInfo.getUri();
                        if (TextUtils.isEmpty(url)) {
                            url = musicInfo.getPath();
                        }
                        songInfo.c3dnqcHCG(url);
                        songInfo.XuE4ZV7f(musicInfo.getName());
                        songInfo.iEJ0F6R7z(musicInfo.getSinger());
                        songInfo.xR(musicInfo.getImageArtUri());
                        songInfo.iEJ0F6R7z(musicInfo.getDuration());
                        Map map = new HashMap();
                        map.put(StringDecoder.decode("", ""), musicInfo.getLove()+"");
                        map.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
                        songInfo.iEJ0F6R7z(map);
                        musicList.add(songInfo);
                    }
                    try {
                        PlayerLauncher.ensureInit();
                        List<SongInfo> playlist = PlayerLauncher.getControl().getPlayList();
                        if (playlist == null || playlist.isEmpty()) {
                            Collections.reverse(musicList);
                            PlayerLauncher.ensureInit();
                            PlayerLauncher.getControl().updatePlayList(musicList);
                        } else {
                            for (SongInfo songInfo : musicList) {
                                PlayerLauncher.ensureInit();
                                int index = PlayerLauncher.getControl().getNowPlayingIndex();
                                PlayerLauncher.ensureInit();
                                if ((index+1) >= PlayerLauncher.getControl().getPlayList().size()) {
                                    PlayerLauncher.ensureInit();
                                    PlayerLauncher.getControl().addSongInfo(songInfo);
                                } else {
                                    PlayerLauncher.ensureInit();
                                    PlayerLauncher.getControl().insertSongInfo(index + 1, songInfo);
                                }
                            }
                        }
                    } catch (Exception ignored) {

                    }
                    showMessage(getString(R.string.dx));
                }
                if (TextUtils.equals(pendingAction, StringDecoder.decode("", ""))) {
                    for ( MusicInfo musicInfo : list) {

                        SongInfo songInfo = new SongInfo();
                        songInfo.aq(musicInfo.getId() + AppConfig.newTempFileName());
                        String url = musicInfo.getUri();
                        if (TextUtils.isEmpty(url)) {
                            url = musicInfo.getPath();
                        }
                        songInfo.c3dnqcHCG(url);
                        songInfo.XuE4ZV7f(musicInfo.getName());
                        songInfo.iEJ0F6R7z(musicInfo.getSinger());
                        songInfo.xR(musicInfo.getImageArtUri());
                        songInfo.iEJ0F6R7z(musicInfo.getDuration());
                        Map map = new HashMap();
                        map.put(StringDecoder.decode("", ""), musicInfo.getLove()+"");
                        map.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
                        songInfo.iEJ0F6R7z(map);
                        try {
                            PlayerLauncher.ensureInit();
                            PlayerLauncher.getControl().addSongInfo(songInfo);
                        } catch (Exception ignored) {

                        }
                    }
                    showMessage(getString(R.string.dx));
                }
            }
        });
        if (!new MainViewModel().isReady()) {
            viewModel.loadAlbums();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        aq.znoxCGe.iEJ0F6R7z.xR_2.iEJ0F6R7z().aq(this);
        disposables.iEJ0F6R7z();
    }
}
