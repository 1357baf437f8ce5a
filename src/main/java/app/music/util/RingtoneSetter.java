package app.music.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;

import strings.codec.StringDecoder;

/**
 * 铃声设置
 */
public class RingtoneSetter {

	public static void setRingtone(Context mContext, int type, String url, String title) {
		Uri beforeRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_RINGTONE);
		Uri beforeNotifyUri = RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_NOTIFICATION);
		Uri beforeAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_ALARM);
		File sdFile = new File(url);
		ContentValues values = new ContentValues();

		values.put(StringDecoder.decode("", ""), sdFile.getAbsolutePath());
		values.put(StringDecoder.decode("", ""), title);
		values.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

		values.put(StringDecoder.decode("", ""), true);
		values.put(StringDecoder.decode("", ""), true);
		values.put(StringDecoder.decode("", ""), true);
		values.put(StringDecoder.decode("", ""), true);

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(sdFile.getAbsolutePath());
		Uri newUri = null;

		String currentTitle = "";

		try {
			Cursor cursor = mContext.getContentResolver().query(uri, null, StringDecoder.decode("", ""), new String[] { url }, null);
			if (cursor.moveToFirst()) {
				currentTitle = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")));
			} else {
				currentTitle = "";
			}
			cursor.close();
			mContext.getContentResolver().delete(uri, StringDecoder.decode("", "") + sdFile.getAbsolutePath() + StringDecoder.decode("", ""), null);
			newUri = mContext.getContentResolver().insert(uri, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String beforeRingtoneTitle = "";
		String beforeNotifyTitle = "";
		String beforeAlarmTitle = "";
		if (newUri != null) {

			if (beforeRingtoneUri != null)
				beforeRingtoneTitle = beforeRingtoneUri.getLastPathSegment();
			if (beforeNotifyUri != null)
				beforeNotifyTitle = beforeNotifyUri.getLastPathSegment();
			if (beforeAlarmUri != null)
				beforeAlarmTitle = beforeAlarmUri.getLastPathSegment();
			Uri newRingtoneUri = beforeRingtoneUri;
			Uri newNotifyUri = beforeNotifyUri;
			Uri newAlarmUri = beforeAlarmUri;
			if (type == RingtoneManager.TYPE_RINGTONE || beforeRingtoneTitle.equals(currentTitle)) {
				newRingtoneUri = newUri;
			}
			if (type == RingtoneManager.TYPE_NOTIFICATION || beforeNotifyTitle.equals(currentTitle)) {
				newNotifyUri = newUri;
			}
			if (type == RingtoneManager.TYPE_ALARM || beforeAlarmTitle.equals(currentTitle)) {
				newAlarmUri = newUri;
			}
			RingtoneManager.setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_RINGTONE, newRingtoneUri);
			RingtoneManager.setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_NOTIFICATION, newNotifyUri);
			RingtoneManager.setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_ALARM, newAlarmUri);

			switch (type) {
			case RingtoneManager.TYPE_RINGTONE:
				Toast.makeText(mContext.getApplicationContext(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
				break;
			case RingtoneManager.TYPE_NOTIFICATION:
				Toast.makeText(mContext.getApplicationContext(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
				break;
			case RingtoneManager.TYPE_ALARM:
				Toast.makeText(mContext.getApplicationContext(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
				break;
			}

		}
	}
}
