/*
 * Gathers one parental-control setting: a preset name, two Boolean switches, a ContentFilter and a
 * UiTimeFilter holding limits and curfew. The class does not resolve how the switches combine with
 * the filters; each field is stored on its own and may be null when absent from the JSON.
 */
package com.lanretro.rover.cloud.model;

import com.google.gson.annotations.SerializedName;

public class UiParentalControl {

    @SerializedName("preset")
    private String preset = null;

    /**
     * Three states: true, false, or null when unset; compare with Boolean.TRUE.equals to avoid
     * unboxing null.
     */
    @SerializedName("pauseInternet")
    private Boolean pauseInternet = null;

    @SerializedName("disable")
    private Boolean disable = null;

    @SerializedName("content")
    private ContentFilter content = null;

    @SerializedName("time")
    private UiTimeFilter time = null;

    public String getPreset() {
        return preset;
    }

    public void setPreset(String preset) {
        this.preset = preset;
    }

    public Boolean getPauseInternet() {
        return pauseInternet;
    }

    public void setPauseInternet(Boolean pauseInternet) {
        this.pauseInternet = pauseInternet;
    }

    public Boolean getDisable() {
        return disable;
    }

    public void setDisable(Boolean disable) {
        this.disable = disable;
    }

    public ContentFilter getContent() {
        return content;
    }

    public void setContent(ContentFilter content) {
        this.content = content;
    }

    public UiTimeFilter getTime() {
        return time;
    }

    public void setTime(UiTimeFilter time) {
        this.time = time;
    }
}
