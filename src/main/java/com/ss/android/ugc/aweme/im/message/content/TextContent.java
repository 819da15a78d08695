package com.ss.android.ugc.aweme.im.message.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A plain text message, with the mentions that its text holds. */
public class TextContent extends BaseContent {
    public static final Companion Companion = new Companion();

    @SerializedName("text")
    private String text;
    @SerializedName("mentions")
    private List<?> mentions;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<?> getMentions() {
        return mentions;
    }

    public void setMentions(List<?> mentions) {
        this.mentions = mentions;
    }

    public static TextContent create(String text, Object extra, List<?> mentions) {
        return Companion.create(text, extra, mentions);
    }

    public static final class Companion {
        private Companion() {
        }

        public final TextContent create(String text, Object extra, List<?> mentions) {
            TextContent content = new TextContent();
            content.setText(text);
            content.setMentions(mentions);
            return content;
        }

        /** create with its Kotlin defaults: bits 2 and 4 of mask leave extra and mentions null. */
        public static TextContent obtainDefault(Companion self, String text, Object extra, List<?> mentions, int mask, Object unused) {
            return self.create(text, (mask & 2) != 0 ? null : extra, (mask & 4) != 0 ? null : mentions);
        }
    }
}
