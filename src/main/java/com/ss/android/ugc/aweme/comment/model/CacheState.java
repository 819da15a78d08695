package com.ss.android.ugc.aweme.comment.model;

/**
 * 缓存状态
 */
public enum CacheState {

    /**
     * 没有缓存
     */
    NO_CACHE,

    /**
     * 评论有缓存
     */
    COMMENT_CACHE,

    /**
     * 点赞有缓存
     */
    LIKE_CACHE,

    /**
     * 评论和点赞都有缓存
     */
    ALL_CACHE

}
