/*
 * Mutable flags and codes that Gson fills from the keys shown. Primitive fields read 0 or false
 * when their key is absent. timerStatus keeps its initial 1 when its key is missing, because the
 * initializer runs in the implicit no-arg constructor.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 视频控制拍摄属性
 */
public class AwemeControlInfo implements Serializable {
    @SerializedName("show_progress_bar")
    public int showProgressBar;

    @SerializedName("draft_progress_bar")
    public int draftProgressBar;

    //被拍摄者同意Duet开关
    @SerializedName("allow_duet")
    public boolean allowDuet;

    //被拍摄者同意react开关
    @SerializedName("allow_react")
    public boolean allowReact;

    @SerializedName("prevent_download_type")
    public int preventDownloadType;

    /**
     * Boxed, unlike the other flags, so an absent key leaves null, which can be told apart from an
     * explicit false.
     */
    @SerializedName("allow_download")
    public Boolean allowDownload;

    @SerializedName("share_type")
    public int shareType;

    @SerializedName("allow_dynamic_wallpaper")
    public boolean allowDynamicWallpaper;

    //被拍摄者同意bgm开关，默认true
    @SerializedName("allow_music")
    public boolean allowMusic = true;

    //定时任务状态
    @SerializedName("timer_status")
    public int timerStatus = 1;
}
