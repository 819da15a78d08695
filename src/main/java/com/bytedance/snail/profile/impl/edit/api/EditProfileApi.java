/*
 * Declares the Retrofit endpoints used when editing a profile: two form posts to the same user
 * commit path, one with the avatar URI and names and one with a language flag, plus a multipart
 * image upload. Callers reach one shared implementation through Companion.getApi, which ApiFactory
 * builds on the first read. DefaultImpls routes calls that leave upload arguments unset to the
 * real method.
 */
package com.bytedance.snail.profile.impl.edit.api;

import retrofit2.http.Multipart;
import retrofit2.http.Part;

import api.response.BaseResponse2;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;


import lk0.UploadResponse;

import retrofit2.Call;

import io.reactivex.Observable;

public interface EditProfileApi {
    Companion COMPANION = Companion.INSTANCE;

    @FormUrlEncoded
    @POST("/aweme/v1/commit/user/")
    Observable<UserResponse> commitUserProfile(@Field("avatar_uri") String avatarUri, @Field("firstname") String firstName, @Field("lastname") String lastName);

    @FormUrlEncoded
    @POST("/aweme/v1/commit/user/")
    Call<BaseResponse2> commitLanguage(@Field("language_change") String languageChange);

    @Multipart
    @POST("/aweme/v1/upload/image/")
    Observable<UploadResponse> uploadAvatarImageToUrl(@Part("source") int source, @Part MultipartBody.Part part);

    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * Built once on the first getApi call, then the same instance is returned to every later
         * caller.
         */
        private static final Lazy<EditProfileApi> api = LazyKt.lazy(ApiFactory.INSTANCE);

        private Companion() {
        }

        public final EditProfileApi getApi() {
            return api.getValue();
        }
    }

    final class DefaultImpls {
        // Applies the default values of the bits set in mask
        public static Observable uploadAvatarImageToUrl$default(EditProfileApi editProfileApi, int source, MultipartBody.Part part, int mask, Object handler) {
            // A non-null handler means a super call with defaults, which this bridge rejects.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadAvatarImageToUrl");
            }
            // Each set mask bit replaces one argument: bit 1 sets source to 0 and bit 2 sets part
            // to null, so mask 3 calls uploadAvatarImageToUrl(0, null).
            if ((mask & 1) != 0) {
                source = 0;
            }
            if ((mask & 2) != 0) {
                part = null;
            }
            return editProfileApi.uploadAvatarImageToUrl(source, part);
        }
    }
}
