package com.brivono.music.app.ui.albums;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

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

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import app.music.player.core.ui.albums.AlbumsObserver;
import app.ui.player.launcher.MusicPlayer;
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

public class AlbumsFragment extends BaseFragment<FragmentAlbumsLayoutBinding, AlbumsViewModel> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public volatile boolean refreshEnabled = true;
    public ModelDetailListViewModel detailViewModel;
    public AlbumInfo selectedModel;
    public EasyPopup popup;
    public CompositeDisposable disposables = new CompositeDisposable();

    public String pendingAction = "";

    public static String pendingActionOf(AlbumsFragment fragment) {
        return fragment.pendingAction;
    }

    public static CompositeDisposable disposablesOf(AlbumsFragment fragment) {
        return fragment.disposables;
    }

    public static boolean setRefreshEnabled(AlbumsFragment fragment, boolean enabled) {
        fragment.refreshEnabled = enabled;
        return enabled;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_albums_layout;
    }

    public final void initPopup() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        PopPlayListLayoutBinding bind = DataBindingUtil.bind(contentView);
        bind.headerLayout.setVisibility(View.GONE);
        bind.deleteLayout.setVisibility(View.GONE);
        bind.moreLayout.setVisibility(View.GONE);
        bind.shareLayout.setVisibility(View.GONE);
        bind.playListRow.setVisibility(View.GONE);
        ViewInject.init(contentView, this);

        this.popup = EasyPopup.create().setContext(this.getContext())
                .setContentView(bind.getRoot())
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    @Subscribe(tags = {@Tag("freshAlbumsList")})
    public void freshRxBus(String a) {
        viewModel.refreshAlbums();
    }
    @OnClick({R.id.jw, R.id.j2, R.id.bg})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.jw) {
            pendingAction = StringDecoder.decode("", "");
            String albumName = selectedModel.getName();
            detailViewModel.loadByAlbum(albumName);
        }

        if (id == R.id.j2) {
            pendingAction = StringDecoder.decode("", "");
            String albumName = selectedModel.getName();
            detailViewModel.loadByAlbum(albumName);
        }

        if (id == R.id.bg) {
            pendingAction = StringDecoder.decode("", "");
            String albumName = selectedModel.getName();
            detailViewModel.loadByAlbum(albumName);
        }
        popup.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int id = view.getId();
        if (id == R.id.ij) {
            AlbumInfo vo = (AlbumInfo) adapter.getItem(position);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            if (location[1] > ScreenUtils.getScreenHeight() / 2) {
                //在点击下方的item，则向上弹出pop，即pop的底部与点击点的顶部对齐
                popup.showAtAnchorView(view, YGravity.ABOVE, XGravity.ALIGN_LEFT, 0, -10);
            } else {
                //在点击上方的item，则向下弹出pop，即pop的顶部与点击点的底部对齐
                popup.showAtAnchorView(view, YGravity.BELOW, XGravity.ALIGN_LEFT, 0, 10);
            }
            selectedModel = vo;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initPopup();
        RxBus.get().register(this);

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
                    outRect.left = SizeUtils.dp2px(1f);
                    view.setPadding(SizeUtils.dp2px(5f),
                            SizeUtils.dp2px(5f),
                            SizeUtils.dp2px(15f),
                            SizeUtils.dp2px(5f));
                } else {
                    outRect.right = SizeUtils.dp2px(1f);
                    view.setPadding(SizeUtils.dp2px(15f),
                            SizeUtils.dp2px(5f),
                            SizeUtils.dp2px(5f),
                            SizeUtils.dp2px(5f));
                }
                outRect.top = SizeUtils.dp2px(1f);
                outRect.bottom = SizeUtils.dp2px(1f);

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
                adapter.setNewData(modelVOList);
            }
        });

        viewModel.albumsLiveData.observe(this, modelVOList -> {
            disposables.clear();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            // emit the albums one by one so the item animator shows each of them
            Observable.create((ObservableOnSubscribe<AlbumInfo>) emitter -> {
                        for (int i = 0; i < modelVOList.size(); i++) {
                            Thread.sleep(40);
                            emitter.onNext(modelVOList.get(i));
                        }
                        emitter.onComplete();
                    }
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AlbumsObserver(this, adapter));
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
                        songInfo.setSongId(musicInfo.getId() + AppConfig.newSongIdSuffix());
                        String url = musicInfo.getUri();
                        if (TextUtils.isEmpty(url)) {
                            url = musicInfo.getPath();
                        }
                        songInfo.setSongUrl(url);
                        songInfo.setSongName(musicInfo.getName());
                        songInfo.setArtist(musicInfo.getSinger());
                        songInfo.setSongCover(musicInfo.getImageArtUri());
                        songInfo.setDuration(musicInfo.getDuration());
                        Map map = new HashMap();
                        map.put(StringDecoder.decode("", ""), musicInfo.getLove()+"");
                        map.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
                        songInfo.setObjectValue(map);
                        musicList.add(songInfo);
                    }
                    try {
                        MusicPlayer.ensureInit();
                        List<SongInfo> playlist = MusicPlayer.control().getPlayList();
                        if (playlist == null || playlist.isEmpty()) {
                            Collections.reverse(musicList);
                            MusicPlayer.ensureInit();
                            MusicPlayer.control().updatePlayList(musicList);
                        } else {
                            for (SongInfo songInfo : musicList) {
                                MusicPlayer.ensureInit();
                                int index = MusicPlayer.control().getNowPlayingIndex();
                                MusicPlayer.ensureInit();
                                if ((index+1) >= MusicPlayer.control().getPlayList().size()) {
                                    MusicPlayer.ensureInit();
                                    MusicPlayer.control().addSongInfo(songInfo);
                                } else {
                                    MusicPlayer.ensureInit();
                                    MusicPlayer.control().addSongInfo(index + 1, songInfo);
                                }
                            }
                        }
                        showMessage(getString(R.string.dx));
                    } catch (Exception ignored) {

                    }
                }
                if (TextUtils.equals(pendingAction, StringDecoder.decode("", ""))) {
                    for ( MusicInfo musicInfo : list) {

                        SongInfo songInfo = new SongInfo();
                        songInfo.setSongId(musicInfo.getId() + AppConfig.newSongIdSuffix());
                        String url = musicInfo.getUri();
                        if (TextUtils.isEmpty(url)) {
                            url = musicInfo.getPath();
                        }
                        songInfo.setSongUrl(url);
                        songInfo.setSongName(musicInfo.getName());
                        songInfo.setArtist(musicInfo.getSinger());
                        songInfo.setSongCover(musicInfo.getImageArtUri());
                        songInfo.setDuration(musicInfo.getDuration());
                        Map map = new HashMap();
                        map.put(StringDecoder.decode("", ""), musicInfo.getLove()+"");
                        map.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
                        songInfo.setObjectValue(map);
                        try {
                            MusicPlayer.ensureInit();
                            MusicPlayer.control().addSongInfo(songInfo);
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                    showMessage(getString(R.string.dx));
                }
            }
        });
        if (!new MainViewModel().isLibraryEmpty()) {
            viewModel.loadAlbums();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
        disposables.clear();
    }
}
