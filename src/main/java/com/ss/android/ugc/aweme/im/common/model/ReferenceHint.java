package com.ss.android.ugc.aweme.im.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * What a reply records of the message it quotes (the hint of its reference info): the quoted
 * content, sender, type and source, the text shown for it, and its light interaction.
 */
public final class ReferenceHint {
    @SerializedName("content")
    private final String content;
    @SerializedName("sender")
    private final String sender;
    @SerializedName("sec_sender")
    private final String secSender;
    @SerializedName("msg_type")
    private final int msgType;
    @SerializedName("src")
    private final String source;
    @SerializedName("raw_content")
    private final String rawContent;
    @SerializedName("fallback_text")
    private final String fallbackText;
    @SerializedName("quavo_ria")
    private final String quavoRia;

    public ReferenceHint(String content, String sender, String secSender, int msgType, String source, String rawContent,
                         String fallbackText, String quavoRia) {
        this.content = content;
        this.sender = sender;
        this.secSender = secSender;
        this.msgType = msgType;
        this.source = source;
        this.rawContent = rawContent;
        this.fallbackText = fallbackText;
        this.quavoRia = quavoRia;
    }

    public String getContent() {
        return content;
    }

    public String getSender() {
        return sender;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getSrc() {
        return source;
    }

    /** The text shown for the quoted message (its fallback text), or null. */
    public String getText() {
        return fallbackText;
    }

    public String getQuavoRiaName() {
        return quavoRia;
    }
}
