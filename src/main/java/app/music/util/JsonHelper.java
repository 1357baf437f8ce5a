package app.music.util;

import app.json.core.JsonCodec;
import app.json.core.JsonException;

public class JsonHelper {
	
	public static JsonCodec codec;

	static {
		if (0 == 0) {
			codec = new JsonCodec();
		}
	}

	public static <T> T fromJson(String json, Class<T> clazz) {
		if (codec != null) {
			try {
				return codec.fromJson(json, clazz);
			} catch (JsonException e) {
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
