package com.brivono.music.app.bean;

/** A theme: the drawable names of its thumbnail and of its full background. */
public class ThemeInfoBean {
    /**
     * Both values are drawable resource names that are looked up while the app runs, so a renamed
     * drawable is not caught at build time.
     */
    public String smallName;
    public String originalName;
    /**
     * Selection is kept per object; clearing the others is up to the owner.
     */
    public boolean isSelected = false;

    public ThemeInfoBean(String smallName, String originalName) {
        this.smallName = smallName;
        this.originalName = originalName;
    }

    public String getSmallName() {
        return smallName;
    }

    public String getOriginalName() {
        return originalName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
