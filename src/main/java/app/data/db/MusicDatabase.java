package app.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.music.util.MusicLibrary;
import app.music.util.ResourceUtil;

import com.brivono.music.app.LocationMusicApplication;
import com.brivono.music.app.bean.AlbumInfo;
import com.brivono.music.app.bean.FolderInfo;
import com.brivono.music.app.bean.MusicInfo;
import com.brivono.music.app.bean.PlayListInfo;
import com.brivono.music.app.bean.SingerInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.codec.StringDecoder;

/**
 * 音乐数据库
 */
public class MusicDatabase {
    public static MusicDatabase instance;
    public SQLiteDatabase db;
    public MusicDbHelper helper;

    public MusicDatabase(Context context) {
        helper = new MusicDbHelper(context);
        db = helper.getWritableDatabase();// 获取可写数据库
    }

    public static synchronized MusicDatabase getInstance() {
        if (instance == null) {
            instance = new MusicDatabase(LocationMusicApplication.getInstance());
        }
        return instance;
    }

    // 刷新专辑
    public void refreshAlbums() {
        db.beginTransaction();
        try {
            List<MusicInfo> musics = getAllMusics();
            ArrayList<AlbumInfo> albums = MusicLibrary.groupByAlbum(musics);
            syncAlbums(albums);
            insertMissingAlbums(albums);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    // 刷新歌手
    public void refreshSingers() {
        db.beginTransaction();
        try {
            List<SingerInfo> singers = MusicLibrary.groupBySinger(getAllMusics());
            syncSingers(singers);
            insertMissingSingers(singers);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    // 刷新音乐馆
    public void refreshLibrary(List<MusicInfo> musics) {
        db.beginTransaction();
        try {
            insertMusics(musics);

            List<MusicInfo> allMusics = getAllMusics();

            List<SingerInfo> singerList = MusicLibrary.groupBySinger(allMusics);
            syncSingers(singerList);
            insertMissingSingers(singerList);

            ArrayList<AlbumInfo> albums = MusicLibrary.groupByAlbum(allMusics);
            syncAlbums(albums);
            insertMissingAlbums(albums);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }
    /**
     * 歌手是否存在
     */
    public final boolean hasSinger(String singer) {
        boolean exists = false;
        String selection = StringDecoder.decode("", "");
        Cursor cursor = db.query(StringDecoder.decode("", ""), null, selection,
                new String[] { singer }, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            exists = true;
        }
        cursor.close();
        return exists;
    }
    // ***********************************增加************************************
    /**
     * 增加多首歌曲
     */
    public void insertMusics(List<MusicInfo> musics) {
        StringDecoder.decode("", "");
        for (MusicInfo music : musics) {
            String musicPath = music.getPath();
            long songId = music.getSongId();
            String musicUri = music.getUri();
            if (fillUriIfEmpty(musicPath, musicUri, songId)) continue;
            insertMusic(music);
        }
    }

    /**
     * 获取所有歌曲信息，若歌曲专辑图片不存在，将其赋予一张默认图
     */
    public List<MusicInfo> getAllMusics() {
        StringDecoder.decode("", "");
        List<MusicInfo> musics = new ArrayList<>();
        // 开启事务
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.query(StringDecoder.decode("", ""), null, null, null,
                    null, null, null);
            musics = parseMusics(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //关闭事务
            db.endTransaction();
            //关闭
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }

    /**
     * 按表中顺序获取所有歌曲
     */
    public List<MusicInfo> getAllMusicsSorted() {
        List<MusicInfo> musics = new ArrayList<>();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.query(StringDecoder.decode("", ""), null, null, null,
                    null, null, StringDecoder.decode("", ""));
            musics = parseMusics(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }

    /**
     * 插入一首歌曲，在此之前，需要判断歌曲是否存在
     */
    public void insertMusic(MusicInfo music) {
        Cursor cursor = null;
        try {
            ContentValues values = buildMusicValues(music);

            String sql = StringDecoder.decode("", "");
            cursor = db.rawQuery(sql, null);
            int maxId = 1;
            if (cursor.moveToFirst()) {
                maxId = cursor.getInt(0) + 1;
            }
            values.put(StringDecoder.decode("", ""), maxId);
            //插入成功会返回行ID，-1代表插入失败
            db.insert(StringDecoder.decode("", ""), null, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 构建音乐存储的值
     */
    public ContentValues buildMusicValues(MusicInfo music) {
        ContentValues values = new ContentValues();
        try {
            values.put(StringDecoder.decode("", ""), music.getName());
            values.put(StringDecoder.decode("", ""), music.getSinger());
            values.put(StringDecoder.decode("", ""), music.getAlbum());
            values.put(StringDecoder.decode("", ""), Long.valueOf(music.getDuration()));
            values.put(StringDecoder.decode("", ""), music.getPath());
            values.put(StringDecoder.decode("", ""), music.getParentPath());
            values.put(StringDecoder.decode("", ""), music.getLove());
            values.put(StringDecoder.decode("", ""), music.getFirstLetter());
            values.put(StringDecoder.decode("", ""), music.getImageArtUri());
            values.put(StringDecoder.decode("", ""), music.getAddTime());
            values.put(StringDecoder.decode("", ""), music.getSongId());
            values.put(StringDecoder.decode("", ""), music.getUri());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values;
    }

    public final boolean fillUriIfEmpty(String musicPath, String musicUri, long songId) {
        String selection = StringDecoder.decode("", "");
        Cursor cursor = db.query(StringDecoder.decode("", ""), null, selection,
                new String[] { musicPath }, null, null, null);
        boolean isExist = cursor != null && cursor.moveToFirst();
        if (isExist) {
            String musicNameInDb = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                    "")));
            if (TextUtils.isEmpty(musicNameInDb)) {
                ContentValues values = new ContentValues();
                values.put(StringDecoder.decode("", ""), musicUri);
                values.put(StringDecoder.decode("", ""), songId);
                db.update(StringDecoder.decode("", ""), values, selection,
                        new String[] { musicPath });
            }
        }
        cursor.close();
        return isExist;
    }

    /**
     * 增加专辑
     */
    public final void insertAlbum(AlbumInfo album) {
        ContentValues values = new ContentValues();
        Cursor cursor = null;
        try {
            values.put(StringDecoder.decode("", ""), album.getName());
            values.put(StringDecoder.decode("", ""), album.getSinger());
            values.put(StringDecoder.decode("", ""), album.getCount());
            values.put(StringDecoder.decode("", ""), ResourceUtil.randomIcon());
            boolean columnExists = DbUtils.columnExists(db,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            if (columnExists) {
                values.put(StringDecoder.decode("", ""), album.getAlbumId());
            }

            String sql = StringDecoder.decode("",
                    "");
            cursor = db.rawQuery(sql, null);
            int maxId = 1;
            if (cursor.moveToFirst()) {
                maxId = cursor.getInt(0) + 1;
            }
            values.put(StringDecoder.decode("", ""), maxId);
            //插入成功会返回行ID，-1代表插入失败
            db.insert(StringDecoder.decode("", ""), null, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 增加歌手，并赋予一张图像
     */
    public final void insertSinger(SingerInfo singer) {
        ContentValues values = new ContentValues();
        Cursor cursor = null;
        try {
            values.put(StringDecoder.decode("", ""), singer.getName());
            values.put(StringDecoder.decode("", ""), singer.getCount());
            values.put(StringDecoder.decode("", ""), ResourceUtil.randomIcon());

            String sql = StringDecoder.decode("", "");
            cursor = db.rawQuery(sql, null);
            int maxId = 1;
            if (cursor.moveToFirst()) {
                maxId = cursor.getInt(0) + 1;
            }
            values.put(StringDecoder.decode("", ""), maxId);
            db.insert(StringDecoder.decode("", ""), null, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // ***********************************查询************************************
    /**
     * 根据专辑获取歌曲
     */
    public List<MusicInfo> getMusicsByAlbum(String album) {
        List<MusicInfo> musics = new ArrayList<>();
        // 开启事务
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String sql = StringDecoder.decode("",
                    "");
            cursor = db.rawQuery(sql, new String[]{ album });
            musics = parseMusics(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭事务
            db.endTransaction();
            // 关闭
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }

    /**
     * 根据关键字获取歌曲
     */
    public List<MusicInfo> getMusicsByKeyword(String keyword) {
        List<MusicInfo> musics = new ArrayList<>();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String sql = StringDecoder.decode("",
                    "");
            cursor = db.rawQuery(sql, new String[]{ keyword });
            musics = parseMusics(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }

    /**
     * 更新歌曲收藏状态
     */
    public void updateMusicLove(String path, int love) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), love);
        db.update(StringDecoder.decode("", ""), values,
                StringDecoder.decode("", ""), new String[]{ path });
    }

    /**
     * 记录播放的音乐
     */
    public void recordPlay(int id) {
        String sql = StringDecoder.decode("", "") + id;
        if (id == -1 || id == 0) {
            return;
        }
        ContentValues values = new ContentValues();
        // 开启事务
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.query(StringDecoder.decode("", ""),
                    new String[] { StringDecoder.decode("", "") },
                    StringDecoder.decode("", ""),
                    new String[]{ id + "" }, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int cursorId = cursor.getInt(0);
                if (cursorId == id) {
                    values.put(StringDecoder.decode("", ""), System.currentTimeMillis());
                    db.update(StringDecoder.decode("", ""), values,
                            StringDecoder.decode("", ""), new String[]{ id + "" });
                } else {
                    values.put(StringDecoder.decode("", ""), id);
                    values.put(StringDecoder.decode("", ""), System.currentTimeMillis());
                    db.insert(StringDecoder.decode("", ""), null, values);
                }
            } else {
                values.put(StringDecoder.decode("", ""), id);
                values.put(StringDecoder.decode("", ""), System.currentTimeMillis());
                db.insert(StringDecoder.decode("", ""), null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 更新歌曲图像
     */
    public void updateMusicImagePath(String path, String imagePath) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), imagePath);
        db.update(StringDecoder.decode("", ""), values,
                StringDecoder.decode("", ""), new String[]{ path });
    }

    /**
     * 更新歌曲图像
     */
    public void updateMusicImage(String path, String imageArtUri) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), imageArtUri);
        db.update(StringDecoder.decode("", ""), values,
                StringDecoder.decode("", ""), new String[]{ path });
    }

    /**
     * 更新专辑图像
     */
    public void updateAlbumImagePath(String name, String imagePath) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), imagePath);
        db.update(StringDecoder.decode("", ""), values,
                StringDecoder.decode("", ""), new String[]{ name });
    }

    /**
     * 更新歌手图像
     */
    public void updateSingerImage(String name, String imagePath) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), imagePath);
        db.update(StringDecoder.decode("", ""), values,
                StringDecoder.decode("", ""), new String[]{ name });
    }

    /**
     * 更新歌手图像
     */
    public void updateSingerImagePath(String name, String image) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), image);
        db.update(StringDecoder.decode("", ""), values,
                StringDecoder.decode("", ""), new String[]{ name });
    }

    /**
     * 将歌曲的计数字段加一
     */
    public void incrementSingerCount(String singer) {
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String selection = StringDecoder.decode("", "");
            cursor = db.query(StringDecoder.decode("", ""),
                    new String[] { StringDecoder.decode("", "") }, selection,
                    new String[] { singer }, null, null,
                    StringDecoder.decode("", ""));
            cursor.moveToFirst();
            int count = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                    "")));
            count = count + 1;

            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("", ""), count);
            db.update(StringDecoder.decode("", ""), values,
                    StringDecoder.decode("", ""), new String[]{ singer });
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 通过歌曲 ID 获取歌曲信息
     */
    public MusicInfo getMusicById(int id) {
        StringDecoder.decode("", "");
        db.beginTransaction();
        Cursor cursor = null;
        MusicInfo music = null;
        try {
            String selection = StringDecoder.decode("", "");
            cursor = db.query(StringDecoder.decode("", ""), null, selection,
                    new String[]{ id + "" }, null, null, null);
            List<MusicInfo> musics = parseMusics(cursor);
            music = musics.get(0);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return music;
    }

    /**
     * 通过歌曲地址获取歌曲信息
     */
    public List<MusicInfo> getMusicsByPath(String path) {
        StringDecoder.decode("", "");
        List<MusicInfo> musics = new ArrayList<>();
        // 开启事务
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String selection = StringDecoder.decode("", "");
            cursor = db.query(StringDecoder.decode("", ""), null, selection,
                    new String[]{ path + "" }, null, null, null);
            musics = parseMusics(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }

    /**
     * 表中是否有歌曲
     */
    public boolean isMusicEmpty() {
        StringDecoder.decode("", "");
        boolean isEmpty = true;
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String sql = StringDecoder.decode("", "");
            cursor = db.rawQuery(sql, null);
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            if (count > 0) {
                isEmpty = false;
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return isEmpty;
    }

    /**
     * 获取所有歌手
     */
    public List<SingerInfo> getSingers() {
        StringDecoder.decode("", "");
        // 开启事务
        List<SingerInfo> albums = new ArrayList<>();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.query(StringDecoder.decode("", ""), null, null, null,
                    null, null, null);
            albums = parseSingers(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return albums;
    }

    /**
     * 获取所有专辑
     */
    public List<AlbumInfo> getAlbums() {
        StringDecoder.decode("", "");
        // 开启事务
        List<AlbumInfo> albums = new ArrayList<>();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.query(StringDecoder.decode("", ""), null, null, null,
                    null, null, null);
            albums = parseAlbums(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //关闭事务
            db.endTransaction();
            //关闭
            if (cursor != null) {
                cursor.close();
            }
        }
        return albums;
    }

    public List<PlayListInfo> getPlayLists() {
        List<PlayListInfo> infos = new ArrayList<>();
        Cursor cursor = db.query(StringDecoder.decode("", ""), null, null,
                null, null, null, StringDecoder.decode("", ""));
        while (cursor.moveToNext()) {
            String imagePath = cursor.getString(cursor.getColumnIndex(
                    StringDecoder.decode("", "")));
            PlayListInfo info = new PlayListInfo();
            int id = Integer.valueOf(cursor.getString(cursor.getColumnIndex(
                    StringDecoder.decode("", ""))));
            info.setId(id);
            info.setName(cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", ""))));
            Cursor c = db.query(StringDecoder.decode("", ""), null,
                    StringDecoder.decode("", ""),
                    new String[]{ id + "" }, null, null, null);
            info.setCount(c.getCount());
            if (c != null) {
                c.close();
            }
            info.setImageArtUri(imagePath);
            infos.add(info);
        }
        if (cursor != null) {
            cursor.close();
        }
        return infos;
    }

    /**
     * 搜索专辑
     */
    public List<AlbumInfo> getAlbumsByName(String name) {
        List<AlbumInfo> albums = new ArrayList<>();
        // 开启事务
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String selection = StringDecoder.decode("", "");
            String[] args = { StringDecoder.decode("", "") + name
                    + StringDecoder.decode("", "") };
            cursor = db.query(StringDecoder.decode("", ""), null, selection, args,
                    null, null, null);
            albums = parseAlbums(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //关闭事务
            db.endTransaction();
            //关闭
            if (cursor != null) {
                cursor.close();
            }
        }
        return albums;
    }

    /**
     * 搜索歌手
     */
    public List<SingerInfo> getSingersByKeyword(String keyword) {
        List<SingerInfo> singers = new ArrayList<>();
        // 开启事务
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String selection = StringDecoder.decode("", "");
            String[] args = { StringDecoder.decode("", "") + keyword
                    + StringDecoder.decode("", "") };
            cursor = db.query(StringDecoder.decode("", ""), null, selection, args,
                    null, null, null);
            singers = parseSingers(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) { cursor.close(); }
        }
        return singers;
    }

    /**
     * 获取所有目录列表
     */
    public List<FolderInfo> getFolders() {
        List<FolderInfo> folders = new ArrayList<>();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String sql = StringDecoder.decode("",
                    "");
            cursor = db.rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String parentPath = cursor.getString(cursor.getColumnIndex(
                            StringDecoder.decode("", "")));
                    int count = getMusicCountByFolder(parentPath);
                    File file = new File(parentPath);
                    String folderName = file.getName();
                    FolderInfo folder = new FolderInfo();
                    folder.setPath(parentPath);
                    folder.setCount(count);
                    folder.setName(folderName);
                    folders.add(folder);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return folders;
    }

    /**
     * 获取某个目录下的音乐
     */
    public List<MusicInfo> getMusicsByFolderPath(String path) {
        List<MusicInfo> musics = new ArrayList<>();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String selection = StringDecoder.decode("", "") + " = ?";
            cursor = db.query(StringDecoder.decode("", ""), null, selection,
                    new String[]{ path }, null, null, StringDecoder.decode("", ""));
            musics = parseMusics(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }

    public final int getMusicCountByFolder(String parentPath) {
        Cursor cursor = db.rawQuery(StringDecoder.decode(
                "", ""),
                new String[]{ parentPath });
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    public int getMusicCountByAlbum(String album) {
        String sql = StringDecoder.decode("",
                "");
        Cursor cursor = db.rawQuery(sql, new String[] { album });
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    // 获取音乐个数
    public int getMusicCountBySinger(String singer) {
        String sql = StringDecoder.decode("",
                "");
        Cursor cursor = db.rawQuery(sql, new String[] { singer });
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    // 获取过滤后的音乐个数
    public int getFilteredCount() {
        String sql = StringDecoder.decode("",
                "");
        Cursor cursor = db.rawQuery(sql, new String[] { StringDecoder.decode("", "") });
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    // 获取所有音乐个数
    public int getTotalCount() {
        Cursor cursor = null;
        try {
            String sql = StringDecoder.decode("", "");
            cursor = db.rawQuery(sql, null);
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public List<MusicInfo> getMusicsOrdered() {
        List<MusicInfo> musics = new ArrayList<>();
        // 开启事务
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.query(StringDecoder.decode("", ""), null,
                    StringDecoder.decode("", ""), null, null, null,
                    StringDecoder.decode("", ""));
            musics = parseMusics(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //关闭事务
            db.endTransaction();
            //关闭
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }

    /**
     * 根据播放时间表从歌曲表中获取歌曲
     */
    public List<MusicInfo> getRecentPlayMusic(Map<Integer, Long> timeMap) {
        StringBuffer sb = new StringBuffer();
        sb.append(StringDecoder.decode("", ""));
        Set<Integer> keys = timeMap.keySet();
        String[] temp = new String[keys.size()];
        int x = 0;
        for (int key : keys) {
            sb.append(StringDecoder.decode("", ""));
            temp[x++] = "" + key;
        }
        String s = sb.replace(sb.length() - 1, sb.length(),
                StringDecoder.decode("", "")).toString();
        List<MusicInfo> musicInfoList = new ArrayList<>();
        Cursor musicCursor = null;
        db.beginTransaction();
        try {
            musicCursor = db.query(StringDecoder.decode("", ""), null, s, temp,
                    null, null, null);
            musicInfoList = parseMusicsWithTimes(musicCursor, timeMap);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (musicCursor != null) {
                musicCursor.close();
            }
        }
        return musicInfoList;
    }

    /**
     * 获取最近播放
     */
    public Map<Integer, Long> getRecentPlayTimes() {
        Map<Integer, Long> map = new HashMap<>();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.query(StringDecoder.decode("", ""), null, null,
                    null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    long time = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    map.put(id, time);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return map;
    }

    /**
     * 根据一组参数查询歌曲
     */
    public List<MusicInfo> getMusicsInOrder(String[] values) {
        StringBuffer orderBy = new StringBuffer();
        orderBy.append(StringDecoder.decode("", ""));
        StringBuffer selection = new StringBuffer();
        selection.append(StringDecoder.decode("", ""));
        for (int i = 0; i < values.length; i++) {
            String value = values[i];
            selection.append(StringDecoder.decode("", ""));
            orderBy.append(StringDecoder.decode("", "") + value
                    + StringDecoder.decode("", "") + i);
        }
        StringBuffer orderBuffer = orderBy.append(StringDecoder.decode("", ""));
        String where = selection.replace(selection.length() - 1, selection.length(),
                StringDecoder.decode("", "")).toString();
        String order = orderBuffer.toString();
        List<MusicInfo> musics = new ArrayList<>();
        Cursor cursor = null;
        db.beginTransaction();
        try {
            cursor = db.query(StringDecoder.decode("", ""), null, where, values,
                    null, null, order);
            musics = parseMusics(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }




    // ***********************************播放列表************************************
    /**
     * 新建播放列表，返回插入的行 ID
     */
    public long insertPlayList(String name) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), name);
        values.put(StringDecoder.decode("", ""), ResourceUtil.randomIcon());
        long playListInfoId = db.insert(StringDecoder.decode("", ""), null,
                values);
        return playListInfoId;
    }

    /**
     * 删除列表，但是对应列表下的歌曲，并没有删除
     */
    public void deletePlayList(int playListId) {
        db.delete(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), new String[]{ playListId +"" });
    }

    /**
     * 给列表增加一首歌
     */
    public void addMusicToPlaylist(int listId, int musicId) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), listId);
        values.put(StringDecoder.decode("", ""), musicId);
        db.insert(StringDecoder.decode("", ""), null, values);
    }

    /**
     * 修改列表名称
     */
    public void updatePlayListName(String name, String playListId) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), name);
        db.update(StringDecoder.decode("", ""), values,
                StringDecoder.decode("", ""), new String[]{ playListId });
    }

    /**
     * 根据列表名称，在播放列表中搜索歌曲
     */
    public List<MusicInfo> getMusicsByPlayListName(String name) {
        List<MusicInfo> musics = new ArrayList<>();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String sql = StringDecoder.decode("",
                    "");
            cursor = db.rawQuery(sql, new String[] { name });
            musics = parseMusics(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }

    /**
     * 刷新专辑
     */
    public final void syncAlbums(List<AlbumInfo> albumsFromLibrary) {
        Map<Integer, AlbumInfo> albumMap = new HashMap<>();
        for (AlbumInfo albumInfo : albumsFromLibrary) {
            albumMap.put(albumInfo.code(), albumInfo);
        }

        List<AlbumInfo> albumsInDb = getAlbums();
        for (AlbumInfo albumInfo : albumsInDb) {
            AlbumInfo album = albumMap.get(albumInfo.code());
            if (album == null) {
                deleteAlbum(albumInfo.getName(), albumInfo.getSinger());
            } else {
                int albumInMusicCount = album.getCount();
                int albunInAlbumCount = albumInfo.getCount();
                if (albunInAlbumCount != albumInMusicCount) {
                    updateAlbumCount(albumInfo.getName(), albumInMusicCount);
                }
            }
        }
    }

    /**
     * 刷新歌手
     */
    public final void syncSingers(List<SingerInfo> singersFromLibrary) {
        List<SingerInfo> singersInDb = getSingers();
        Map<String, SingerInfo> singerMap = new HashMap<>();
        for (SingerInfo singerInfo : singersFromLibrary) {
            singerMap.put(singerInfo.getName(), singerInfo);
        }
        for (SingerInfo singerInfo : singersInDb) {
            String singerName = singerInfo.getName();
            if (singerMap.get(singerName) == null) {
                deleteSinger(singerName);
            } else {
                int singerInSingerCount = singerMap.get(singerName).getCount();
                int singerInDbCount = singerInfo.getCount();
                if (singerInDbCount != singerInSingerCount) {
                    updateSingerCount(singerInfo.getName(), singerInSingerCount);
                }
            }
        }
    }


    public void removeAllMusics() {
        List<MusicInfo> musics = getAllMusics();
        for (MusicInfo music : musics) {
            int id = music.getId();
            String singer = music.getSinger();
            String album = music.getAlbum();
            deleteMusic(id);

            String whereClause = StringDecoder.decode("", "");
            db.delete(StringDecoder.decode("", ""), whereClause,
                    new String[]{ singer });

            whereClause = StringDecoder.decode("", "");
            db.delete(StringDecoder.decode("", ""), whereClause,
                    new String[]{ album });
        }
    }



    //专辑缺失刷新
    public final void insertMissingAlbums(List<AlbumInfo> albumsFromLibrary) {
        for (AlbumInfo albumInfo : albumsFromLibrary) {
            String albumName = albumInfo.getName();
            String albumSinger = albumInfo.getSinger();
            boolean hasAlbum = albumExists(albumName, albumSinger);
            if (!hasAlbum) {
                insertAlbum(albumInfo);
            }
        }
    }

    //歌手缺失刷新
    public final void insertMissingSingers(List<SingerInfo> singersFromLibrary) {
        for (SingerInfo singerInfo : singersFromLibrary) {
            String singerName = singerInfo.getName();
            boolean hasSinger = hasSinger(singerName);
            if (!hasSinger) {
                insertSinger(singerInfo);
            }
        }
    }

    public final boolean albumExists(String name, String singer) {
        String selection = StringDecoder.decode("", "");
        Cursor cursor = db.query(StringDecoder.decode("", ""), null, selection,
                new String[] { name, singer }, null, null, null);
        boolean exists = false;
        if (cursor != null && cursor.moveToFirst()) {
            exists = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return exists;
    }

    /**
     * 解析多首音乐
     */
    public List<MusicInfo> parseMusics(Cursor cursor) {
        List<MusicInfo> musics = null;
        try {
            if (cursor != null) {
                musics = new ArrayList<>();
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String singer = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String album = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String duration = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String parentPath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(
                            "", "")));
                    int love = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    long addTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String firstLetter = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(
                            "", "")));
                    String image = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(
                            "", "")));
                    int songId = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String uri = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    if (TextUtils.isEmpty(image)) {
                        image = ResourceUtil.randomIcon();
                        updateMusicImagePath(id + "", image);
                    } else {
                        boolean isUrl = image.startsWith(StringDecoder.decode("",
                                ""));
                        if (!isUrl) {
                            File f = new File(image);
                            if (!f.exists()) {
                                image = ResourceUtil.randomIcon();
                                updateMusicImagePath(id + "", image);
                            }
                        }
                    }
                    MusicInfo music = new MusicInfo();
                    music.setId(id);
                    music.setName(name);
                    music.setSinger(singer);
                    music.setAlbum(album);
                    music.setPath(path);
                    music.setParentPath(parentPath);
                    music.setLove(love);
                    music.setDuration(duration);
                    music.setFirstLetter(firstLetter);
                    music.setImageArtUri(image);
                    music.setAddTime(addTime);
                    music.setSongId(songId);
                    music.setUri(uri);
                    musics.add(music);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }

    /**
     * 解析多首音乐，添加时间取自传入的表
     */
    public List<MusicInfo> parseMusicsWithTimes(Cursor cursor, Map<Integer, Long> map) {
        List<MusicInfo> musics = null;
        try {
            if (cursor != null) {
                musics = new ArrayList<>();
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String singer = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String album = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String duration = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String parentPath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(
                            "", "")));
                    int love = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String firstLetter = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(
                            "", "")));
                    String image = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(
                            "", "")));
                    MusicInfo music = new MusicInfo();
                    music.setId(id);
                    music.setName(name);
                    music.setSinger(singer);
                    music.setAlbum(album);
                    music.setPath(path);
                    music.setParentPath(parentPath);
                    music.setLove(love);
                    music.setDuration(duration);
                    music.setFirstLetter(firstLetter);
                    music.setImageArtUri(image);
                    long time = map.get(id);
                    music.setAddTime(time);
                    musics.add(music);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }



    public final List<AlbumInfo> parseAlbums(Cursor cursor) {
        List<AlbumInfo> albums = null;
        try {
            if (cursor != null) {
                albums = new ArrayList<>();
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    int count = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String image = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(
                            "", "")));
                    String albumName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String singerName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(
                            "", "")));
                    if (TextUtils.isEmpty(image)) {
                        image = ResourceUtil.randomIcon();
                        updateAlbumImageUri(id + "", image);
                    } else {
                        boolean isUrl = image.startsWith(StringDecoder.decode("",
                                ""));
                        if (!isUrl) {
                            File f = new File(image);
                            if (!f.exists()) {
                                image = ResourceUtil.randomIcon();
                                updateAlbumImageUri(id + "", image);
                            }
                        }
                    }
                    int albumId = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    AlbumInfo album = new AlbumInfo();
                    album.setId(id);
                    album.setName(albumName);
                    album.setSinger(singerName);
                    album.setCount(count);
                    album.setImageArtUri(image);
                    album.setAlbumId(albumId+"");
                    albums.add(album);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return albums;
    }

    public void updateAlbumImageUri(String albumId, String image) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), image);
        db.update(StringDecoder.decode("", ""), values,
                StringDecoder.decode("", ""), new String[]{ albumId });
    }

    public final List<SingerInfo> parseSingers(Cursor cursor) {
        List<SingerInfo> singers = null;
        try {
            if (cursor != null) {
                singers = new ArrayList<>();
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    int count = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    String image = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(
                            "", "")));
                    String singerName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("",
                            "")));
                    if (TextUtils.isEmpty(image)) {
                        image = ResourceUtil.randomIcon();
                        updateSingerImagePath(id + "", image);
                    } else {
                        boolean isUrl = image.startsWith(StringDecoder.decode("",
                                ""));
                        if (!isUrl) {
                            File f = new File(image);
                            if (!f.exists()) {
                                image = ResourceUtil.randomIcon();
                                updateSingerImagePath(id + "", image);
                            }
                        }
                    }
                    SingerInfo singer = new SingerInfo();
                    singer.setId(id);
                    singer.setName(singerName);
                    singer.setCount(count);
                    singer.setImageArtUri(image);
                    singers.add(singer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return singers;
    }

    // 数量为 0 时删除歌手，否则更新数量
    public void updateSingerCount(String singer, int count) {
        if (count == 0) {
            String whereClause = StringDecoder.decode("", "");
            db.delete(StringDecoder.decode("", ""), whereClause,
                    new String[]{ singer });
        } else {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("", ""), count);
            String whereClause = StringDecoder.decode("", "");
            db.update(StringDecoder.decode("", ""), values, whereClause,
                    new String[]{ singer });
        }
    }

    // 数量为 0 时删除专辑，否则更新数量
    public void updateAlbumCount(String album, int count) {
        if (count == 0) {
            String whereClause = StringDecoder.decode("", "");
            db.delete(StringDecoder.decode("", ""), whereClause,
                    new String[]{ album });
        } else {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("", ""), count);
            String whereClause = StringDecoder.decode("", "");
            db.update(StringDecoder.decode("", ""), values, whereClause,
                    new String[]{ album });
        }
    }

    // 从列表删除歌曲
    public int removeMusicFromPlaylist(int playListId, int musicId) {
        db.execSQL(StringDecoder.decode("", ""));
        int affectedRow = 0;
        try {
            affectedRow = db.delete(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    new String[] { musicId + "", playListId + "" });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return affectedRow;
    }

    // 判断列表是否包含该歌曲
    public boolean isMusicInPlaylist(int listId, int musicId) {
        Cursor cursor = db.query(StringDecoder.decode("", ""), null,
                StringDecoder.decode("", ""),
                new String[] { listId + "", musicId + "" }, null, null, null);
        boolean exists = cursor.moveToFirst();
        if (cursor != null) {
            cursor.close();
        }
        return exists;
    }


    // 删除某个歌手
    public final void deleteSinger(String singer) {
        String whereClause = StringDecoder.decode("", "");
        db.delete(StringDecoder.decode("", ""), whereClause,
                new String[] { singer });
    }

    // 删除某个专辑
    public final void deleteAlbum(String album, String singer) {
        String whereClause = StringDecoder.decode("", "");
        db.delete(StringDecoder.decode("", ""), whereClause,
                new String[] { album, singer });
    }

    public List<MusicInfo> getMusicsBySearch(String keyword) {

        List<MusicInfo> musics = new ArrayList<>();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String selection = StringDecoder.decode("", "");
            String[] args = { StringDecoder.decode("", "") + keyword
                    + StringDecoder.decode("", "") };
            cursor = db.query(StringDecoder.decode("", ""), null, selection, args,
                    null, null, null);
            musics = parseMusics(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }

    // 根据地址更新歌曲信息
    public void updateMusicInfo(String name, String singer, String album, String path) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), name);
        values.put(StringDecoder.decode("", ""), singer);
        values.put(StringDecoder.decode("", ""), album);
        db.update(StringDecoder.decode("", ""), values,
                StringDecoder.decode("", ""), new String[] { path });
    }

    public List<MusicInfo> getFilteredMusics() {
        List<MusicInfo> musics = new ArrayList<>();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String selection = StringDecoder.decode("", "");
            cursor = db.query(StringDecoder.decode("", ""), null, selection,
                    new String[]{ StringDecoder.decode("", "") }, null, null, null);
            musics = parseMusics(cursor);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }

    // 删除数据库中某首音乐及其播放记录和列表关联
    public void deleteMusic(int musicId) {
        db.execSQL(StringDecoder.decode("", ""));
        String whereClause = StringDecoder.decode("", "");
        db.delete(StringDecoder.decode("", ""), whereClause,
                new String[] { musicId + "" });
        db.delete(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), new String[] { musicId + "" });
        db.delete(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), new String[] { musicId + "" });
    }

    public List<MusicInfo> getMusicsInPlaylist(int listId) {
        List<MusicInfo> musics = new ArrayList<>();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String s = StringDecoder.decode("",
                    "");
            cursor = db.rawQuery(s, new String[] { listId + "" });
            while (cursor.moveToNext()) {
                MusicInfo music = new MusicInfo();
                int musicId = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("",
                        "")));
                music = getMusicById(musicId);
                musics.add(music);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }




}
