package com.brivono.music.app.bean;

import java.util.Locale;

public class LanguageBean {
    public String languageName;
    public Locale localeCode;
    public boolean isSelected = false;

    public LanguageBean(String languageName, Locale localeCode) {
        this.languageName = languageName;
        this.localeCode = localeCode;
    }

    public String getLanguageName() {
        if (languageName == null) {
            return "";
        }
        return languageName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public Locale getLocaleCode() {
        return localeCode;
    }

    public void setLocaleCode(Locale localeCode) {
        this.localeCode = localeCode;
    }
}
