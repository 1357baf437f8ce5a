package app.music.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
	/**
	 * 加载图片
	 * @param iv 显示的View
	 * @param url 图片的url
	 */
	public static void loadImage(ImageView iv,String url){
		Glide.with(iv.getContext()).load(url).into(iv);
	}
}
