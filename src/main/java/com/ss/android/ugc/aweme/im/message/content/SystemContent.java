package com.ss.android.ugc.aweme.im.message.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * A system notice in a chat: the tips text and the template keys whose placeholders in it become
 * names, links and actions.
 */
public class SystemContent extends BaseContent {
    @SerializedName("tips")
    private String tips;
    @SerializedName("template")
    private Key[] template;
    /** The newer tips and template, used as a pair when both are set. */
    @SerializedName("new_tips")
    private String newTips;
    @SerializedName("new_template")
    private Key[] newTemplate;
    /** The text shown instead when a key has an action this app does not know. */
    @SerializedName("fallback_tips")
    private String fallbackTips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public Key[] getTemplate() {
        return template;
    }

    public void setTemplate(Key[] template) {
        this.template = template;
    }

    public String getNewTips() {
        return newTips;
    }

    public Key[] getNewTemplate() {
        return newTemplate;
    }

    public String getFallbackTips() {
        return fallbackTips;
    }

    /** A key with an action (a tap does something) is reported when shown. */
    public static boolean isTrackable(Key key) {
        return key != null && key.getAction() > 0;
    }

    /** One placeholder of the tips template. */
    public static class Key implements Serializable {
        @SerializedName("key")
        private String key;
        @SerializedName("name")
        private String name;
        @SerializedName("link")
        private String link;
        @SerializedName("action")
        private int action = -1;
        @SerializedName("extra")
        private Map<String, String> extra;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public Map<String, String> getExtra() {
            return extra;
        }

        public void setExtra(Map<String, String> extra) {
            this.extra = extra;
        }
    }
}
