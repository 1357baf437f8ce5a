package com.brivono.music.app.ui.folder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import app.ui.music.viewmodel.MusicListViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.nbsp.materialfilepicker.filter.CompositeFilter;
import com.nbsp.materialfilepicker.filter.FileFilter;
import com.nbsp.materialfilepicker.filter.PatternFilter;
import app.files.picker.model.PathItem;
import com.nbsp.materialfilepicker.utils.FileUtils;
import io.reactivex.functions.Consumer;

import com.framework.base.BaseViewModel;
import com.brivono.music.app.adapter.PathSelectAdapter;
import com.brivono.music.app.base.BaseActivity;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.databinding.ActivityFilePickerBinding;
import com.brivono.music.app.ui.main.viewmodel.MainViewModel;
import com.brivono.music.app.ui.main.viewmodel.ScanLocationMediaViewModel;
import com.brivono.music.app.ui.play.activity.MusicPlayActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import strings.codec.StringDecoder;

public class FilePickerActivity extends BaseActivity<ActivityFilePickerBinding, BaseViewModel> implements
    DirectoryFragment.FileSelectListener, PathSelectAdapter.OnPathClickListener {

  public static final String EXTRA_START_DIR = StringDecoder.decode("", "");
  public static final String EXTRA_START_PATH = StringDecoder.decode("", "");
  public static final String KEY_ROOT_DIR;
  public static final String KEY_CURRENT_DIR;

  public PathSelectAdapter pathAdapter;
  public FileFilter fileFilter;
  public File rootDir = Environment.getExternalStorageDirectory();
  public File currentDir = rootDir;
  public Pattern filterPattern = Pattern.compile(StringDecoder.decode("", ""));
  public MusicListViewModel viewModel;

  public String currentName = "";
  public String selectedPath = "";

  static {
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
    KEY_ROOT_DIR = StringDecoder.decode("", "");
    KEY_CURRENT_DIR = StringDecoder.decode("", "");
    StringDecoder.decode("", "");
  }

  @Override
  public int getLayoutId() {
    return com.musicplayer.playermusic.mplayer.audioplayer.R.layout.activity_file_picker;
  }

  public final void showParentFiles(File file, List<String> list) {
    String path = file.getParent();
    selectedPath = file.getAbsolutePath();
    viewModel.loadSortedMusic(path, list);
  }

  public final void refreshPathBar() {
    String path = currentDir.getAbsolutePath();
    if (!TextUtils.isEmpty(path)) {
      pathAdapter.setPath(path);
      binding.fileList.scrollToPosition(pathAdapter.getItemCount() - 1);
    }
  }

  public final void addDirectoryFragment(File dir) {
    String tag = dir.getAbsolutePath() + StringDecoder.decode("", "");
    getSupportFragmentManager().beginTransaction().replace(com.google.android.material.R.id.container,
        DirectoryFragment.newInstance(dir, fileFilter)).addToBackStack(tag).commit();
  }

  public final void pushParentDirectories() {
    List<File> dirList = new ArrayList<>();
    File dir = currentDir;
    while (dir != null) {
      dirList.add(dir);
      if (dir.equals(rootDir)) {
        break;
      }
      dir = FileUtils.getParentOrNull(dir);
    }
    Collections.reverse(dirList);
    for (File d : dirList) {
      addDirectoryFragment(d);
    }
  }

  @Override
  public void onBackPressed() {
    if (pathAdapter.containsPath(currentName) && getSupportFragmentManager().getBackStackEntryCount() > 1) {
      getSupportFragmentManager().popBackStack();
      currentDir = FileUtils.getParentOrNull(currentDir);
      refreshPathBar();
    } else {
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    viewModel.dispose();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(KEY_CURRENT_DIR, currentDir);
    outState.putSerializable(KEY_ROOT_DIR, rootDir);
  }

  public final void initViews() {
    currentName = rootDir.getName();
    binding.container.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
    binding.backImage.setOnClickListener(view -> finish());
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    binding.fileList.setLayoutManager(linearLayoutManager);
    pathAdapter = new PathSelectAdapter();
    pathAdapter.setOnPathClickListener(this);
    binding.fileList.setAdapter(pathAdapter);
  }

  public final void restoreState(Bundle savedInstanceState) {
    List<FileFilter> filters = new ArrayList<>();
    filters.add(new PatternFilter(filterPattern, false));

    fileFilter = new CompositeFilter(filters);
    if (savedInstanceState != null) {
      rootDir = (File) savedInstanceState.getSerializable(KEY_ROOT_DIR);
      currentDir = (File) savedInstanceState.getSerializable(KEY_CURRENT_DIR);
      refreshPathBar();
    } else {
      if (getIntent().hasExtra(EXTRA_START_DIR)) {
        currentDir = rootDir = (File) getIntent().getSerializableExtra(EXTRA_START_DIR);
      }
      if (getIntent().hasExtra(EXTRA_START_PATH)) {
        String path = getIntent().getStringExtra(EXTRA_START_PATH);
        File toPathDir = new File(path);
        if (FileUtils.isParent(toPathDir, rootDir)) {
          currentDir = toPathDir;
        }
      }
    }
    Intent intent = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
    if (intent != null) {
      Uri uri = intent.getData();
      if (TextUtils.equals(uri.getScheme(), StringDecoder.decode("", ""))) {
        String uriPath = uri.getPath();
        if (uriPath.startsWith(StringDecoder.decode("", ""))) {
          uriPath = uriPath.replace(StringDecoder.decode("", ""), "");
          uriPath = Environment.getExternalStorageDirectory().getPath() + File.separator + uriPath;
          File toPathDir = new File(uriPath);
          selectedPath = toPathDir.getAbsolutePath();
          currentDir = toPathDir;
          if (FileUtils.isParent(toPathDir, rootDir)) {
            currentDir = toPathDir;
          }
        }
      }
    }
    if (TextUtils.equals(getResources().getConfiguration().locale.getLanguage(), StringDecoder.decode("", ""))) {
      binding.backImage.setImageResource(com.musicplayer.playermusic.mplayer.audioplayer.R.drawable.hq);
    }
  }

  @Override
  public void onFileSelected(final File file, final List<String> othersPath) {
    final Handler handler = new Handler();
    handler.postDelayed(() -> onDirectoryChosen(file, othersPath), 50L);
  }

  @Override
  public void onPathClick(PathItem path, int position) {
    currentDir = new File(path.getPath());
    pathAdapter.removeItemsAfter(position);
    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    pushParentDirectories();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    viewModel = new MusicListViewModel();
    initViews();
    new RxPermissions(this)
        .request(StringDecoder.decode("", ""))
        .subscribe((Consumer<Boolean>) granted -> {
      if (granted) {
        if (new MainViewModel().isLibraryEmpty()) {
          new ScanLocationMediaViewModel().scanMedia(this, 0L);
        }
        restoreState(savedInstanceState);
        refreshPathBar();
        if (savedInstanceState == null) {
          pushParentDirectories();
        }
      } else {
        finish();
      }
    });

    viewModel.sortedMusicLiveData.observe(this, list -> {
      int selectIndex = 0;
      String[] ids = new String[list.size()];
      for (int i = 0; i < list.size(); i++) {
        MusicInfo musicInfo = list.get(i);
        ids[i] = musicInfo.getId() + "";
        if (TextUtils.equals(musicInfo.getPath(), selectedPath)) {
          selectIndex = i;
        }
      }
      Intent intent = new Intent(this, MusicPlayActivity.class);
      intent.putExtra(StringDecoder.decode("", ""), ids);
      intent.putExtra(StringDecoder.decode("", ""), selectIndex);
      startActivity(intent);
    });
  }

  public final void onDirectoryChosen(File dir, List<String> othersPath) {
    if (isFinishing()) {
      return;
    }
    if (dir.isDirectory()) {
      currentDir = dir;
      if (dir.getAbsolutePath().equals(StringDecoder.decode("", ""))) {
        dir = Environment.getExternalStorageDirectory();
        currentDir = dir;
      }
      addDirectoryFragment(dir);
      refreshPathBar();
    } else {
      showParentFiles(dir, othersPath);
    }
  }
}
