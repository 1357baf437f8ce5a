package app.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import strings.codec.StringDecoder;

public class MusicDbHelper extends SQLiteOpenHelper {

    public final static String TABLE_NAME_MAIN;
    public final static String TABLE_NAME_SECONDARY;

    public final static String COLUMN_NAME_V3_SECOND;
    public final static String COLUMN_NAME_V3_FIRST;
    public final static String COLUMN_NAME_V2;
    public static final String TAG;

    static {
        // Several decoded values here are not kept.
        StringDecoder.decode("", "");
        TABLE_NAME_MAIN = StringDecoder.decode("", "");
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
        COLUMN_NAME_V2 = StringDecoder.decode("", "");
        COLUMN_NAME_V3_FIRST = StringDecoder.decode("", "");
        COLUMN_NAME_V3_SECOND = StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        TABLE_NAME_SECONDARY = StringDecoder.decode("", "");
        TAG = MusicDbHelper.class.getName();
    }


    public MusicDbHelper(Context context) {
        super(context, StringDecoder.decode("", ""), null, 3);
    }

    public String initSql1 = StringDecoder.decode("",
            "");
    public String initSql2 = StringDecoder.decode("",
            "");
    public String initSql3 = StringDecoder.decode("",
            "");
    public String initSql4 = StringDecoder.decode("",
            "");
    public String initSql5 = StringDecoder.decode("",
            "");
    public String initSql6 = StringDecoder.decode("",
            "");

    public final void migrate(SQLiteDatabase db, int version) {
        String str = StringDecoder.decode("", "") + version;
        if (1 == version) {
            db.execSQL(this.initSql1);
            db.execSQL(this.initSql2);
            db.execSQL(this.initSql3);
            db.execSQL(this.initSql4);
            db.execSQL(this.initSql5);
            db.execSQL(this.initSql6);
        }
        if (2 == version) {
            addColumn(db, TABLE_NAME_SECONDARY, COLUMN_NAME_V2,
                    StringDecoder.decode("", ""));
        }
        if (3 == version) {
            addColumn(db, TABLE_NAME_MAIN, COLUMN_NAME_V3_FIRST, StringDecoder.decode("", ""));
            addColumn(db, TABLE_NAME_MAIN, COLUMN_NAME_V3_SECOND, StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringDecoder.decode("", "");
        onUpgrade(db, 0, 3);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            migrate(db, i);
        }
    }

    public final void addColumn(SQLiteDatabase db, String tableName, String columnName, String columnType) {
        if (db != null) {
            db.execSQL(new StringBuffer().append(StringDecoder.decode("", "")).append(tableName).append(StringDecoder.decode("", "")).append(columnName).append(" ").append(columnType).toString());
        }
    }

}
