package com.brivono.music.app.ui.main.activity;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import app.music.util.JsonHelper;
import app.music.util.ResourceUtil;
import app.stack.ActivityStack;
import analytics.events.AppPreferences;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.base.BaseViewModel;
import com.brivono.music.app.adapter.ThemeSelectListAdapter;
import com.brivono.music.app.base.BaseActivity;
import com.brivono.music.app.bean.ThemeInfoBean;
import com.brivono.music.app.databinding.ActivityThemeBinding;
import com.brivono.music.app.dialog.RatingDialog;
import com.brivono.music.app.widget.ListItemDecoration;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.ArrayList;
import java.util.List;

import strings.codec.StringDecoder;

/**
 * 主题切换
 */

public class ThemeActivity extends BaseActivity<ActivityThemeBinding, BaseViewModel> implements BaseQuickAdapter.OnItemClickListener{

    public ThemeSelectListAdapter themeAdapter;
    public boolean themeChanged = false;

    public final boolean showRatingDialog() {
        return RatingDialog.maybeShow(getSupportFragmentManager());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ThemeInfoBean themeInfoBean = JsonHelper.fromJson(AppPreferences.getThemeJson(), ThemeInfoBean.class);
        if (themeInfoBean == null){
            themeInfoBean = new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        if (TextUtils.equals(themeInfoBean.getSmallName(), StringDecoder.decode("", ""))){
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.bg));
            binding.themeImage.setImageDrawable(colorDrawable);
        }else {
            int resourceId = ResourceUtil.getResourceId(themeInfoBean.getOriginalName());
            Glide.with(binding.themeImage)
                    .load(resourceId)
                    .into(binding.themeImage);
        }

        themeAdapter = new ThemeSelectListAdapter();
        List<ThemeInfoBean> themeInfoBeanList = new ArrayList<ThemeInfoBean>(){
            {
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                add(new ThemeInfoBean(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
            }
        };
        themeAdapter.setNewData(themeInfoBeanList);
        themeAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            ListItemDecoration listItemDecoration = new ListItemDecoration(ListItemDecoration.Type.LINEAR, themeInfoBeanList.size());
            listItemDecoration.setOffset(0);
            binding.recyclerView.addItemDecoration(listItemDecoration);
        }
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        themeAdapter.bindToRecyclerView(binding.recyclerView);
        int nowThemeIndex = AppPreferences.getThemeIndex();
        if (nowThemeIndex != -1){
            if (nowThemeIndex > 0){
                binding.recyclerView.scrollToPosition(nowThemeIndex - 1);
            }else {
                binding.recyclerView.scrollToPosition(nowThemeIndex);
            }
            themeAdapter.setSelectedPosition(nowThemeIndex);
        }else {
            themeAdapter.setSelectedPosition(0);
        }

        binding.titleBar.setOnLeftClickListener(view -> onBackPressed());

        String languageCode = getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.equals(languageCode, StringDecoder.decode("", ""))) {
            binding.titleBar.getIvLeft().setImageResource(R.drawable.hq);
        }
    }

    @Override
    public void onBackPressed() {
        if (themeChanged && !showRatingDialog()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 主题列表项点击，切换主题
     *
     * @param adapter  adapter
     * @param view     view
     * @param position position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ThemeInfoBean themeInfoBean = ((ThemeInfoBean) adapter.getItem(position));
        String smallName = themeInfoBean.getSmallName();
        String originalName = themeInfoBean.getOriginalName();
        if (TextUtils.equals(smallName, StringDecoder.decode("", ""))){
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.bg));
            binding.themeImage.setImageDrawable(colorDrawable);
        }else {
            int resourceId = ResourceUtil.getResourceId(originalName);
            Glide.with(this)
                    .load(resourceId)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            binding.themeImage.setImageDrawable(drawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable drawable) {

                        }
                    });
        }

        AppPreferences.setThemeJson(JsonHelper.toJson(themeInfoBean));
        AppPreferences.setThemeIndex(position);

        // 通知其他页面重新加载主题
        for (Activity activity: ActivityStack.getInstance().getActivityStack()) {
            if (activity instanceof BaseActivity && activity != this){
                ((BaseActivity)activity).loadTheme();
            }
        }

        themeAdapter.setSelectedPosition(position);
        themeChanged = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme;
    }
}
