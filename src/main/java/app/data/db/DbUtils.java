package app.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import strings.codec.StringDecoder;

public class DbUtils {

    /**
     * 判断表中数据列是否存在
     *
     * @param db 要判断的数据库
     * @param tableName 表名
     * @param columnName 列名
     * @return true:存在,false:不存在
     */
    public static boolean columnExists(final SQLiteDatabase db, final String tableName, final String columnName) {
        Cursor cursor = null;
        boolean result = false;
        try {
            cursor = db.rawQuery(StringDecoder.decode("", "") + tableName + StringDecoder.decode("", ""), null);
            if (!(cursor == null || cursor.getColumnIndex(columnName) == -1)) {
                result = true;
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
            return false;
        } catch (Throwable th) {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
            throw th;
        }
    }
}
