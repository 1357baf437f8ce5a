package com.brivono.music.app.ui.playlist;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.image.blur.BlurBuilder;
import app.music.config.AppConfig;
import app.ui.playlist.callback.PlayListCallback;
import app.ui.player.launcher.MusicPlayer;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;
import strings.codec.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.adapter.DiyPlayListAdapter;
import com.brivono.music.app.base.BaseFragment;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.bean.PlayListInfo;
import com.brivono.music.app.databinding.FragmentPlayListLayoutBinding;
import com.brivono.music.app.databinding.PopPlayListLayoutBinding;
import com.brivono.music.app.dialog.DeleteDialog;
import com.brivono.music.app.dialog.NewDiyPlayListDialog;
import com.brivono.music.app.dialog.RenameDialog;
import com.brivono.music.app.ui.play.activity.MusicPlayActivity;
import com.brivono.music.app.ui.playlist.activity.PlayListDetailActivity;
import com.brivono.music.app.ui.playlist.viewmodel.PlayListDetailViewModel;
import com.brivono.music.app.ui.playlist.viewmodel.PlayListViewModel;
import com.lzx.starrysky.SongInfo;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

public class PlayListFragment
    extends BaseFragment<FragmentPlayListLayoutBinding, PlayListViewModel>
    implements BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener {

  public DiyPlayListAdapter playListAdapter;
  public EasyPopup popupWindow;
  public PlayListInfo playListInfo;
  public int selectedPosition = -1;

  public PlayListDetailViewModel playListDetailViewModel;
  public CompositeDisposable disposables = new CompositeDisposable();
  public boolean refreshEnabled = true;
  public String currentClickType = "";
  public boolean needRefresh = false;

  @OnClick({
      R.id.bd, R.id.m7, R.id.kl,
      R.id.bg, R.id.j2, R.id.jw,
      R.id.eh
  })
  @MultiClick
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.bd) {
      NewDiyPlayListDialog dialog = new NewDiyPlayListDialog();
      dialog.setListener(
          name -> viewModel.loadPlaylistsWithSpecialEntry()
      );
      dialog.show(getChildFragmentManager(), NewDiyPlayListDialog.class.getName());
    }
    if (id == R.id.jw) {
      if (playListInfo == null) {
        return;
      }
      if (playListInfo.getCount() > 0) {
        int playlistId = playListInfo.getId();
        currentClickType = StringDecoder.decode("", "");
        loadPlaylistSongs(playlistId);
      }
      popupWindow.dismiss();
    }
    if (id == R.id.j2) {
      if (playListInfo.getCount() > 0) {
        int playlistId = playListInfo.getId();
        currentClickType = StringDecoder.decode("", "");
        loadPlaylistSongs(playlistId);
      }
      popupWindow.dismiss();
    }
    if (id == R.id.bg) {
      if (playListInfo.getCount() > 0) {
        int playlistId = playListInfo.getId();
        currentClickType = StringDecoder.decode("", "");
        loadPlaylistSongs(playlistId);
      }
      popupWindow.dismiss();
    }
    if (id == R.id.kl) {
      if (playListInfo == null) {
        showMessage(getString(R.string.bc));
        return;
      }
      final int playlistId = playListInfo.getId();
      RenameDialog renameDialog = new RenameDialog(playlistId + "");
      renameDialog.setListener(
          () -> viewModel.loadPlaylistsWithSpecialEntry()
      );
      renameDialog.show(getChildFragmentManager(), RenameDialog.class.getName());
      popupWindow.dismiss();
    }
    if (id == R.id.eh) {
      if (playListInfo == null) {
        showMessage(getString(R.string.bc));
        return;
      }
      int playlistId = playListInfo.getId();
      String name = playListInfo.getName();
      DeleteDialog deleteDialog = new DeleteDialog(name);
      deleteDialog.setListener(() -> {
        viewModel.deletePlaylist(playlistId);
        playListAdapter.remove(selectedPosition);
        deleteDialog.dismiss();
      });
      deleteDialog.show(getChildFragmentManager(), DeleteDialog.class.getName());
      popupWindow.dismiss();
    }
  }

  // The Favourites row (id -3) is a smart list, not a stored playlist
  public final void loadPlaylistSongs(int playlistId) {
    if (playlistId < 0) {
      playListDetailViewModel.loadSmartPlaylist(playlistId);
    } else {
      playListDetailViewModel.loadSongsById(playlistId);
    }
  }

  public static CompositeDisposable getSubscriptions(PlayListFragment fragment) {
    return fragment.disposables;
  }

  public static DiyPlayListAdapter getPlayListAdapter(PlayListFragment fragment) {
    return fragment.playListAdapter;
  }

  public static void setRefreshEnabled(PlayListFragment fragment, boolean enabled) {
    fragment.refreshEnabled = enabled;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    disposables.dispose();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    RxBus.get().unregister(this);
  }

  @OnClick({
      R.id.ik, R.id.jv, R.id.kc
  })
  @MultiClick
  public void onTopLayoutClick(View v) {
    int id = v.getId();
    if (id == R.id.ik) {
      Intent intent = new Intent(getContext(), PlayListDetailActivity.class);
      intent.putExtra(
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""));
      intent.putExtra(
          StringDecoder.decode("", ""),
          -1);
      intent.putExtra(
          StringDecoder.decode("", ""),
          getString(R.string.cn));
      startActivity(intent);
    }
    if (id == R.id.jv) {
      Intent intent = new Intent(getContext(), PlayListDetailActivity.class);
      intent.putExtra(
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""));
      intent.putExtra(
          StringDecoder.decode("", ""),
          -4);
      intent.putExtra(
          StringDecoder.decode("", ""),
          getString(R.string.d7));
      startActivity(intent);
    }
    if (id == R.id.kc) {
      Intent intent = new Intent(getContext(), PlayListDetailActivity.class);
      intent.putExtra(
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""));
      intent.putExtra(
          StringDecoder.decode("", ""),
          -2);
      intent.putExtra(
          StringDecoder.decode("", ""),
          getString(R.string.d_));
      startActivity(intent);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_play_list_layout;
  }

  @Subscribe(tags = @Tag("freshPlayList"))
  public void freshRxBus(String msg) {
    viewModel.loadPlaylistsWithSpecialEntry();
  }

  @Subscribe(tags = @Tag("freshDefaultPlayList"))
  public void freshDefaultPlayListRxBus(String msg) {
    needRefresh = true;
    viewModel.loadPlaylistsWithSpecialEntry();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initBottomBlurBackground();
    initMiddleBlurBackground();
    initTopBlurBackground();
  }

  public final void initTopBlurBackground() {
    binding.topLayout.getViewTreeObserver()
        .addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {
              @SuppressLint("CheckResult")
              @Override
              public boolean onPreDraw() {
                binding.topLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                binding.topLayout.buildDrawingCache();

                disposables.add(Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                  //获取布局的截图
                  Bitmap cacheBmp = binding.topLayout.getDrawingCache();
                  Bitmap bmp = Bitmap.createBitmap(binding.topBlurImage.getMeasuredWidth(),
                      binding.topBlurImage.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                  //new一个canvas 然后将截图的bitmap画进去
                  Canvas canvas = new Canvas(bmp);
                  canvas.translate(-binding.topBlurImage.getLeft(), -binding.topBlurImage.getTop());
                  canvas.drawBitmap(cacheBmp, 0, 0, null);
                  //对截图进行模糊
                  BlurBuilder builder =
                      BlurBuilder.from(getActivity());
                  builder.setBitmap(bmp);
                  builder.setRadius(1);
                  emitter.onNext(builder.blur());
                })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                      @Override
                      public void accept(Bitmap bitmap) {
                        if (isAdded()) {
                          binding.topBlurImage
                              .setImageDrawable(new BitmapDrawable(getResources(), bitmap));
                        } else {
                          binding.topBlurImage.post(() -> binding.topBlurImage
                              .setImageDrawable(new BitmapDrawable(getResources(), bitmap)));
                        }
                      }
                    }));
                return true;
              }
            });
  }

  public final void initPopupWindow() {
    View iconView = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
    PopPlayListLayoutBinding popPlayListLayoutBinding =
        DataBindingUtil.bind(iconView);
    popPlayListLayoutBinding.headerLayout.setVisibility(View.GONE);
    popPlayListLayoutBinding.deleteLayout.setVisibility(View.GONE);
    popPlayListLayoutBinding.moreLayout.setVisibility(View.GONE);
    popPlayListLayoutBinding.titleText.setText(
        StringDecoder.decode("", "")
    );
    ViewInject.init(iconView, this);
    popupWindow = EasyPopup.create()
        .setContext(getContext())
        .setContentView(popPlayListLayoutBinding.getRoot())
        .setFocusAndOutsideEnable(true)
        .apply();
  }

  public final void initMiddleBlurBackground() {
    binding.middleLayout.getViewTreeObserver()
        .addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {
              @SuppressLint("CheckResult")
              @Override
              public boolean onPreDraw() {
                binding.middleLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                binding.middleLayout.buildDrawingCache();

                disposables.add(Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                  //获取布局的截图
                  Bitmap cacheBmp = binding.middleLayout.getDrawingCache();
                  Bitmap bmp = Bitmap.createBitmap(binding.middleBlurImage.getMeasuredWidth(),
                      binding.middleBlurImage.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                  //new一个canvas 然后将截图的bitmap画进去
                  Canvas canvas = new Canvas(bmp);
                  canvas.translate(-binding.middleBlurImage.getLeft(), -binding.middleBlurImage.getTop());
                  canvas.drawBitmap(cacheBmp, 0, 0, null);
                  //对截图进行模糊
                  BlurBuilder builder =
                      BlurBuilder.from(getActivity());
                  builder.setBitmap(bmp);
                  builder.setRadius(1);
                  emitter.onNext(builder.blur());
                })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                      @Override
                      public void accept(Bitmap bitmap) {
                        if (isAdded()) {
                          binding.middleBlurImage
                              .setImageDrawable(new BitmapDrawable(getResources(), bitmap));
                        } else {
                          binding.middleBlurImage.post(() -> binding.middleBlurImage
                              .setImageDrawable(new BitmapDrawable(getResources(), bitmap)));
                        }
                      }
                    }));
                return true;
              }
            });
  }

  public final void initBottomBlurBackground() {
    binding.bottomLayout.getViewTreeObserver()
        .addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {
              @Override
              public boolean onPreDraw() {
                binding.bottomLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                binding.bottomLayout.buildDrawingCache();

                disposables.add(
                    Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                      //获取布局的截图
                      Bitmap cacheBmp = binding.bottomLayout.getDrawingCache();
                      Bitmap bmp = Bitmap.createBitmap(binding.bottomBlurImage.getMeasuredWidth(),
                          binding.bottomBlurImage.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                      //new一个canvas 然后将截图的bitmap画进去
                      Canvas canvas = new Canvas(bmp);
                      canvas.translate(-binding.bottomBlurImage.getLeft(), -binding.bottomBlurImage.getTop());
                      canvas.drawBitmap(cacheBmp, 0, 0, null);
                      //对截图进行模糊
                      BlurBuilder builder = BlurBuilder
                          .from(getActivity());
                      builder.setBitmap(bmp);
                      builder.setRadius(1);
                      emitter.onNext(builder.blur());
                    })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bitmap>() {
                          @Override
                          public void accept(Bitmap bitmap) {
                            if (isAdded()) {
                              binding.bottomBlurImage.setImageDrawable(
                                  new BitmapDrawable(getResources(), bitmap));
                            } else {
                              binding.bottomBlurImage
                                  .post(() -> binding.bottomBlurImage
                                      .setImageDrawable(new BitmapDrawable(getResources(), bitmap)));
                            }
                          }
                        }));
                return true;
              }
            });
  }

  @SuppressLint("CheckResult")
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    RxBus.get().register(this);
    playListDetailViewModel = new PlayListDetailViewModel();
    playListDetailViewModel.setContext(getContext());

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    playListAdapter = new DiyPlayListAdapter(getContext());
    FadeInDownAnimator animator = new FadeInDownAnimator();
    binding.recyclerView.setItemAnimator(animator);
    binding.recyclerView.setAdapter(playListAdapter);
    viewModel.playlistsWithSpecialEntry.observe(this, playListInfos -> {
      playListAdapter.getData().clear();
      playListAdapter.notifyDataSetChanged();
      if (needRefresh){
        playListAdapter.addData(playListInfos);
        playListAdapter.notifyDataSetChanged();
        needRefresh = false;
        return;
      }
      Observable.create((ObservableOnSubscribe<PlayListInfo>) emitter -> {
        // 每隔40毫秒逐条发送
        for (PlayListInfo playListInfo : playListInfos) {
          Thread.sleep(40);
          emitter.onNext(playListInfo);
        }
        emitter.onComplete();
      })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              new PlayListCallback(PlayListFragment.this)
          );
    });
    binding.refreshLayout.setOnRefreshListener(() -> {
      if (refreshEnabled) {
        viewModel.loadPlaylistsWithSpecialEntry();
      }
      binding.refreshLayout.setRefreshing(false);
    });
    playListAdapter.setOnItemChildClickListener(this);
    playListAdapter.setOnItemClickListener(this);

    initPopupWindow();
    playListDetailViewModel.musicList.observe(this, musicInfos -> {
      if (TextUtils.equals(currentClickType,
          StringDecoder.decode("", ""))) {
        Intent intent = new Intent(getContext(), MusicPlayActivity.class);
        String[] ids = new String[musicInfos.size()];
        for (int i = 0; i < musicInfos.size(); i++) {
          ids[i] = musicInfos.get(i).getId() + "";
        }
        intent
            .putExtra(StringDecoder.decode("", ""), ids);
        intent.putExtra(StringDecoder.decode("", ""), 0);
        startActivity(intent);
      }
      if (TextUtils.equals(currentClickType, StringDecoder.decode("", ""))) {
        List<SongInfo> playList = new ArrayList<>();
        for (int i = musicInfos.size() - 1; i >= 0; i--) {
          MusicInfo musicInfo = musicInfos.get(i);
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
          Map<String, String> extras = new HashMap<>();
          extras.put(StringDecoder.decode("", ""), (musicInfo.getLove() + ""));
          extras.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
          songInfo.setObjectValue(extras);
          playList.add(songInfo);
        }

        MusicPlayer.ensureInit();
        List<SongInfo> playerQueue = MusicPlayer.control().getPlayList();
        if (playerQueue == null || playerQueue.isEmpty()) {
          Collections.reverse(playList);
          MusicPlayer.ensureInit();
          MusicPlayer.control().updatePlayList(playList);
        } else {
          // 依次插入到当前播放歌曲之后
          for (SongInfo item : playList) {
            MusicPlayer.ensureInit();
            int currentIndex = MusicPlayer.control().getNowPlayingIndex();
            int nextIndex = currentIndex + 1;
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
        showMessage(getString(R.string.dx));
      }

      if (TextUtils.equals(currentClickType, StringDecoder.decode("", ""))) {
        for (MusicInfo musicInfo : musicInfos) {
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
          Map<String, String> extras = new HashMap<>();
          extras.put(StringDecoder.decode("", ""), (musicInfo.getLove() + ""));
          extras.put(StringDecoder.decode("", ""), musicInfo.getAlbumId());
          songInfo.setObjectValue(extras);
          MusicPlayer.ensureInit();
          MusicPlayer.control().addSongInfo(songInfo);
        }
        showMessage(getString(R.string.dx));
      }
    });
    viewModel.loadPlaylistsWithSpecialEntry();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    PlayListInfo playItemInfo = (PlayListInfo) adapter.getItem(position);
    int id = playItemInfo.getId();
    String name = playItemInfo.getName();
    Intent intent = new Intent(getContext(), PlayListDetailActivity.class);
    if (id < 0) {
      intent.putExtra(
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""));
    } else {
      intent.putExtra(
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""));
    }
    intent.putExtra(StringDecoder.decode("",
        ""), id);
    intent.putExtra(StringDecoder.decode("", ""), name);
    startActivity(intent);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.ij) {
      final int[] location = new int[2];
      view.getLocationOnScreen(location);
      float screenHeight = ScreenUtils.getScreenHeight() / 2;
      if (location[1] > screenHeight) {
        popupWindow.showAtAnchorView(view, YGravity.ABOVE, XGravity.CENTER, 0, -20);
      } else {
        popupWindow.showAtAnchorView(view, YGravity.BELOW, XGravity.CENTER, 0, 20);
      }
      playListInfo = (PlayListInfo) adapter.getItem(position);
      selectedPosition = position;
    }
  }


}
