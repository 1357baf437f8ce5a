package com.brivono.music.app.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.music.util.ResourceUtil;
import app.music.config.AppConfig;

import java.util.Objects;

import strings.codec.StringDecoder;

public class MusicInfo implements Parcelable {

    public int id;
    public String name = "";
    public String singer = "";
    public String album = "";
    public String duration = "";
    public String path = "";
    public String parentPath = "";
    public String firstLetter = "";
    public String imageArtUri = "";
    public int love;
    public long addTime = 0;
    public int playNumberOfTimes = 0;
    public long songId = -1;
    public String uri;

    public MusicInfo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        singer = in.readString();
        album = in.readString();
        duration = in.readString();
        path = in.readString();
        parentPath = in.readString();
        love = in.readInt();
        firstLetter = in.readString();
        imageArtUri = in.readString();
        songId = in.readLong();
        uri = in.readString();
        addTime = in.readLong();
        playNumberOfTimes = in.readInt();
    }

    public static final Creator<MusicInfo> CREATOR = new Creator<MusicInfo>() {
        @Override
        public MusicInfo createFromParcel(Parcel in) {
            return new MusicInfo(in);
        }

        @Override
        public MusicInfo[] newArray(int size) {
            return new MusicInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        if (singer == null) {
            return "";
        }
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getAlbum() {
        if (album == null) {
            return "";
        }
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public long getDuration() {
        if (TextUtils.isEmpty(duration)) {
            return 0;
        }
        return Long.parseLong(duration);
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }


    public String getPath() {
        if (path == null) {
            return "";
        }
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getParentPath() {
        if (parentPath == null) {
            return "";
        }
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getFirstLetter() {
        if (firstLetter == null) {
            return "";
        }
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getImageArtUri() {
        if (TextUtils.isEmpty(imageArtUri)) {
            imageArtUri = ResourceUtil.randomIcon();
        }
        return imageArtUri;
    }

    public void setImageArtUri(String imageArtUri) {
        this.imageArtUri = imageArtUri;
    }

    public int getLove() {
        return love;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getPlayNumberOfTimes() {
        return playNumberOfTimes;
    }

    public void setPlayNumberOfTimes(int playNumberOfTimes) {
        this.playNumberOfTimes = playNumberOfTimes;
    }

    public long getSongId() {
        return songId;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public String getUri() {
        if (uri == null) {
            return "";
        }
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || MusicInfo.class != o.getClass()) return false;
        MusicInfo musicInfo = (MusicInfo) o;
        return id == musicInfo.id &&
                love == musicInfo.love &&
                addTime == musicInfo.addTime &&
                playNumberOfTimes == musicInfo.playNumberOfTimes &&
                Objects.equals(name, musicInfo.name) &&
                Objects.equals(singer, musicInfo.singer) &&
                Objects.equals(album, musicInfo.album) &&
                Objects.equals(duration, musicInfo.duration) &&
                Objects.equals(path, musicInfo.path) &&
                Objects.equals(parentPath, musicInfo.parentPath) &&
                Objects.equals(firstLetter, musicInfo.firstLetter) &&
                Objects.equals(imageArtUri, musicInfo.imageArtUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, singer, album, duration, path, parentPath, love, firstLetter, imageArtUri, addTime, playNumberOfTimes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(singer);
        dest.writeString(album);
        dest.writeString(duration);
        dest.writeString(path);
        dest.writeString(parentPath);
        dest.writeInt(love);
        dest.writeString(firstLetter);
        dest.writeString(imageArtUri);
        dest.writeLong(songId);
        dest.writeString(uri);
        dest.writeLong(addTime);
        dest.writeInt(playNumberOfTimes);
    }

    public MusicInfo() {

    }

    public String getAlbumId() {
        String firstLetter = getFirstLetter();
        if (TextUtils.isEmpty(firstLetter)) {
            return "";
        }
        if (firstLetter.contains(AppConfig.albumIdSeparator)) {
            String[] split = firstLetter.split(AppConfig.albumIdSeparator);
            if (2 == split.length) {
                return split[1];
            }
            return "";
        }
        return "";
    }

    @NonNull
    @Override
    public String toString() {
        return StringDecoder.decode("", "") + id + StringDecoder.decode("", "") + name + '\'' +
                StringDecoder.decode("", "") + singer + '\'' +
                StringDecoder.decode("", "") + album + '\'' +
                StringDecoder.decode("", "") + duration + '\'' +
                StringDecoder.decode("", "") + path + '\'' +
                StringDecoder.decode("", "") + parentPath + '\'' +
                StringDecoder.decode("", "") + love +
                StringDecoder.decode("", "") + firstLetter + '\'' +
                StringDecoder.decode("", "") + imageArtUri + '\'' +
                '}';
    }
}
