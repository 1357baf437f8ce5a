package com.brivono.music.app.ui.folder;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.nbsp.materialfilepicker.filter.FileFilter;
import com.nbsp.materialfilepicker.ui.OnItemClickListener;
import com.nbsp.materialfilepicker.utils.FileTypeUtils;
import com.nbsp.materialfilepicker.utils.FileUtils;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;
import app.music.util.RingtoneSetter;
import app.ui.player.launcher.MusicPlayer;
import app.ui.music.viewmodel.MusicListViewModel;
import app.music.config.AppConfig;

import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.adapter.DirectoryAdapter;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.databinding.PopPlayListLayoutBinding;
import com.brivono.music.app.dialog.AddToPlayListDialog;
import com.brivono.music.app.dialog.DeleteDialog;
import com.brivono.music.app.dialog.FileInfoDialog;
import com.brivono.music.app.ui.play.activity.MusicPlayActivity;
import com.brivono.music.app.ui.song.viewmodel.SongViewModel;
import com.lzx.starrysky.SongInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;
import com.nbsp.materialfilepicker.widget.EmptyRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import strings.codec.StringDecoder;

public class DirectoryFragment extends Fragment {
    public static final String ARG_ROOT_DIR = StringDecoder.decode("", "");
    public static final String ARG_FILE_FILTER = StringDecoder.decode("", "");
    public EmptyRecyclerView recyclerView;
    public EasyPopup dirPopup;
    public EasyPopup filePopup;
    public DirectoryAdapter adapter;
    public File selectedFile = null;
    public File rootDir;
    public FileFilter fileFilter;
    public MusicListViewModel filePresenter;
    public View emptyView;
    public SongViewModel songViewModel;
    public MusicInfo pendingMusic;
    public int deleteRequestCode = 57;
    public FileSelectListener listener;
    public List<String> selectedPaths = null;
    public int halfScreenHeight = ScreenUtils.getScreenHeight() / 2;
    public FileTypeUtils.FileType itemType;
    public String pendingAction = StringDecoder.decode("", "");

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == deleteRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (pendingMusic != null) {
                    //删除数据库
                    int id = pendingMusic.getId();
                    String singer = "" + pendingMusic.getSinger();
                    String album = "" + pendingMusic.getAlbum();
                    String path = "" + pendingMusic.getPath();
                    String uriString = pendingMusic.getUri();
                    Uri uri = Uri.parse(uriString);

                    ContentResolver contentResolver = LocationMusicApplication.getInstance().getContentResolver();
                    contentResolver.delete(uri, null, null);

                    LocationMusicApplication.getInstance().deleteFile(new File(path).getName());

                    songViewModel.refreshSongFile(id, singer, album, path);
                    pendingMusic = null;
                }
            } else {
                Toast.makeText(getContext(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (FileSelectListener) context;
    }

    @OnClick({R.id.bf, R.id.eh, R.id.jw, R.id.j2, R.id.bg})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.eh) {
            String filePath = selectedFile.getAbsolutePath();
            filePresenter.loadMusic(filePath);
            pendingAction = StringDecoder.decode("", "");
            filePopup.dismiss();
        }
        if (id == R.id.bf) {
            String filePath = selectedFile.getAbsolutePath();
            filePresenter.loadMusic(filePath);
            pendingAction = StringDecoder.decode("", "");
            filePopup.dismiss();
        }
        if (id == R.id.jw) {
            //播放
            if (FileTypeUtils.FileType.DIRECTORY == itemType) {
                String filePath = selectedFile.getAbsolutePath();
                filePresenter.loadSortedMusic(filePath, selectedPaths);
                dirPopup.dismiss();
            } else {
                String filePath = selectedFile.getParent();
                filePresenter.loadSortedMusic(filePath, selectedPaths);
                filePopup.dismiss();
            }
            pendingAction = StringDecoder.decode("", "");
        }
        if (id == R.id.j2) {
            //下一首播放
            if (FileTypeUtils.FileType.DIRECTORY == itemType) {
                String filePath = selectedFile.getAbsolutePath();
                filePresenter.loadSortedMusic(filePath, null);
                dirPopup.dismiss();
            } else {
                String filePath = selectedFile.getParent();
                filePresenter.loadSortedMusic(filePath, Collections.singletonList(selectedFile.getAbsolutePath()));
                filePopup.dismiss();
            }
            pendingAction = StringDecoder.decode("", "");
        }
        if (id == R.id.bg) {
            //加入播放队列
            if (FileTypeUtils.FileType.DIRECTORY == itemType) {
                String filePath = selectedFile.getAbsolutePath();
                filePresenter.loadSortedMusic(filePath, null);
                dirPopup.dismiss();
            } else {
                String filePath = selectedFile.getParent();
                filePresenter.loadSortedMusic(filePath, Collections.singletonList(selectedFile.getAbsolutePath()));
                filePopup.dismiss();
            }
            pendingAction = StringDecoder.decode("", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bj, container, false);
        filePresenter = new MusicListViewModel();
        songViewModel = new SongViewModel();
        songViewModel.setContext(getContext());

        recyclerView = view.findViewById(R.id.es);
        emptyView = view.findViewById(R.id.er);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        filePresenter.dispose();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @OnClick(R.id.ir)
    public void onMusicInfoClick(View view) {
        if (view.getId() == R.id.ir) {
            String filePath = selectedFile.getAbsolutePath();
            filePresenter.loadMusic(filePath);
            pendingAction = StringDecoder.decode("", "");
            filePopup.dismiss();
        }
    }

    @OnClick(R.id.m6)
    public void onRingtoneClick(View view) {
        if (view.getId() == R.id.m6) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //判断是否有WRITE_SETTINGS权限
                if (!Settings.System.canWrite(getContext())) {
                    Intent intent = new Intent(StringDecoder.decode("", ""),
                            Uri.parse(StringDecoder.decode("", "") + getContext().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 914);
                } else {
                    //有了权限，具体的动作
                    String tempPath = selectedFile.getAbsolutePath();
                    String fileName = selectedFile.getName();
                    RingtoneSetter.setRingtone(getContext(), RingtoneManager.TYPE_RINGTONE, tempPath, fileName);
                }
            }
            filePopup.dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDirPopup();
        initFilePopup();

        readArguments();
        setupRecycler();
        filePresenter.sortedMusicLiveData.observe(getViewLifecycleOwner(), new Observer<List<MusicInfo>>() {
            @Override
            public void onChanged(List<MusicInfo> musicInfos) {
                if (musicInfos == null || musicInfos.isEmpty()) {
                    Toast.makeText(getContext(), R.string.ct, Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    //加入播放队列
                    if (TextUtils.equals(pendingAction, StringDecoder.decode("", ""))) {
                        if (FileTypeUtils.FileType.DIRECTORY == itemType) {
                            for (MusicInfo musicInfo : musicInfos) {
                                //构建播放歌曲信息
                                SongInfo songInfo = new SongInfo();
                                songInfo.setSongId(musicInfo.getId() + AppConfig.newSongIdSuffix());
                                String uri = musicInfo.getUri();
                                if (TextUtils.isEmpty(uri)) {
                                    uri = musicInfo.getPath();
                                }
                                songInfo.setSongUrl(uri);
                                songInfo.setSongName(musicInfo.getName());
                                songInfo.setArtist(musicInfo.getSinger());
                                songInfo.setSongCover(musicInfo.getImageArtUri());
                                songInfo.setDuration(musicInfo.getDuration());
                                Map<String, String> map = new HashMap<>();
                                map.put(StringDecoder.decode("", ""), musicInfo.getLove() + "");
                                map.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
                                songInfo.setObjectValue(map);

                                MusicPlayer.ensureInit();
                                MusicPlayer.control().addSongInfo(songInfo);
                            }
                            Toast.makeText(getContext(), getString(R.string.dx), Toast.LENGTH_SHORT).show();
                        } else {
                            MusicInfo musicInfo = musicInfos.get(0);
                            //构建播放歌曲信息
                            SongInfo songInfo = new SongInfo();
                            songInfo.setSongId(musicInfo.getId() + AppConfig.newSongIdSuffix());
                            String uri = musicInfo.getUri();
                            if (TextUtils.isEmpty(uri)) {
                                uri = musicInfo.getPath();
                            }
                            songInfo.setSongUrl(uri);
                            songInfo.setSongName(musicInfo.getName());
                            songInfo.setArtist(musicInfo.getSinger());
                            songInfo.setSongCover(musicInfo.getImageArtUri());
                            songInfo.setDuration(musicInfo.getDuration());
                            Map<String, String> map = new HashMap<>();
                            map.put(StringDecoder.decode("", ""), musicInfo.getLove() + "");
                            map.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
                            songInfo.setObjectValue(map);

                            MusicPlayer.ensureInit();
                            MusicPlayer.control().addSongInfo(songInfo);
                            Toast.makeText(getContext(), getString(R.string.dx), Toast.LENGTH_SHORT).show();
                        }
                    }
                    //列表播放
                    if (TextUtils.equals(pendingAction, StringDecoder.decode("", ""))) {
                        if (FileTypeUtils.FileType.DIRECTORY == itemType) {
                            String[] ids = new String[musicInfos.size()];
                            for (int i = 0; i < musicInfos.size(); i++) {
                                MusicInfo musicInfo = musicInfos.get(i);
                                ids[i] = musicInfo.getId() + "";
                            }
                            Intent musicIntent = new Intent(getContext(), MusicPlayActivity.class);
                            musicIntent.putExtra(StringDecoder.decode("", ""), ids);
                            musicIntent.putExtra(StringDecoder.decode("", ""), 0);
                            startActivity(musicIntent);
                        } else {
                            int index = 0;
                            String[] ids = new String[musicInfos.size()];
                            for (int i = 0; i < musicInfos.size(); i++) {
                                MusicInfo musicInfo = musicInfos.get(i);
                                ids[i] = musicInfo.getId() + "";
                                if (TextUtils.equals(musicInfo.getPath(), selectedFile.getAbsolutePath())) {
                                    index = i;
                                }
                            }
                            Intent musicIntent = new Intent(getContext(), MusicPlayActivity.class);
                            musicIntent.putExtra(StringDecoder.decode("", ""), ids);
                            musicIntent.putExtra(StringDecoder.decode("", ""), index);
                            startActivity(musicIntent);
                        }
                    }
                    //下一首播放
                    if (TextUtils.equals(pendingAction, StringDecoder.decode("", ""))) {
                        if (FileTypeUtils.FileType.DIRECTORY == itemType) {
                            Collections.reverse(musicInfos);
                            for (MusicInfo musicInfo : musicInfos) {
                                //构建播放歌曲信息
                                SongInfo songInfo = new SongInfo();
                                songInfo.setSongId(musicInfo.getId() + AppConfig.newSongIdSuffix());
                                String uri = musicInfo.getUri();
                                if (TextUtils.isEmpty(uri)) {
                                    uri = musicInfo.getPath();
                                }
                                songInfo.setSongUrl(uri);
                                songInfo.setSongName(musicInfo.getName());
                                songInfo.setArtist(musicInfo.getSinger());
                                songInfo.setSongCover(musicInfo.getImageArtUri());
                                songInfo.setDuration(musicInfo.getDuration());
                                Map<String, String> map = new HashMap<>();
                                map.put(StringDecoder.decode("", ""), musicInfo.getLove() + "");
                                map.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
                                songInfo.setObjectValue(map);

                                MusicPlayer.ensureInit();
                                int index = MusicPlayer.control().getNowPlayingIndex() + 1;
                                MusicPlayer.ensureInit();
                                if (index == MusicPlayer.control().getPlayList().size()) {
                                    MusicPlayer.ensureInit();
                                    MusicPlayer.control().addSongInfo(songInfo);
                                } else {
                                    MusicPlayer.ensureInit();
                                    MusicPlayer.control().addSongInfo(index, songInfo);
                                }
                            }
                            Toast.makeText(getContext(), getString(R.string.dx), Toast.LENGTH_SHORT).show();
                        } else {
                            MusicInfo musicInfo = musicInfos.get(0);
                            //构建播放歌曲信息
                            SongInfo songInfo = new SongInfo();
                            songInfo.setSongId(musicInfo.getId() + AppConfig.newSongIdSuffix());
                            String uri = musicInfo.getUri();
                            if (TextUtils.isEmpty(uri)) {
                                uri = musicInfo.getPath();
                            }
                            songInfo.setSongUrl(uri);
                            songInfo.setSongName(musicInfo.getName());
                            songInfo.setArtist(musicInfo.getSinger());
                            songInfo.setSongCover(musicInfo.getImageArtUri());
                            songInfo.setDuration(musicInfo.getDuration());
                            Map<String, String> map = new HashMap<>();
                            map.put(StringDecoder.decode("", ""), musicInfo.getLove() + "");
                            map.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
                            songInfo.setObjectValue(map);

                            MusicPlayer.ensureInit();
                            int index = MusicPlayer.control().getNowPlayingIndex() + 1;
                            MusicPlayer.ensureInit();
                            if (index == MusicPlayer.control().getPlayList().size()) {
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().addSongInfo(songInfo);
                            } else {
                                MusicPlayer.ensureInit();
                                MusicPlayer.control().addSongInfo(index, songInfo);
                            }
                            Toast.makeText(getContext(), getString(R.string.dx), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        filePresenter.musicLiveData.observe(getViewLifecycleOwner(), new Observer<List<MusicInfo>>() {
            @Override
            public void onChanged(List<MusicInfo> musicInfos) {
                try {
                    if (musicInfos == null || musicInfos.isEmpty()) {
                        return;
                    }
                    //删除
                    if (TextUtils.equals(pendingAction, StringDecoder.decode("", ""))) {
                        MusicInfo musicInfo = musicInfos.get(0);
                        String title = musicInfo.getName();
                        int id = musicInfo.getId();
                        String singer = "" + musicInfo.getSinger();
                        String album = "" + musicInfo.getAlbum();
                        String path = "" + musicInfo.getPath();
                        String uri = musicInfo.getUri();
                        DeleteDialog deleteDialog = new DeleteDialog(title);
                        deleteDialog.setListener(() -> {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                songViewModel.deleteSongFile(id, singer, album, path, uri);
                            } else {
                                try {
                                    File fileTemp = new File(path);
                                    ContentResolver contentResolver = LocationMusicApplication.getInstance().getContentResolver();
                                    contentResolver.delete(Uri.parse(uri), null, null);
                                    LocationMusicApplication.getInstance().deleteFile(fileTemp.getName());
                                    songViewModel.refreshSongFile(id, singer, album, path);
                                } catch (RecoverableSecurityException e) {
                                    e.printStackTrace();
                                    try {
                                        pendingMusic = musicInfo;
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                                            startIntentSenderForResult(intentSender, deleteRequestCode, null, 0,
                                                    0, 0, null);
                                        }
                                    } catch (IntentSender.SendIntentException sendIntentException) {
                                        sendIntentException.printStackTrace();
                                    }
                                }
                            }
                            adapter.setFiles(FileUtils.getFileList(rootDir, fileFilter));
                            deleteDialog.dismiss();
                        });
                        deleteDialog.show(getChildFragmentManager(), DeleteDialog.class.getName());
                    }
                    //信息
                    if (TextUtils.equals(pendingAction, StringDecoder.decode("", ""))) {
                        MusicInfo musicInfo = musicInfos.get(0);
                        FileInfoDialog fileInfoDialog = new FileInfoDialog(musicInfo);
                        fileInfoDialog.show(getChildFragmentManager(), FileInfoDialog.class.getName());
                    }
                    //添加到播放列表
                    if (TextUtils.equals(pendingAction, StringDecoder.decode("", ""))) {
                        int id = musicInfos.get(0).getId();
                        AddToPlayListDialog addToPlayListDialog = new AddToPlayListDialog(id);
                        addToPlayListDialog.show(getChildFragmentManager(), AddToPlayListDialog.class.getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public final void setupRecycler() {
        adapter = new DirectoryAdapter(FileUtils.getFileList(rootDir, fileFilter));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    File mFile = adapter.getItem(position);
                    List<File> temp = adapter.getFiles();
                    List<String> paths = new ArrayList<>();
                    for (File file : temp) {
                        if (file.isFile()) {
                            paths.add(file.getAbsolutePath());
                        }
                    }
                    listener.onFileSelected(mFile, paths);
                }
            }
        });
        adapter.setOnFileClickListener((view, file, type) -> {
            selectedFile = file;
            // 获取当前列表中的所有文件路径
            List<File> temp = adapter.getFiles();
            selectedPaths = new ArrayList<>();
            for (File f : temp) {
                if (f.isFile()) {
                    selectedPaths.add(f.getAbsolutePath());
                }
            }
            itemType = type;
            int[] viewXY = new int[2];
            view.getLocationOnScreen(viewXY);

            if (FileTypeUtils.FileType.DIRECTORY == type) {
                if (viewXY[1] > halfScreenHeight) {
                    dirPopup.showAtAnchorView(view, YGravity.ABOVE, XGravity.CENTER, 0, -20);
                } else {
                    dirPopup.showAtAnchorView(view, YGravity.BELOW, XGravity.CENTER, 0, 20);
                }
            } else {
                if (viewXY[1] > halfScreenHeight) {
                    filePopup.showAtAnchorView(view, YGravity.ABOVE, XGravity.CENTER, 0, -20);
                } else {
                    filePopup.showAtAnchorView(view, YGravity.BELOW, XGravity.CENTER, 0, 20);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(emptyView);
    }

    public final void initDirPopup() {
        PopPlayListLayoutBinding popPlayListLayoutBinding;
        View contentView = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        popPlayListLayoutBinding = DataBindingUtil.bind(contentView);
        popPlayListLayoutBinding.deleteLayout.setVisibility(View.GONE);
        popPlayListLayoutBinding.moreLayout.setVisibility(View.GONE);
        popPlayListLayoutBinding.topRow.setVisibility(View.GONE);
        popPlayListLayoutBinding.headerLayout.setVisibility(View.GONE);
        popPlayListLayoutBinding.playListRow.setVisibility(View.GONE);
        ViewInject.init(contentView, this);
        EasyPopup builder = EasyPopup.create().setContext(getContext()).setContentView(popPlayListLayoutBinding.getRoot());
        builder.setFocusable(true).apply();
        this.dirPopup = builder;
    }

    public final void initFilePopup() {
        PopPlayListLayoutBinding popPlayListLayoutBinding;
        View contentView = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        popPlayListLayoutBinding = DataBindingUtil.bind(contentView);
        popPlayListLayoutBinding.topRow.setVisibility(View.GONE);
        ViewInject.init(contentView, this);
        EasyPopup builder = EasyPopup.create().setContext(getContext()).setContentView(popPlayListLayoutBinding.getRoot());
        builder.setFocusable(true).apply();
        this.filePopup = builder;
    }

    public final void readArguments() {
        if (Objects.requireNonNull(getArguments()).containsKey(ARG_ROOT_DIR)) {
            rootDir = (File) getArguments().getSerializable(ARG_ROOT_DIR);
        }
        fileFilter = (FileFilter) getArguments().getSerializable(ARG_FILE_FILTER);
    }

    public static DirectoryFragment newInstance(File rootDir, FileFilter fileFilter) {
        DirectoryFragment fragment = new DirectoryFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ROOT_DIR, rootDir);
        args.putSerializable(ARG_FILE_FILTER, fileFilter);
        fragment.setArguments(args);
        return fragment;
    }

    public interface FileSelectListener {
        void onFileSelected(File file, List<String> fullPaths);
    }

}
