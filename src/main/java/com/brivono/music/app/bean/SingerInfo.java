/*
 * A singer's id, name, count and art URI, with getters that return empty strings in place of a
 * null name or URI.
 */
package com.brivono.music.app.bean;

import androidx.annotation.Nullable;

public class SingerInfo {
    public int id;
    public String name = "";
    public int count;
    public String imageArtUri = "";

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImageArtUri() {
        if (imageArtUri == null) {
            return "";
        }
        return imageArtUri;
    }

    public void setImageArtUri(String imageArtUri) {
        this.imageArtUri = imageArtUri;
    }

    /**
     * Two singers with the same name, count and art URI are equal even when their ids differ; the
     * getters make a null field compare as empty.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        SingerInfo singerInfo = (SingerInfo) obj;
        return singerInfo.getName().equals(getName())
                && singerInfo.getCount() == count
                && singerInfo.getImageArtUri().equals(getImageArtUri());
    }

    @Override
    public int hashCode() {
        // Joins the three values that equals compares, so equal objects hash alike; name "A",
        // count 3 and art "" hash as "A3".
        return (getName() + count + getImageArtUri()).hashCode();
    }
}
