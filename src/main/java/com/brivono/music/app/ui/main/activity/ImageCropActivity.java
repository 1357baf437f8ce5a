package com.brivono.music.app.ui.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.framework.base.BaseViewModel;
import com.brivono.music.app.base.BaseActivity;
import com.brivono.music.app.databinding.ActivityImageCropBinding;
import com.brivono.music.app.widget.CropImageView;
import app.music.config.AppConfig;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.io.File;

import strings.codec.StringDecoder;

public class ImageCropActivity extends BaseActivity<ActivityImageCropBinding, BaseViewModel> implements View.OnClickListener, CropImageView.OnBitmapSaveCompleteListener {
    public CropImageView cropImageView;
    public Bitmap croppedBitmap;
    public boolean aspectLocked;
    public int cropWidth;
    public int cropHeight;
    public static int resultCode = 57;
    public static String resultPathKey = StringDecoder.decode("", "");

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.ct).setOnClickListener(this);
        findViewById(R.id.cp).setOnClickListener(this);
        cropImageView = findViewById(R.id.e5);
        cropImageView.setOnBitmapSaveCompleteListener(this);
        cropWidth = 1000;
        cropHeight = 1000;
        aspectLocked = true;
        String imagePath = getIntent().getStringExtra(StringDecoder.decode("", ""));
        cropImageView.setFocusStyle(CropImageView.FocusStyle.RECTANGLE);
        cropImageView.setFocusWidth(800);
        cropImageView.setFocusHeight(800);
        Uri uri = Uri.parse(imagePath);
        RequestBuilder<Bitmap> builder = Glide.with(cropImageView).asBitmap();
        builder.load(uri);
        builder.into(cropImageView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_crop;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cp) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.ct) {
            File musicCoverDir = new File(AppConfig.musicDir);
            cropImageView.saveBitmap(musicCoverDir, cropWidth, cropHeight, aspectLocked);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cropImageView.setOnBitmapSaveCompleteListener(null);
        if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
            croppedBitmap.recycle();
            croppedBitmap = null;
        }
    }

    @Override
    public void onSaveComplete(File savedFile) {
        Intent intent = new Intent();
        intent.putExtra(resultPathKey, savedFile.getAbsolutePath());
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void onSaveFailed(File savedFile) {
        finish();
    }
}
