package app.music.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class JsonHelper {
	
	public static Gson codec;

	static {
		codec = new Gson();
	}

	public static <T> T fromJson(String json, Class<T> clazz) {
		if (codec != null) {
			try {
				return codec.fromJson(json, clazz);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	public static String toJson(Object obj) {
		if (codec != null) {
			try {
				return codec.toJson(obj);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
