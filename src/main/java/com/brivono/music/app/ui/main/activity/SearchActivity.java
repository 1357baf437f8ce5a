package com.brivono.music.app.ui.main.activity;

import android.app.RecoverableSecurityException;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;
import app.music.util.RingtoneSetter;
import app.ui.player.launcher.MusicPlayer;
import app.music.config.AppConfig;
import analytics.events.AppPreferences;
import analytics.events.EventReporter;
import strings.codec.StringDecoder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.adapter.SearchListAdapter;
import com.brivono.music.app.adapter.SongListAdapter;
import com.brivono.music.app.base.BaseActivity;
import com.brivono.music.app.bean.AlbumInfo;
import com.brivono.music.app.bean.FolderInfo;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.bean.SingerInfo;
import com.brivono.music.app.databinding.ActivitySearchBinding;
import com.brivono.music.app.databinding.PopPlayListLayoutBinding;
import com.brivono.music.app.dialog.AddToPlayListDialog;
import com.brivono.music.app.dialog.DeleteDialog;
import com.brivono.music.app.dialog.FileInfoDialog;
import com.brivono.music.app.ui.main.viewmodel.ModelDetailListViewModel;
import com.brivono.music.app.ui.main.viewmodel.SearchViewModel;
import com.brivono.music.app.ui.play.activity.MusicPlayActivity;
import com.brivono.music.app.ui.playlist.activity.PlayListDetailActivity;
import com.brivono.music.app.ui.song.viewmodel.SongViewModel;
import com.lzx.starrysky.SongInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {

    public EasyPopup songPopup = null;
    public EasyPopup listPopup;

    public SongListAdapter songAdapter;

    public MusicInfo selectedMusic;
    public FolderInfo selectedFolder;
    public AlbumInfo selectedAlbum;
    public SingerInfo selectedSinger;


    public SongViewModel songViewModel;
    public ModelDetailListViewModel modelDetailViewModel;


    public String actionType = "";
    public String selectedType = "";
    public int selectedPosition = -1;

    public String keyword = "";

    @Override
    public int getLayoutId() {
        EventReporter.reportSearchShown();
        return R.layout.activity_search;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        createListPopup();
        createSongPopup();


        songViewModel = new SongViewModel();
        modelDetailViewModel = new ModelDetailListViewModel();
        modelDetailViewModel.setContext(SearchActivity.this);

        SearchListAdapter searchListAdapter = new SearchListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        searchListAdapter.setSongItemClickListener(songClickListener);
        searchListAdapter.setSongItemChildClickListener(songChildClickListener);

//        歌手
        searchListAdapter.setSingerItemClickListener(singerClickListener);
        searchListAdapter.setSingerItemChildClickListener(singerChildClickListener);

//        专辑
        searchListAdapter.setAlbumsItemClickListener(albumClickListener);
        searchListAdapter.setAlbumsItemChildClickListener(albumChildClickListener);

//        文件夹
        searchListAdapter.setFolderItemClickListener(folderClickListener);
        searchListAdapter.setFolderItemChildClickListener(folderChildClickListener);


        binding.recyclerView.setAdapter(searchListAdapter);


        viewModel.searchResultsLiveData.observe(this, entries -> {
            searchListAdapter.setKeyword(keyword);
            searchListAdapter.setNewData(entries);
        });

        viewModel.search(""); //fake search


        binding.searchEdit.addTextChangedListener(new SearchTextWatcher());

        //        自动弹出键盘
        binding.searchEdit.requestFocus();
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            KeyboardUtils.hideSoftInput(binding.searchEdit);
            return true;
        });

        modelDetailViewModel.musicListLiveData.observe(this, musicInfos -> {
            try {
                if (TextUtils.equals(actionType, StringDecoder.decode("", ""))) {
                    Intent intent = new Intent(SearchActivity.this, MusicPlayActivity.class);
                    String[] list = new String[musicInfos.size()];
                    for (int i = 0; i < musicInfos.size(); i++) {
                        list[i] = musicInfos.get(i).getId() + "";
                    }
                    intent.putExtra(StringDecoder.decode("", ""), list);
                    intent.putExtra(StringDecoder.decode("", ""), 0);
                    startActivity(intent);
                }

                if (TextUtils.equals(actionType, StringDecoder.decode("", ""))) {
                    List<SongInfo> list = new ArrayList<>();
                    for (int i = musicInfos.size() - 1; i >= 0; i--) {
                        MusicInfo itemInfo = musicInfos.get(i);
                        SongInfo info = new SongInfo();

                        String generatedId =
                                itemInfo.getId() + AppConfig.newSongIdSuffix();

                        info.setSongId(generatedId);
                        String uri = itemInfo.getUri();
                        if (TextUtils.isEmpty(uri)) {
                            uri = itemInfo.getPath();
                        }
                        info.setSongUrl(uri);
                        info.setSongName(itemInfo.getName());
                        info.setArtist(itemInfo.getSinger());
                        info.setSongCover(itemInfo.getImageArtUri());
                        info.setDuration(itemInfo.getDuration());

                        Map map = new HashMap<>();
                        map.put(StringDecoder.decode("", ""), itemInfo.getLove() + "");
                        map.put(StringDecoder.decode("", ""), itemInfo.getAlbumId());
                        info.setObjectValue(map);

                        list.add(info);
                    }
                    MusicPlayer.ensureInit();
                    List<SongInfo> queue = MusicPlayer.control().getPlayList();
                    if (queue == null || queue.isEmpty()) {
                        Collections.reverse(list);
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().updatePlayList(list);
                    } else {
                        for (SongInfo item : list) {
                            // insert right after the song that is currently playing
                            MusicPlayer.ensureInit();
                            int nextIndex = MusicPlayer.control().getNowPlayingIndex() + 1;
                            MusicPlayer.ensureInit();
                            if (nextIndex == MusicPlayer.control().getPlayList().size()) {
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().addSongInfo(item);
                            } else {
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().addSongInfo(nextIndex, item);
                            }
                        }
                    }
                    showToast(getString(R.string.dx));
                }

                if (TextUtils.equals(actionType, StringDecoder.decode("", ""))) {
                    for (MusicInfo musicInfo : musicInfos) {
                        SongInfo info = new SongInfo();
                        info.setSongId(musicInfo.getId() + AppConfig.newSongIdSuffix());
                        String uri = musicInfo.getUri();
                        if (TextUtils.isEmpty(uri)) {
                            uri = musicInfo.getPath();
                        }
                        info.setSongUrl(uri);
                        info.setSongName(musicInfo.getName());
                        info.setArtist(musicInfo.getSinger());
                        info.setSongCover(musicInfo.getImageArtUri());
                        info.setDuration(musicInfo.getDuration());

                        Map map = new HashMap<>();
                        map.put(StringDecoder.decode("", ""), musicInfo.getLove() + "");
                        map.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
                        info.setObjectValue(map);
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().addSongInfo(info);
                    }
                    showToast(getString(R.string.dx));
                }


            } catch (Exception e) {

                e.printStackTrace();
            }
        });

    }

    public int deleteRequestCode = 0x39;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == deleteRequestCode) {
            if (resultCode == RESULT_OK) {
                if (selectedMusic != null) {
                    int id = selectedMusic.getId();
                    String singer = selectedMusic.getSinger() + "";
                    String album = selectedMusic.getAlbum() + "";
                    String musicPath = selectedMusic.getPath() + "";
                    Uri musicPathUri = Uri.parse(selectedMusic.getUri());

                    LocationMusicApplication.getInstance().getContentResolver().delete(musicPathUri, null, null);
                    LocationMusicApplication.getInstance().deleteFile(new File(musicPath).getName());
                    songViewModel.refreshSongFile(id, singer, album, musicPath);
                    viewModel.search(keyword);
                    selectedMusic = null;
                }
            } else {
                Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
            }

        }
    }

    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = binding.searchEdit.getText().toString().trim()
                    .replaceAll(StringDecoder.decode("", ""), "")
                    .replaceAll(StringDecoder.decode("", ""), "");
            SearchActivity.this.keyword = keyword;
            viewModel.search(keyword);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }



    public BaseQuickAdapter.OnItemClickListener singerClickListener = (adapter, view, position) -> {
        SingerInfo singerInfo = (SingerInfo) adapter.getItem(position);
        String name = singerInfo.getName();
        Intent intent = new Intent(SearchActivity.this, ModelDetailListActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), name);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), singerInfo.getImageArtUri());
        intent.putExtra(StringDecoder.decode("", ""), singerInfo.getId());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this, adapter.getViewByPosition(position, com.google.android.material.R.id.image), getString(R.string.e2));
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        } catch (Exception ignore) {
        }
    };

    public BaseQuickAdapter.OnItemClickListener albumClickListener = (adapter, view, position) -> {
        AlbumInfo albumInfo = (AlbumInfo) adapter.getItem(position);
        String name = albumInfo.getName();
        Intent intent = new Intent(SearchActivity.this, ModelDetailListActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), name);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), albumInfo.getImageArtUri());
        intent.putExtra(StringDecoder.decode("", ""), albumInfo.getId());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this,
                        adapter.getViewByPosition(position, com.google.android.material.R.id.image),
                        getString(R.string.e2));
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };
    public BaseQuickAdapter.OnItemClickListener folderClickListener = (adapter, view, position) -> {
        Intent intent = new Intent(SearchActivity.this, PlayListDetailActivity.class);
        FolderInfo folderInfo = (FolderInfo) adapter.getItem(position);
        String path = folderInfo.getPath();
        String name = folderInfo.getName();
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), path);
        intent.putExtra(StringDecoder.decode("", ""), name);
        startActivity(intent);
    };

    public BaseQuickAdapter.OnItemClickListener songClickListener = (adapter, view, position) -> {
        Intent intent = new Intent(SearchActivity.this, MusicPlayActivity.class);
        List list = adapter.getData();
        String[] ids = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ids[i] = ((MusicInfo) list.get(i)).getId() + "";
        }
        intent.putExtra(StringDecoder.decode("", ""), ids);
        intent.putExtra(StringDecoder.decode("", ""), position);

        View albumArt = adapter.getViewByPosition(position, com.google.android.material.R.id.image);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, albumArt, getString(R.string.e1));
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    };


    public BaseQuickAdapter.OnItemChildClickListener songChildClickListener = (adapter, view, position) -> {
        selectedMusic = (MusicInfo) adapter.getItem(position);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int split = 20;
        float topBound = ScreenUtils.getScreenHeight() / 2;
        if (location[1] > topBound) {
            songPopup.showAtAnchorView(view, YGravity.ABOVE, XGravity.CENTER, 0, -split);
        } else {
            songPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.CENTER, 0, split);
        }
        songAdapter = (SongListAdapter) adapter;
        selectedPosition = position;

        selectedType = StringDecoder.decode("", "");


    };


    public BaseQuickAdapter.OnItemChildClickListener singerChildClickListener = (adapter, view, position) -> {

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int split = 20;
        float topBound = ScreenUtils.getScreenHeight() / 2;
        if (location[1] > topBound) {
            listPopup.showAtAnchorView(view, YGravity.ABOVE, XGravity.CENTER, 0, -split);
        } else {
            listPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.CENTER, 0, split);
        }
        selectedSinger = (SingerInfo) adapter.getItem(position);

        selectedType = StringDecoder.decode("", "");
    };
    public BaseQuickAdapter.OnItemChildClickListener albumChildClickListener = (adapter, view, position) -> {

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int split = 10;
        float topBound = ScreenUtils.getScreenHeight() / 2;
        if (location[1] > topBound) {
            listPopup.showAtAnchorView(view, YGravity.ABOVE, XGravity.ALIGN_LEFT, 0, -split);
        } else {
            listPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.ALIGN_LEFT, 0, split);
        }
        selectedAlbum = (AlbumInfo) adapter.getItem(position);

        selectedType = StringDecoder.decode("", "");
    };
    public BaseQuickAdapter.OnItemChildClickListener folderChildClickListener = (adapter, view, position) -> {

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int split = 20;
        float topBound = ScreenUtils.getScreenHeight() / 2;
        if (location[1] > topBound) {
            listPopup.showAtAnchorView(view, YGravity.ABOVE, XGravity.CENTER, 0, -split);
        } else {
            listPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.CENTER, 0, split);
        }
        selectedFolder = (FolderInfo) adapter.getItem(position);

        selectedType = StringDecoder.decode("", "");
    };


    @OnClick({R.id.eh, R.id.bf, R.id.jw, R.id.j2, R.id.bg})
    public void onClick(View v) {
        if (v.getId() == R.id.eh) {
            if (selectedMusic != null) {

                final int id = selectedMusic.getId();
                final String singer = selectedMusic.getSinger();
                final String album = selectedMusic.getAlbum();
                final String musicPath = selectedMusic.getPath();
                final String selectedMusicName = selectedMusic.getName();
                final String mediaUri = selectedMusic.getUri();
                DeleteDialog deleteDialog = new DeleteDialog(selectedMusicName);
                deleteDialog.setListener(() -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        songViewModel.deleteSongFile(id, singer, album, musicPath, mediaUri);
                    } else {
                        try {
                            File f = new File(musicPath);

                            LocationMusicApplication.getInstance().getContentResolver().delete(Uri.parse(mediaUri), null, null);
                            LocationMusicApplication.getInstance().deleteFile(f.getName());
                            songViewModel.refreshSongFile(id, singer, album, musicPath);
                        } catch (RecoverableSecurityException securityException) {
                            securityException.printStackTrace();
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    IntentSender intentSender = securityException.getUserAction().getActionIntent().getIntentSender();

                                    startIntentSenderForResult(intentSender, deleteRequestCode, null, 0, 0, 0, null);
                                }

                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }

                        } catch (IllegalArgumentException e) {
                            // A song with no media store uri: nothing is deleted
                            e.printStackTrace();
                        }
                    }
                    String keyword = binding.searchEdit.getText().toString().trim()
                            .replaceAll(StringDecoder.decode("", ""), "")
                            .replaceAll(StringDecoder.decode("", ""), "");
                    viewModel.search(keyword);
                    deleteDialog.dismiss();

                });
                deleteDialog.show(getSupportFragmentManager(), DeleteDialog.class.getName());
                songPopup.dismiss();
            }
        }

        if (v.getId() == R.id.bf) {
            if (selectedMusic != null) {
                int musicId = selectedMusic.getId();
                AddToPlayListDialog playListDialog = new AddToPlayListDialog(musicId);
                playListDialog.show(getSupportFragmentManager(), AddToPlayListDialog.class.getName());
                listPopup.dismiss();
                songPopup.dismiss();
            } else {
                showToast(getString(R.string.bc));
            }

        }


        if (v.getId() == R.id.jw) {


            if (TextUtils.equals(selectedType, StringDecoder.decode("", ""))) {
                Intent intent = new Intent(SearchActivity.this, MusicPlayActivity.class);
                List<MusicInfo> list = songAdapter.getData();
                String[] ids = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    ids[i] = list.get(i).getId() + "";
                }
                intent.putExtra(StringDecoder.decode("", ""), ids);
                intent.putExtra(StringDecoder.decode("", ""), selectedPosition);
                startActivity(intent);

                songPopup.dismiss();
            }


            if (TextUtils.equals(selectedType, StringDecoder.decode("", ""))) {


                actionType = StringDecoder.decode("", "");

                String name = selectedSinger.getName();

                modelDetailViewModel.loadBySinger(name);

                listPopup.dismiss();
            }

            if (TextUtils.equals(selectedType, StringDecoder.decode("", ""))) {


                actionType = StringDecoder.decode("", "");

                String albumName = selectedAlbum.getName();

                modelDetailViewModel.loadByAlbum(albumName);

                listPopup.dismiss();

            }


            if (TextUtils.equals(selectedType, StringDecoder.decode("", ""))) {

                actionType = StringDecoder.decode("", "");

                String path = selectedFolder.getPath();

                modelDetailViewModel.loadByFolder(path);

                listPopup.dismiss();
            }


        }

        if (v.getId() == R.id.j2) {

            if (TextUtils.equals(selectedType, StringDecoder.decode("", ""))) {

                SongInfo info = new SongInfo();

                String musicId = selectedMusic.getId() + AppConfig.newSongIdSuffix();
                info.setSongId(musicId);
                String uri = selectedMusic.getUri();
                if (TextUtils.isEmpty(uri)) {
                    uri = selectedMusic.getPath();
                }
                info.setSongUrl(uri);
                info.setSongName(selectedMusic.getName());
                info.setArtist(selectedMusic.getSinger());
                info.setSongCover(selectedMusic.getImageArtUri());
                info.setDuration(selectedMusic.getDuration());

                Map<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode("", ""), selectedMusic.getLove() + "");
                info.setObjectValue(map);
                try {
                    // insert right after the song that is currently playing
                    MusicPlayer.ensureInit();
                    int nextIndex = MusicPlayer.control().getNowPlayingIndex() + 1;
                    MusicPlayer.ensureInit();
                    if (nextIndex == MusicPlayer.control().getPlayList().size()) {
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().addSongInfo(info);
                    } else {
                        MusicPlayer.ensureInit();
                        MusicPlayer.control().addSongInfo(nextIndex, info);
                    }

                    showToast(getString(R.string.dx));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                songPopup.dismiss();
            }


            if (TextUtils.equals(selectedType, StringDecoder.decode("", ""))) {


                actionType = StringDecoder.decode("", "");

                String name = selectedSinger.getName();

                modelDetailViewModel.loadBySinger(name);

                listPopup.dismiss();
            }

            if (TextUtils.equals(selectedType, StringDecoder.decode("", ""))) {


                actionType = StringDecoder.decode("", "");

                String albumName = selectedAlbum.getName();

                modelDetailViewModel.loadByAlbum(albumName);

                listPopup.dismiss();

            }


            if (TextUtils.equals(selectedType, StringDecoder.decode("", ""))) {

                actionType = StringDecoder.decode("", "");

                String path = selectedFolder.getPath();

                modelDetailViewModel.loadByFolder(path);

                listPopup.dismiss();
            }
            listPopup.dismiss();

        }


        if (v.getId() == R.id.bg) {

            if (TextUtils.equals(selectedType, StringDecoder.decode("", ""))) {

                SongInfo info = new SongInfo();
                info.setSongId(selectedMusic.getId() + AppConfig.newSongIdSuffix());

                String uri = selectedMusic.getUri();
                if (TextUtils.isEmpty(uri)) {
                    uri = selectedMusic.getPath();
                }
                info.setSongUrl(uri);
                info.setSongName(selectedMusic.getName());
                info.setArtist(selectedMusic.getSinger());
                info.setSongCover(selectedMusic.getImageArtUri());
                info.setDuration(selectedMusic.getDuration());

                Map<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode("", ""), selectedMusic.getLove() + "");
                info.setObjectValue(map);
                MusicPlayer.ensureInit();
                MusicPlayer.control().addSongInfo(info);

                showToast(getString(R.string.dx));
                songPopup.dismiss();
            }

            if (TextUtils.equals(selectedType, StringDecoder.decode("", ""))) {


                actionType = StringDecoder.decode("", "");

                String name = selectedSinger.getName();

                modelDetailViewModel.loadBySinger(name);

                listPopup.dismiss();
            }

            if (TextUtils.equals(selectedType, StringDecoder.decode("", ""))) {


                actionType = StringDecoder.decode("", "");

                String albumName = selectedAlbum.getName();

                modelDetailViewModel.loadByAlbum(albumName);

                listPopup.dismiss();

            }


            if (TextUtils.equals(selectedType, StringDecoder.decode("", ""))) {

                actionType = StringDecoder.decode("", "");

                String path = selectedFolder.getPath();

                modelDetailViewModel.loadByFolder(path);

                listPopup.dismiss();
            }
            listPopup.dismiss();

        }
    }


    @OnClick(R.id.ir)
    public void onMusicInfoClick(View view) {
        if (view.getId() == R.id.ir) {
            FileInfoDialog infoDialog = new FileInfoDialog(selectedMusic);
            infoDialog.show(getSupportFragmentManager(), FileInfoDialog.class.getName());
            songPopup.dismiss();
            AppPreferences.setMusicInfoDotShown(false);
        }

    }


    @OnClick(R.id.m6)
    public void onRingtoneClick(View v) {
        if (v.getId() == R.id.m6) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(this)) {
                    Intent intent = new Intent(StringDecoder.decode("", ""), Uri.parse(StringDecoder.decode("", "") + SearchActivity.this.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 914);
                } else {
                    MusicInfo info = selectedMusic;
                    RingtoneSetter.setRingtone(this, 1, info.getPath(), info.getName());
                    MusicPlayer.ensureInit();
                    String id = MusicPlayer.control().getNowPlayingSongId();
                    String eventValue = StringDecoder.decode("", "");
                    if (!TextUtils.isEmpty(id) && id.contains("" + info.getId())) {
                        eventValue = StringDecoder.decode("", "");
                    }
                    EventReporter.reportRingtoneSet(eventValue);
                }
            }
            songPopup.dismiss();
        }
    }



    public final void createListPopup() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        PopPlayListLayoutBinding playListPopBinding = DataBindingUtil.bind(contentView);

        playListPopBinding.playListRow.setVisibility(View.GONE);
        playListPopBinding.shareLayout.setVisibility(View.GONE);

        playListPopBinding.headerLayout.setVisibility(View.GONE);
        playListPopBinding.deleteLayout.setVisibility(View.GONE);
        playListPopBinding.moreLayout.setVisibility(View.GONE);
        ViewInject.init(contentView, SearchActivity.this);
        listPopup = EasyPopup.create().setContext(this).setContentView(playListPopBinding.getRoot())
                .setFocusable(true).apply();
    }


    public final void createSongPopup() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        PopPlayListLayoutBinding playListPopBinding = DataBindingUtil.bind(contentView);

        playListPopBinding.shareLayout.setVisibility(View.GONE);
        ViewInject.init(contentView, SearchActivity.this);
        songPopup = EasyPopup.create().setContext(this).setContentView(playListPopBinding.getRoot())
                .setFocusable(true).apply();
    }


}
