package com.brivono.music.app.ui.folder;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;
import com.blankj.utilcode.util.ScreenUtils;
import app.ui.player.launcher.MusicPlayer;
import app.ui.folder.observer.FolderObserver;
import app.music.config.AppConfig;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import strings.codec.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.adapter.FolderListAdapter;
import com.brivono.music.app.base.BaseFragment;
import com.brivono.music.app.bean.FolderInfo;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.databinding.FragmentFolderLayoutBinding;
import com.brivono.music.app.databinding.PopPlayListLayoutBinding;
import com.brivono.music.app.ui.folder.viewmodel.FolderViewModel;
import com.brivono.music.app.ui.main.viewmodel.MainViewModel;
import com.brivono.music.app.ui.play.activity.MusicPlayActivity;
import com.brivono.music.app.ui.playlist.activity.PlayListDetailActivity;
import com.brivono.music.app.ui.playlist.viewmodel.PlayListDetailViewModel;
import com.lzx.starrysky.SongInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

public class FolderFragment extends BaseFragment<FragmentFolderLayoutBinding,FolderViewModel> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public EasyPopup popupWindow;
    public PlayListDetailViewModel playListViewModel;
    public FolderInfo selectedFolder;
    public String pendingAction = "";
    public volatile boolean canRefresh = true;
    public CompositeDisposable disposables = new CompositeDisposable();

    public static CompositeDisposable disposablesOf(FolderFragment fragment) {
        return fragment.disposables;
    }

    public static boolean setCanRefresh(FolderFragment fragment, boolean canRefresh) {
        fragment.canRefresh = canRefresh;
        return canRefresh;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_folder_layout;
    }

    private void initPopupWindow(){
        View view = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        PopPlayListLayoutBinding popBinding = DataBindingUtil.bind(view);
        popBinding.headerLayout.setVisibility(View.GONE);
        popBinding.shareLayout.setVisibility(View.GONE);
        popBinding.playListRow.setVisibility(View.GONE);
        popBinding.deleteLayout.setVisibility(View.GONE);
        popBinding.moreLayout.setVisibility(View.GONE);
        ViewInject.init(view,this);
        popupWindow = EasyPopup.create()
                .setContext(getContext())
                .setContentView(popBinding.getRoot())
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        initPopupWindow();
        RxBus.get().register(this);
        playListViewModel = new PlayListDetailViewModel();
        playListViewModel.init(getContext());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FolderListAdapter adapter = new FolderListAdapter();
        binding.recyclerView.setItemAnimator(new FadeInDownAnimator());
        binding.recyclerView.setAdapter(adapter);
        viewModel.folderList.observe(this, list->{
            disposables.clear();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            Observable.create((ObservableOnSubscribe<FolderInfo>) emitter -> {
                for (FolderInfo folder : list) {
                    emitter.onNext(folder);
                    Thread.sleep(40);
                }
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new FolderObserver(this,adapter));
        });

        binding.refreshLayout.setOnRefreshListener(() -> {
            if(canRefresh){
                viewModel.loadFolders();
            }
            binding.refreshLayout.setRefreshing(false);
        });

        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        playListViewModel.musicList.observe(this,(musicList)->{
            try {
                if (TextUtils.equals(pendingAction,StringDecoder.decode("", ""))) {
                    Intent intent = new Intent(getContext(), MusicPlayActivity.class);
                    String[] playSource = new String[musicList.size()];
                    for (int i = 0; i < musicList.size(); i++) {
                        playSource[i] = "" + musicList.get(i).getId();
                    }
                    intent.putExtra(StringDecoder.decode("", ""), playSource);
                    intent.putExtra(StringDecoder.decode("", ""), 0);
                    startActivity(intent);
                }

                if (TextUtils.equals(pendingAction,StringDecoder.decode("", ""))){
                    List<SongInfo> musicInfoList = new ArrayList<>();
                    for(int i=musicList.size()-1;i>=0;i--){
                        MusicInfo music = musicList.get(i);
                        SongInfo songInfo = new SongInfo();
                        songInfo.setSongId(music.getId() + AppConfig.newSongIdSuffix());
                        String uri = music.getUri();
                        if(TextUtils.isEmpty(uri)){
                            uri = music.getPath();
                        }
                        songInfo.setSongUrl(uri);
                        songInfo.setSongName(music.getName());
                        songInfo.setArtist(music.getSinger());
                        songInfo.setSongCover(music.getImageArtUri());
                        songInfo.setDuration(music.getDuration());
                        Map map = new HashMap<>();
                        map.put(StringDecoder.decode("", ""),""+music.getLove());
                        map.put(StringDecoder.decode("", ""),music.getAlbumId());
                        songInfo.setObjectValue(map);
                        musicInfoList.add(songInfo);
                    }

                    List<SongInfo> playList = MusicPlayer.control().getPlayList();
                    if(playList == null || playList.isEmpty()){
                        Collections.reverse(musicInfoList);
                        MusicPlayer.control().updatePlayList(musicInfoList);
                    }else {
                        // Insert each song right after the one playing now
                        for(SongInfo songInfo : musicInfoList){
                            int curIndex = MusicPlayer.control().getNowPlayingIndex()+1;
                            if(curIndex>=MusicPlayer.control().getPlayList().size()){
                                MusicPlayer.control().addSongInfo(songInfo);
                            }else {
                                MusicPlayer.control().addSongInfo(curIndex,songInfo);
                            }
                        }
                    }
                    showMessage(getString(R.string.dx));
                }

                if (TextUtils.equals(pendingAction,StringDecoder.decode("", ""))){
                    for (MusicInfo music : musicList) {
                        SongInfo songInfo = new SongInfo();
                        songInfo.setSongId(music.getId() + AppConfig.newSongIdSuffix());

                        String uri = music.getUri();
                        if(TextUtils.isEmpty(uri)){
                            uri = music.getPath();
                        }
                        songInfo.setSongUrl(uri);
                        songInfo.setSongName(music.getName());
                        songInfo.setArtist(music.getSinger());
                        songInfo.setSongCover(music.getImageArtUri());
                        songInfo.setDuration(music.getDuration());
                        Map map = new HashMap<>();
                        map.put(StringDecoder.decode("", ""),""+music.getLove());
                        map.put(StringDecoder.decode("", ""),music.getAlbumId());
                        songInfo.setObjectValue(map);
                        MusicPlayer.control().addSongInfo(songInfo);
                    }
                    showMessage(getString(R.string.dx));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        MainViewModel mainViewModel = new MainViewModel();
        if(!mainViewModel.isLibraryEmpty()){
            viewModel.loadFolders();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FolderInfo folder = (FolderInfo) adapter.getItem(position);
        String folderPath = folder.getPath();
        String folderName = folder.getName();

        if(folder.getCount() == -1
                && TextUtils.equals(folderName,getString(R.string.bg))
                && TextUtils.equals(folderPath,StringDecoder.decode("", ""))){
            Intent intent = new Intent(getActivity(), FilePickerActivity.class);
            getActivity().startActivity(intent);
            return;
        }

        Intent intent = new Intent(getContext(), PlayListDetailActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), folderPath);
        intent.putExtra(StringDecoder.decode("", ""), folderName);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId() == R.id.ij){
            int [] location = new int[2];
            view.getLocationOnScreen(location);
            float halfScreenHeight = ScreenUtils.getScreenHeight() / 2;
            if(location[1] > halfScreenHeight){
                popupWindow.showAtAnchorView(view, YGravity.ABOVE, XGravity.CENTER, 0, -20);
            }else {
                popupWindow.showAtAnchorView(view, YGravity.BELOW, XGravity.CENTER, 0, 20);
            }
            selectedFolder = (FolderInfo) adapter.getItem(position);
        }
    }

    @OnClick({R.id.jw, R.id.j2, R.id.bg})
    public void onClick(View targetView) {
        int vid = targetView.getId();
        if(vid == R.id.jw){
            pendingAction = StringDecoder.decode("", "");
            String folderPath = selectedFolder.getPath();
            playListViewModel.loadSongsInFolder(folderPath);
        }

        if(vid == R.id.j2){
            pendingAction = StringDecoder.decode("", "");
            String folderPath = selectedFolder.getPath();
            playListViewModel.loadSongsInFolder(folderPath);
        }

        if(vid == R.id.bg){
            pendingAction = StringDecoder.decode("", "");
            String folderPath = selectedFolder.getPath();
            playListViewModel.loadSongsInFolder(folderPath);
        }

        popupWindow.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("freshFolderList")})
    public void freshRxBus(String msg) {
        viewModel.loadFolders();
    }
}
