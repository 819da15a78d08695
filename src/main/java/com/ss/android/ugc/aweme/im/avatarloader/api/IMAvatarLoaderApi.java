/*
 * Contract for building avatar loaders for two view types, each tagged with a scene string.
 * Callers obtain the implementation through ApiHolder.
 */
package com.ss.android.ugc.aweme.im.avatarloader.api;

import avatarloader.AvatarLoader;

import com.ss.android.ugc.aweme.base.ui.AvatarImageView;

import com.bytedance.lighten.loader.SmartImageView;

import service.locator.ServiceLocator;

public interface IMAvatarLoaderApi {
    ApiHolder holder = ApiHolder.instance;

    AvatarLoader createAvatarLoader(AvatarImageView avatarImageView, String scene);

    AvatarLoader createDmAvatarLoader(SmartImageView almeLixView, String scene);

    public static final class ApiHolder {
        private static final IMAvatarLoaderApi client;
        static final ApiHolder instance = new ApiHolder();

        private ApiHolder() {
        }

        public final IMAvatarLoaderApi getApi() {
            return client;
        }

        static {
            // Resolved once, eagerly, when ApiHolder is initialized rather than on first getApi
            // call; every later getApi returns this same reference.
            client = ServiceLocator.instance().get(IMAvatarLoaderApi.class);
        }
    }
}
