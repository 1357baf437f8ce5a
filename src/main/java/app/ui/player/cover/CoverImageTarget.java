/*
 * Glide target that puts a loaded cover drawable into the play screen's equal-ratio image view.
 * When Glide's load fails, it passes the same cover URL to ImageLoader.loadImage for a second
 * attempt on that view, which is why the target keeps both the activity and the URL.
 */
package app.ui.player.cover;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.music.util.ImageLoader;
import com.brivono.music.app.ui.play.activity.MusicPlayActivity;

public class CoverImageTarget extends SimpleTarget<Drawable> {

    public final MusicPlayActivity activity;
    public final String coverUrl;

    public CoverImageTarget(MusicPlayActivity activity, String coverUrl) {
        this.activity = activity;
        this.coverUrl = coverUrl;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        activity.binding.equalRatioImageView.setImageDrawable(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        ImageLoader.loadImage(activity.binding.equalRatioImageView, coverUrl);
    }
}
