package com.ss.android.ugc.aweme.discover.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import q21.c_2;

import java.io.Serializable;
import java.util.List;

public final class MovieCard implements Serializable {
    @c_2("cover")
    private UrlModel cover;
    @c_2("title")
    private String title;
    @c_2("media_type")
    private int mediaType;
    @c_2("classification")
    private List<String> classification;
    @c_2("seqs_count")
    private int seqsCount;
    /**
     * Boxed types here and for ratingStatus and rating can stay null; unboxing them without a
     * check throws NullPointerException.
     */
    @c_2("duration")
    private Integer duration;
    /**
     * Held as a String here, while MovieSource keeps releaseDate as a long.
     */
    @c_2("release_date")
    private String releaseDate;
    @c_2("rating_status")
    private Integer ratingStatus;
    @c_2("rating")
    private Float rating;
    @c_2("read_more_url")
    private String readMoreUrl;
    @c_2("read_more")
    private String readMore;
    @c_2("media_name")
    private String mediaName;
    @c_2("media_tag")
    private String mediaTag;
    @c_2("compass_id")
    private String compassId;
    @c_2("movie_info")
    private RequestParam movieInfo;
    @c_2("episode_info")
    private MovieSource episodeInfo;
    @c_2("button")
    private ReactionPopup button;
}
