/*
 * Static entry points for two HTTP calls about a user's social platform data: one deletes it and
 * one checks whether any remains. Both send the platform code as the social_platform query
 * parameter and return Bolts tasks that complete asynchronously.
 */
package com.bytedance.snail.settings.impl.synccontact.api;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.meta.AppContext;

import network.ApiServiceFactory;

public class SocialRelationApis {

    /**
     * Social Relation Service API
     */
    private interface SocialRelationService {
        @POST("/tiktok/user/relation/social/data/delete/v1")
        bolts.Task<BaseResponse> deleteSocialData(@Query("social_platform") int platform);

        @GET("/tiktok/user/relation/social/data/check/v1")
        bolts.Task<SocialRelationDataCheckResponse> checkSocialData(@Query("social_platform") int platform);
    }

    private static SocialRelationService service;

    static {
        // Built once, when the class is initialised, against the host URL from AppContext. If this
        // throws, class initialisation fails and every later call fails too.
        service = ApiServiceFactory.create(AppContext.getHostInfo().getUrl(), SocialRelationService.class);
    }

    /**
     * Delete social relation data
     *
     * @param platform social platform code
     */
    public static bolts.Task<BaseResponse> deleteSocialData(int platform) {
        return service.deleteSocialData(platform);
    }

    /**
     * Check if social relation data remains
     *
     * @param platform social platform code
     */
    public static bolts.Task<SocialRelationDataCheckResponse> checkSocialData(int platform) {
        return service.checkSocialData(platform);
    }
}
