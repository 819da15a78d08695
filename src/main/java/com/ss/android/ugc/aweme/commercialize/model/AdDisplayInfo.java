/*
 * Holds the display data for one ad entry, filled by Gson. This covers titles, labels, tips,
 * button style and text, web, download and open links, tracking URL models, an image list and a
 * nested comment area. All fields except imageList are public and mutable, so other classes read
 * and write them directly. Ints default to 0, booleans to false, and strings and objects to null
 * when their key is absent.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;
import java.util.List;

public class AdDisplayInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("creative_id")
    public String creativeId;

    @com.google.gson.annotations.SerializedName("type")

    public String type;

    @com.google.gson.annotations.SerializedName("web_title")
    public String webTitle;

    /**
     * The JSON key is package, a Java keyword, so the field takes another name and SerializedName
     * maps it.
     */
    @com.google.gson.annotations.SerializedName("package")
    public String packageName;

    @com.google.gson.annotations.SerializedName("web_url")
    public String webUrl;

    @com.google.gson.annotations.SerializedName(value = "download_url")
    public String downloadUrl;


    @com.google.gson.annotations.SerializedName("source")
    public String source;

    @com.google.gson.annotations.SerializedName("mp_url")
    public String mpUrl;


    /**
     * showType, labelType, tipsType, backgroundType, buttonStyle and feedShowType are int codes
     * whose values are not defined in this class; each is 0 when absent.
     */
    @com.google.gson.annotations.SerializedName("show_type")
    public int showType;

    @com.google.gson.annotations.SerializedName("title")
    public String title;

    @com.google.gson.annotations.SerializedName("label")
    public String label;

    @com.google.gson.annotations.SerializedName(value = "label_type")
    public int labelType;

    @com.google.gson.annotations.SerializedName("is_preview")
    public boolean isPreview;

    @com.google.gson.annotations.SerializedName("saiyan_link_type")
    public int saiyanLinkType;

    @com.google.gson.annotations.SerializedName(value = "tips_text")
    public String tipsText;

    @com.google.gson.annotations.SerializedName(value = "tips_type")
    public int tipsType;


    @com.google.gson.annotations.SerializedName(value = "tips_schema")
    public String tipsSchema;


    @com.google.gson.annotations.SerializedName("report_enable")
    public boolean reportEnable;

    @com.google.gson.annotations.SerializedName("description")
    public String description;

    @com.google.gson.annotations.SerializedName(value = "comment_area")
    public CommentArea commentArea;


    @com.google.gson.annotations.SerializedName(value = "background_type")
    public int backgroundType;


    @com.google.gson.annotations.SerializedName("open_url")
    public String openUrl;

    @com.google.gson.annotations.SerializedName("button_style")
    public int buttonStyle;

    @com.google.gson.annotations.SerializedName("button_text")
    public String buttonText;

    /**
     * Has no public modifier, so only classes in this package can reach it.
     */
    @com.google.gson.annotations.SerializedName(value = "image_list")
    List<UrlModel> imageList;

    /**
     * A single UrlModel object, so Gson needs a JSON object here and fails on an array;
     * clickTrackUrlList below is the same.
     */
    @com.google.gson.annotations.SerializedName("track_url_list")
    public UrlModel trackUrlList;

    @com.google.gson.annotations.SerializedName(value = "avatar_icon")
    public UrlModel avatarIcon;

    @com.google.gson.annotations.SerializedName("click_track_url_list")
    public UrlModel clickTrackUrlList;


    /**
     * Kept as raw text; nothing here parses it.
     */
    @com.google.gson.annotations.SerializedName("log_extra")
    public String logExtra;


    @com.google.gson.annotations.SerializedName(value = "feed_show_type")
    public int feedShowType;

    @com.google.gson.annotations.SerializedName("show_close_tips")
    public boolean showCloseTips;

    /**
     * Static nested class, so Gson can build it without an enclosing AdDisplayInfo instance.
     */
    public static class CommentArea implements Serializable {
        @com.google.gson.annotations.SerializedName(value = "feature_label")

        public String featureLabel;

        @com.google.gson.annotations.SerializedName(value = "avatar_icon")

        public UrlModel avatarIcon;

        @com.google.gson.annotations.SerializedName(value = "title")

        public String title;
    }
}
