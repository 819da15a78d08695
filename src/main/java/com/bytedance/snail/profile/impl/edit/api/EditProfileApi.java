package com.bytedance.snail.profile.impl.edit.api;

import b60.q_2;
import b60.v_2;

import api.response.BaseResponse2;

import kotlin.Lazy;
import kotlin.LazyKt;

import eh2.c_2;
import eh2.e_2;
import eh2.o_2;

import jg2.u_2;

import lk0.UploadResponse;

import app.rpc.b_2;

import yd2.k_2;

public interface EditProfileApi {
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Both commit calls post to the same endpoint. Each one sends only its own named fields.
     */
    @e_2
    @o_2("/aweme/v1/commit/user/")
    k_2<UserResponse> commitUserProfile(@c_2("avatar_uri") String avatarUri, @c_2("firstname") String firstName, @c_2("lastname") String lastName);

    @e_2
    @o_2("/aweme/v1/commit/user/")
    b_2<BaseResponse2> commitLanguage(@c_2("language_change") String languageChange);

    @q_2
    @o_2("/aweme/v1/upload/image/")
    k_2<UploadResponse> uploadAvatarImageToUrl(@v_2("source") int source, @v_2 u_2.b_2 part);

    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * Built once, on the first getApi() call, and shared by every caller after that.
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
        public static k_2 uploadAvatarImageToUrl$default(EditProfileApi editProfileApi, int source, u_2.b_2 part, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadAvatarImageToUrl");
            }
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
