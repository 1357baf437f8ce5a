package com.brivono.music.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class AlbumInfo implements Parcelable {
    public String name = "";
    public String singer = "";
    public String imageArtUri = "";
    public String mAlbumId = "";
    public int count;
    public int id;

    public AlbumInfo(Parcel in) {
        name = in.readString();
        singer = in.readString();
        count = in.readInt();
        imageArtUri = in.readString();
        id = in.readInt();
        mAlbumId = in.readString();
    }

    public static final Creator<AlbumInfo> CREATOR = new Creator<AlbumInfo>() {
        @Override
        public AlbumInfo createFromParcel(Parcel in) {
            return new AlbumInfo(in);
        }

        @Override
        public AlbumInfo[] newArray(int size) {
            return new AlbumInfo[size];
        }
    };

    public String getName() {
        if(name == null) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        if(singer == null){
            return "";
        }
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getImageArtUri() {
        if(imageArtUri == null){
            return "";
        }
        return imageArtUri;
    }

    public void setImageArtUri(String imageArtUri) {
        this.imageArtUri = imageArtUri;
    }

    public String getAlbumId() {
        return mAlbumId;
    }

    public void setAlbumId(String mAlbumId) {
        this.mAlbumId = mAlbumId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int code() {
        return (name + singer).hashCode();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        AlbumInfo musicInfo = (AlbumInfo) obj;
        return musicInfo.getName().equals(name)
                && musicInfo.getSinger().equals(singer)
                && musicInfo.getImageArtUri().equals(imageArtUri);
    }

    @Override
    public int hashCode() {
        return (name + singer + imageArtUri).hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(singer);
        dest.writeInt(count);
        dest.writeString(imageArtUri);
        dest.writeInt(id);
        dest.writeString(mAlbumId);
    }

    public AlbumInfo(){

    }
}
