/*
 * Holds one preset name for a list row, plus a selection flag that stays false until setSelected
 * changes it.
 */
package com.brivono.music.app.bean;

/** An equalizer preset, by name. */
public class ReverbValuesBean {
    public String reverbValue;
    public boolean isSelected = false;

    public ReverbValuesBean(String reverbValue) {
        this.reverbValue = reverbValue;
    }

    public String getReverbValue() {
        return reverbValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
