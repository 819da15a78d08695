/*
 * Serializable Gson-mapped gift on a comment: a numeric id under "id" and an image under "image".
 */
package com.ss.android.ugc.aweme.comment.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

public final class CommentGift implements Serializable {
    @SerializedName("id")
    private long giftId;
    @SerializedName("image")
    private UrlModel giftImage;
}
