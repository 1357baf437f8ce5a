package app.music.config;

import android.os.Environment;

import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.bean.LanguageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import strings.codec.StringDecoder;

public class AppConfig {
    public static boolean isFirstRun = true;

    // Decoded values below are not kept
    static {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    public static final String filesDir = LocationMusicApplication.getInstance().getFilesDir().getPath();
    public static final String musicDir = filesDir + StringDecoder.decode("", "");
    public static final String dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    public static int defaultPlayMode = 1;
    public static int defaultRepeatMode = 1;

    static {
        StringDecoder.decode("", "");
    }

    public static String songIdSeparator = StringDecoder.decode("", "");
    public static String albumIdSeparator = StringDecoder.decode("", "");

    public static String newSongIdSuffix(){
        return songIdSeparator+System.currentTimeMillis();
    }
    public static int audioSessionId = 0;
    public static int skipCount = 0;

    public static int pageChangeCount = 0;

    public static boolean ratingPromptDue;


    public static final java.util.List<LanguageBean> languages = new ArrayList<LanguageBean>() {{
        add(new LanguageBean(StringDecoder.decode("", ""), Locale.ENGLISH));
        add(new LanguageBean(StringDecoder.decode("", ""), new Locale(StringDecoder.decode("", ""), "")));
        add(new LanguageBean(StringDecoder.decode("", ""), new Locale(StringDecoder.decode("", ""), "")));
        add(new LanguageBean(StringDecoder.decode("", ""), new Locale(StringDecoder.decode("", ""), "")));
        add(new LanguageBean(StringDecoder.decode("", ""), new Locale(StringDecoder.decode("", ""), "")));
    }};

    public static final java.util.Map<String, LanguageBean> languageMap = new HashMap<String, LanguageBean>() {{
        put(StringDecoder.decode("", ""), new LanguageBean(StringDecoder.decode("", ""), Locale.ENGLISH));
        put(StringDecoder.decode("", ""), new LanguageBean(StringDecoder.decode("", ""), new Locale(StringDecoder.decode("", ""), "")));
        put(StringDecoder.decode("", ""), new LanguageBean(StringDecoder.decode("", ""), new Locale(StringDecoder.decode("", ""), "")));
        put(StringDecoder.decode("", ""), new LanguageBean(StringDecoder.decode("", ""), new Locale(StringDecoder.decode("", ""), "")));
        put(StringDecoder.decode("", ""), new LanguageBean(StringDecoder.decode("", ""), new Locale(StringDecoder.decode("", ""), "")));
    }};

}
