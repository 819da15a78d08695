package com.ss.android.ugc.aweme.im.message.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.im.message3.RichTextInfo;

/** A system notice written as rich text: its text and the ranges in it that are links or mentions. */
public class RichTextContent extends SystemContent {
    @SerializedName("text")
    private String text;
    @SerializedName("rich_text_infos")
    private List<RichTextInfo> richTextInfos;

    public String getText() {
        return text;
    }

    public List<RichTextInfo> getRichTextInfos() {
        return richTextInfos;
    }
}
