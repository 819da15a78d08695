package com.ss.android.ugc.aweme.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A marked range of a text (a mention, a hashtag): where it starts and ends, its kind, whom it names. */
public class TextExtraStruct implements Serializable, Cloneable {
    @SerializedName("start")
    private int start;
    @SerializedName("end")
    private int end;
    @SerializedName("type")
    private int type;
    @SerializedName("user_id")
    private String userId;

    @Override
    public TextExtraStruct clone() {
        try {
            return (TextExtraStruct) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
