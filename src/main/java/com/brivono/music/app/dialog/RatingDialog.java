package com.brivono.music.app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import analytics.events.AppPreferences;
import analytics.events.EventReporter;
import strings.codec.StringDecoder;

import com.framework.dialog.BaseDialog;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.brivono.music.app.databinding.DialogRatingLayoutBinding;
import com.musicplayer.playermusic.mplayer.audioplayer.R;
import com.willy.ratingbar.BaseRatingBar;

public class RatingDialog extends BaseDialog<DialogRatingLayoutBinding> {
    public float rating = 0.0f;

    @Override
    public void initView() {
        ViewInject.init(this);
        setCancelable(false);

        binding.ratingbar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float v, boolean b) {
                rating = v;
                if (v == 0.0f) {
                    binding.card.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
                    binding.textView2.setText(StringDecoder.decode("", ""));
                    binding.textView4.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
                    binding.textView4.setText(StringDecoder.decode("", ""));
                }
                if (v == 1.0f) {
                    ratingBar.setFilledDrawableRes(R.drawable.hl);
                    binding.card.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
                    binding.textView2.setText(StringDecoder.decode("", ""));
                    binding.textView4.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
                    binding.textView4.setText(StringDecoder.decode("", ""));
                }
                if (v == 2.0f) {
                    ratingBar.setFilledDrawableRes(R.drawable.hk);
                    binding.card.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
                    binding.textView2.setText(StringDecoder.decode("", ""));
                    binding.textView4.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
                    binding.textView4.setText(StringDecoder.decode("", ""));
                }
                if (v == 3.0f) {
                    ratingBar.setFilledDrawableRes(R.drawable.hg);
                    binding.card.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
                    binding.textView2.setText(StringDecoder.decode("", ""));
                    binding.textView4.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
                    binding.textView4.setText(StringDecoder.decode("", ""));
                }
                if (v == 4.0f) {
                    ratingBar.setFilledDrawableRes(R.drawable.hm);
                    binding.card.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
                    binding.textView2.setText(StringDecoder.decode("", ""));
                    binding.textView4.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
                    binding.textView4.setText(StringDecoder.decode("", ""));
                }
                if (v == 5.0f) {
                    ratingBar.setFilledDrawableRes(R.drawable.hi);
                    binding.card.setCardBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
                    binding.textView2.setText(StringDecoder.decode("", ""));
                    binding.textView4.setTextColor(Color.parseColor(StringDecoder.decode("", "")));
                    binding.textView4.setText(StringDecoder.decode("", ""));
                }
            }
        });
    }

    @OnClick({R.id.ni, R.id.dc})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dc) {
            EventReporter.reportRatingDismissed();
            dismissAllowingStateLoss();
        }
        if (id == R.id.ni) {
            if (0f == rating) {
                return;
            }
            if (rating == 5) {
                openPackagePage();
            } else {
                Toast.makeText(getContext(), R.string.e3, Toast.LENGTH_SHORT).show();
            }
            EventReporter.reportRatingSubmitted("" + rating);
            AppPreferences.setRated(true);
            dismissAllowingStateLoss();
        }
    }

    // Tries the intent bound to a specific package first, then the same action without a package.
    public void openPackagePage() {
        try {
            Context context = getContext();
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setData(Uri.parse(StringDecoder.decode("", "") + getContext().getPackageName()));
            intent.setPackage(StringDecoder.decode("", ""));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Intent fallbackIntent = new Intent(StringDecoder.decode("", ""));
                fallbackIntent.setData(Uri.parse(StringDecoder.decode("", "") + getContext().getPackageName()));
                if (fallbackIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(fallbackIntent);
                }
            }
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rating_layout;
    }


    // Shows the dialog at most three times and at most once a day until a rating was given.
    // Returns false only when the dialog was shown.
    public static boolean maybeShow(FragmentManager fragmentManager) {
        if (AppPreferences.getRatingShownCount() >= 3) {
            return true;
        }

        boolean rated = AppPreferences.isRated();
        if (rated) {
            return true;
        }
        long timestamp = AppPreferences.getRatingShownTime();
        long time = System.currentTimeMillis();
        if (time - timestamp <= 24 * 60 * 60 * 1000) {
            return true;
        }
        BaseDialog<DialogRatingLayoutBinding> rateDialog = new RatingDialog();
        try {
            rateDialog.show(fragmentManager, RatingDialog.class.getName());
            EventReporter.reportRatingShown();
        } catch (Exception e) {
            return true;
        }
        AppPreferences.setRatingShownTime(System.currentTimeMillis());
        AppPreferences.setRatingShownCount(AppPreferences.getRatingShownCount() + 1);
        return false;
    }

}
