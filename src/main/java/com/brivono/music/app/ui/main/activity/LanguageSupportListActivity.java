package com.brivono.music.app.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.framework.base.BaseViewModel;
import com.brivono.music.app.adapter.LanguageSupportListAdapter;
import com.brivono.music.app.base.BaseActivity;
import com.brivono.music.app.bean.LanguageBean;
import com.brivono.music.app.databinding.ActivityLanguageSupportListLayoutBinding;
import app.music.config.AppConfig;
import analytics.events.AppPreferences;
import analytics.events.LocaleUtils;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.List;

import strings.codec.StringDecoder;

public class LanguageSupportListActivity extends BaseActivity<ActivityLanguageSupportListLayoutBinding, BaseViewModel> implements BaseQuickAdapter.OnItemClickListener {
    public LanguageBean selectedLanguage;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        for (LanguageBean languageBean : AppConfig.languages) {
            languageBean.setSelected(false);
        }
        String languageCode = getResources().getConfiguration().locale.getLanguage();
        // A system language outside the supported set falls back to the first supported one
        if (!TextUtils.equals(languageCode, StringDecoder.decode("", ""))
                && !TextUtils.equals(languageCode, StringDecoder.decode("", ""))
                && !TextUtils.equals(languageCode, StringDecoder.decode("", ""))
                && !TextUtils.equals(languageCode, StringDecoder.decode("", ""))
                && !TextUtils.equals(languageCode, StringDecoder.decode("", "")))
            languageCode = StringDecoder.decode("", "");
        for (LanguageBean languageBean : AppConfig.languages) {
            if (TextUtils.equals(languageCode, languageBean.getLocaleCode().getLanguage())) {
                languageBean.setSelected(true);
                break;
            }
        }
        BaseQuickAdapter<LanguageBean, BaseViewHolder> adapter = new LanguageSupportListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(AppConfig.languages);
        adapter.setOnItemClickListener(this);
        binding.titleBar.getTvRight().setOnClickListener(v -> {
            if (this.selectedLanguage != null) {
                LocaleUtils.getInstance().updateLocale(this, this.selectedLanguage.getLocaleCode());
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                AppPreferences.setLanguageTag(this.selectedLanguage.getLanguageName());
                startActivity(intent);
            }
        });
        if (TextUtils.equals(languageCode, StringDecoder.decode("", "")))
            binding.titleBar.getIvLeft().setImageResource(R.drawable.hq);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language_support_list_layout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (LanguageBean languageBean : (List<LanguageBean>) adapter.getData())
            languageBean.setSelected(false);
        LanguageBean languageBean = (LanguageBean) adapter.getItem(position);
        languageBean.setSelected(true);
        adapter.notifyDataSetChanged();
        this.selectedLanguage = languageBean;
    }
}
