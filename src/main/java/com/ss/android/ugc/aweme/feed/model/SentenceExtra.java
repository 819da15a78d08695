/*
 * Four package-private strings that Gson fills. Each stays null when its key is absent, and only
 * same-package code can read them.
 */
package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SentenceExtra implements Serializable {
    @SerializedName("sentence")
    String sentence;

    //算法扩展参数
    @SerializedName("ailab_extra")
    String ailabExtra;

    //推荐扩展参数
    @SerializedName("rec_extra")
    String recExtra;

    //产品扩展参数
    @SerializedName("biz_extra")
    String bizExtra;
}
