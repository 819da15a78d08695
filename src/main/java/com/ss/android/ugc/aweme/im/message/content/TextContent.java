/*
 * Models a plain text message's body, read and written by Gson, and derives link figures from its
 * rich-text spans. getLinkCount and getLinkStatus walk the same span list with the same
 * non-empty-link test, so the status string always holds exactly as many entries as the count. The
 * static create and its Companion build a new content from text and mentions.
 */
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
    @SerializedName("rich_text_infos")
    private List<app.im.message3.RichTextInfo> richTextInfos;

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

    public List<app.im.message3.RichTextInfo> getRichTextInfos() {
        return richTextInfos;
    }

    /** How many of the rich text spans are links. */
    public int getLinkCount() {
        int count = 0;
        // A body with no rich_text_infos counts 0 rather than throwing.
        if (richTextInfos != null) {
            for (app.im.message3.RichTextInfo info : richTextInfos) {
                if (info.getLink() != null && !info.getLink().isEmpty()) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The audit statuses of the link spans ("pass", "auditing"...), in order, comma-separated ("" without links). */
    public String getLinkStatus() {
        StringBuilder status = new StringBuilder();
        if (richTextInfos != null) {
            for (app.im.message3.RichTextInfo info : richTextInfos) {
                if (info.getLink() != null && !info.getLink().isEmpty()) {
                    // The comma goes only before entries after the first, because the builder is
                    // still empty when the first one is added. For three spans where only the
                    // first and third have links, the result is the first's lowercase status name,
                    // a comma, then the third's.
                    status.append(status.length() == 0 ? "" : ",").append(info.getAuditStatus().name().toLowerCase());
                }
            }
        }
        return status.toString();
    }

    public static TextContent create(String text, Object extra, List<?> mentions) {
        return Companion.create(text, extra, mentions);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The extra argument is accepted but never stored, so only text and mentions reach the
         * content.
         */
        public final TextContent create(String text, Object extra, List<?> mentions) {
            TextContent content = new TextContent();
            content.setText(text);
            content.setMentions(mentions);
            return content;
        }

        /** create with its Kotlin defaults: bits 2 and 4 of mask leave extra and mentions null. */
        public static TextContent obtainDefault(Companion self, String text, Object extra, List<?> mentions, int mask, Object unused) {
            // For example, mask 6 nulls both extra and mentions, while mask 2 nulls only extra and
            // keeps mentions.
            return self.create(text, (mask & 2) != 0 ? null : extra, (mask & 4) != 0 ? null : mentions);
        }
    }
}
