/*
 * Gson reads a movie card's JSON payload into these private fields, nesting UrlModel, MovieInfo,
 * MovieSource and MovieCardButton objects so the whole tree deserializes in one pass and stays
 * Serializable.
 */
package com.ss.android.ugc.aweme.discover.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class MovieCard implements Serializable {
    @SerializedName("cover")
    private UrlModel cover;
    @SerializedName("title")
    private String title;
    /**
     * Primitive int fields read as 0 when their key is absent, so a 0 here cannot be told apart
     * from a missing value.
     */
    @SerializedName("media_type")
    private int mediaType;
    @SerializedName("classification")
    private List<String> classification;
    @SerializedName("seqs_count")
    private int seqsCount;
    /**
     * These are boxed, unlike the ints above, so an absent duration, rating status or rating stays
     * null.
     */
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("rating_status")
    private Integer ratingStatus;
    @SerializedName("rating")
    private Float rating;
    @SerializedName("read_more_url")
    private String readMoreUrl;
    @SerializedName("read_more")
    private String readMore;
    @SerializedName("media_name")
    private String mediaName;
    @SerializedName("media_tag")
    private String mediaTag;
    @SerializedName("compass_id")
    private String compassId;
    @SerializedName("movie_info")
    private MovieInfo movieInfo;
    @SerializedName("episode_info")
    private MovieSource episodeInfo;
    @SerializedName("button")
    private MovieCardButton button;
}
