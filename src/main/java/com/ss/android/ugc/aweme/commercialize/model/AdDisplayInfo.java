package com.ss.android.ugc.aweme.commercialize.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;
import java.util.List;

/**
 * Mutable public fields read directly, with no accessors. imageList alone is package-private.
 */
public class AdDisplayInfo implements Serializable {
    @q21.c_2("creative_id")
    public String creativeId;

    @q21.c_2("type")

    public String type;

    @q21.c_2("web_title")
    public String webTitle;

    @q21.c_2("package")
    public String packageName;

    @q21.c_2("web_url")
    public String webUrl;

    @q21.c_2(value = "download_url")
    public String downloadUrl;


    @q21.c_2("source")
    public String source;

    @q21.c_2("mp_url")
    public String mpUrl;


    /**
     * The int fields (showType, labelType, tipsType, backgroundType, buttonStyle, feedShowType)
     * default to 0 when unset.
     */
    @q21.c_2("show_type")
    public int showType;

    @q21.c_2("title")
    public String title;

    @q21.c_2("label")
    public String label;

    @q21.c_2(value = "label_type")
    public int labelType;

    @q21.c_2("is_preview")
    public boolean isPreview;

    @q21.c_2("saiyan_link_type")
    public int saiyanLinkType;

    @q21.c_2(value = "tips_text")
    public String tipsText;

    @q21.c_2(value = "tips_type")
    public int tipsType;


    @q21.c_2(value = "tips_schema")
    public String tipsSchema;


    @q21.c_2("report_enable")
    public boolean reportEnable;

    @q21.c_2("description")
    public String description;

    @q21.c_2(value = "comment_area")
    public CommentArea commentArea;


    @q21.c_2(value = "background_type")
    public int backgroundType;


    @q21.c_2("open_url")
    public String openUrl;

    @q21.c_2("button_style")
    public int buttonStyle;

    @q21.c_2("button_text")
    public String buttonText;

    @q21.c_2(value = "image_list")
    List<UrlModel> imageList;

    /**
     * trackUrlList and clickTrackUrlList each hold a single UrlModel, not a Java list.
     */
    @q21.c_2("track_url_list")
    public UrlModel trackUrlList;

    @q21.c_2(value = "avatar_icon")
    public UrlModel avatarIcon;

    @q21.c_2("click_track_url_list")
    public UrlModel clickTrackUrlList;


    @q21.c_2("log_extra")
    public String logExtra;


    @q21.c_2(value = "feed_show_type")
    public int feedShowType;

    @q21.c_2("show_close_tips")
    public boolean showCloseTips;

    /**
     * Static nested class, so it holds no reference to an enclosing AdDisplayInfo and serializes
     * on its own.
     */
    public static class CommentArea implements Serializable {
        @q21.c_2(value = "feature_label")

        public String featureLabel;

        @q21.c_2(value = "avatar_icon")

        public UrlModel avatarIcon;

        @q21.c_2(value = "title")

        public String title;
    }
}
