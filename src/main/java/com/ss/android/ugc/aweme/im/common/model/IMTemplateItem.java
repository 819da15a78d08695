package com.ss.android.ugc.aweme.im.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One placeholder of a tips template: the key it replaces, the text and link shown for it, the
 * action a tap runs and extra key/value pairs.
 */
public final class IMTemplateItem {
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("link")
    private String link;
    @SerializedName("action")
    private Integer action;
    @SerializedName("extra")
    private List<IMTemplateExtra> extra;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public Integer getAction() {
        return action;
    }

    public List<IMTemplateExtra> getExtra() {
        return extra;
    }
}
