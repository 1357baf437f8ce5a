package com.brivono.music.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class FolderInfo implements Parcelable {
    public String name = "";
    public String path = "";
    public int count;

    public FolderInfo(Parcel in) {
        name = in.readString();
        path = in.readString();
        count = in.readInt();
    }

    public static final Creator<FolderInfo> CREATOR = new Creator<FolderInfo>() {
        @Override
        public FolderInfo createFromParcel(Parcel in) {
            return new FolderInfo(in);
        }

        @Override
        public FolderInfo[] newArray(int size) {
            return new FolderInfo[size];
        }
    };

    public String getName() {
        if(name == null){
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        if(path == null) {
            return "";
        }
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        FolderInfo musicInfo = (FolderInfo) obj;
        return musicInfo.getName().equals(name) && musicInfo.getPath().equals(path) &&musicInfo.getCount()==count;
    }

    @Override
    public int hashCode() {
        return (name + path+count).hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeInt(count);
    }

    public FolderInfo(){

    }
}
