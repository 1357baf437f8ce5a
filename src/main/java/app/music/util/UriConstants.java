package app.music.util;

import android.net.Uri;

import java.util.HashMap;

import strings.codec.StringDecoder;

public class UriConstants {

    public static final Uri contentUri = Uri.parse(StringDecoder.decode("", ""));
    
    private static final HashMap<String,String> maps=new HashMap<String,String>();
}
