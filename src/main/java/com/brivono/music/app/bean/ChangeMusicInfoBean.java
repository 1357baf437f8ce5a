package com.brivono.music.app.bean;

public class ChangeMusicInfoBean {
    public String path;
    public String finalSongName;
    public String finalArtist;
    public String finalAlbum;

    public ChangeMusicInfoBean(String path, String finalSongName, String finalArtist, String finalAlbum) {
        this.path = path;
        this.finalSongName = finalSongName;
        this.finalArtist = finalArtist;
        this.finalAlbum = finalAlbum;
    }

    public String getPath() {
        if (path == null) {
            return "";
        }
        return path;
    }

    public String getFinalSongName() {
        if (finalSongName == null) {
            return "";
        }
        return finalSongName;
    }

    public String getFinalArtist() {
        if (finalArtist == null) {
            return "";
        }
        return finalArtist;
    }

    public String getFinalAlbum() {
        if (finalAlbum == null) {
            return "";
        }
        return finalAlbum;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFinalSongName(String finalSongName) {
        this.finalSongName = finalSongName;
    }

    public void setFinalArtist(String finalArtist) {
        this.finalArtist = finalArtist;
    }

    public void setFinalAlbum(String finalAlbum) {
        this.finalAlbum = finalAlbum;
    }
}
