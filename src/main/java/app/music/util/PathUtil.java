package app.music.util;

import strings.codec.StringDecoder;

public class PathUtil {

	public static String getFileName(String url){
		int idx=url.lastIndexOf(StringDecoder.decode("", ""));
		String fileName=url.substring(idx);
		return fileName;
	}
}
