package com.brivono.music.app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.framework.dialog.BottomDialog;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.databinding.DialogAlbumnArtSelectLayoutBinding;
import com.brivono.music.app.ui.main.activity.ImageCropActivity;
import com.musicplayer.playermusic.mplayer.audioplayer.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import app.music.config.AppConfig;
import io.reactivex.functions.Consumer;
import strings.codec.StringDecoder;

public class AlbumArtSelectDialog extends BottomDialog<DialogAlbumnArtSelectLayoutBinding> {

    public File cameraFile;

    public OnImageSelectedListener listener;

    public String authority = StringDecoder.decode("", "");

    public final void launchCamera() {
        String dcimDir = AppConfig.dcimDir;
        File file = new File(dcimDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        File photoFile = new File(dcimDir, System.currentTimeMillis() + StringDecoder.decode("", ""));
        Intent intent = new Intent(StringDecoder.decode("", ""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(StringDecoder.decode("", ""), FileProvider.getUriForFile(getContext(), this.authority, photoFile));
        } else {
            intent.putExtra(StringDecoder.decode("", ""), Uri.fromFile(photoFile));
        }
        this.cameraFile = photoFile;
        startActivityForResult(intent, 560);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_albumn_art_select_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 562: picked from gallery, 560: taken with camera, 561: returned from cropping
        if (requestCode == 562) {
            if (intent == null || intent.getData() == null) {
                return;
            }
            Uri data = intent.getData();
            Intent cropIntent = new Intent(getContext(), ImageCropActivity.class);
            cropIntent.putExtra(StringDecoder.decode("", ""), data.toString());
            startActivityForResult(cropIntent, 561);
            return;
        }
        if (requestCode == 560) {
            if (resultCode == Activity.RESULT_OK) {
                String photoUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(getContext(), this.authority, this.cameraFile).toString() : Uri.fromFile(this.cameraFile).toString();
                Intent cropIntent = new Intent(getContext(), ImageCropActivity.class);
                cropIntent.putExtra(StringDecoder.decode("", ""), photoUri);
                startActivityForResult(cropIntent, 561);
                return;
            }
            return;
        }
        if (requestCode == 561) {
            if (resultCode == ImageCropActivity.resultCode) {
                String croppedPath = intent.getStringExtra(ImageCropActivity.resultPathKey);
                if (this.listener != null) {
                    this.listener.onImageSelected(croppedPath);
                    return;
                }
                return;
            }
            dismissAllowingStateLoss();
        }
    }

    @OnClick({R.id.cx, R.id.ge})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ge) {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setType(StringDecoder.decode("", ""));
            startActivityForResult(intent, 562);
        } else if (id == R.id.cx) {
            new RxPermissions(getActivity()).request(StringDecoder.decode("", "")).subscribe((Consumer<Boolean>) granted -> {
                if (granted) {
                    launchCamera();
                }
            });
        }
    }

    @Override
    public void onShown() {
        ViewInject.init(this);
    }

    public void setListener(OnImageSelectedListener onImageSelectedListener) {
        this.listener = onImageSelectedListener;
    }

    public interface OnImageSelectedListener {
        void onImageSelected(String path);
    }
}
