package app.music.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import com.brivono.music.app.LocationMusicApplication;
import com.musicplayer.playermusic.mplayer.audioplayer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import strings.codec.StringDecoder;

public class ResourceUtil {

	public static List<String> icons=new ArrayList<String>();
    public static Random random=new Random();
    public static int lastIconIndex=-1;
	public static int getResourceId(final String name) {
		Context context = LocationMusicApplication.getInstance();
		ApplicationInfo appInfo = context.getApplicationInfo();
		return context.getResources().getIdentifier(name, StringDecoder.decode("", ""), appInfo.packageName);
	}

	public static String randomIcon(){
		List<String> icons=loadIcons();
		int index= random.nextInt(icons.size());
		if(lastIconIndex == index){
            index=(index+(icons.size()/2))%icons.size();
        }
        lastIconIndex = index;
		return icons.get(index);
	}
	
	public static String getResourceName(int id){
		Resources resources=LocationMusicApplication.getInstance().getResources();
		String resourcePackage=resources.getResourcePackageName(id);
		String resourceType=resources.getResourceTypeName(id);
		String resourceName=resources.getResourceEntryName(id);
		
		String name= StringDecoder.decode("", "")+resourcePackage+StringDecoder.decode("", "")+resourceType+StringDecoder.decode("", "")+resourceName;
		return name;
	}

	synchronized public static List<String> loadIcons(){
		if(icons.isEmpty()){
			String icon1=getResourceName(R.drawable.album_art1);
			String icon2=getResourceName(R.drawable.album_art2);
			String icon3=getResourceName(R.drawable.album_art3);
			String icon4=getResourceName(R.drawable.album_art4);
			String icon5=getResourceName(R.drawable.album_art5);
			String icon6=getResourceName(R.drawable.album_art6);
			String icon7=getResourceName(R.drawable.album_art7);
			String icon8=getResourceName(R.drawable.album_art8);
			String icon9=getResourceName(R.drawable.album_art9);
			String icon10=getResourceName(R.drawable.album_art10);
			String icon11=getResourceName(R.drawable.album_art11);
			String icon12=getResourceName(R.drawable.album_art12);
			String icon13=getResourceName(R.drawable.album_art13);
			String icon14=getResourceName(R.drawable.album_art14);
			String icon15=getResourceName(R.drawable.album_art15);
			String icon16=getResourceName(R.drawable.album_art16);
			String icon17=getResourceName(R.drawable.album_art17);
			String icon18=getResourceName(R.drawable.album_art18);
			String icon19=getResourceName(R.drawable.album_art19);
			String icon20=getResourceName(R.drawable.album_art20);
			icons.add(icon1);
			icons.add(icon2);
			icons.add(icon3);
			icons.add(icon4);
			icons.add(icon5);
			icons.add(icon6);
			icons.add(icon7);
			icons.add(icon8);
			icons.add(icon9);
			icons.add(icon10);
			icons.add(icon11);
			icons.add(icon12);
			icons.add(icon13);
			icons.add(icon14);
			icons.add(icon15);
			icons.add(icon16);
			icons.add(icon17);
			icons.add(icon18);
			icons.add(icon19);
			icons.add(icon20);
		}
		return icons;
	}
}
