/*
 * Builds avatar loaders that share one AvatarLoaderClient, created and initialized on the first
 * loader request. createAvatarLoader wraps an AvatarImageView in an InboxAvatarLoader.
 * createDmAvatarLoader wraps a SmartImageView in a DmAvatarLoader. Each loader receives the scene
 * string and the shared client. The outer class is a singleton with a private constructor. Its
 * annotated Service class forwards each call to that singleton, so every Service instance reaches
 * the same client.
 */
package com.ss.android.ugc.aweme.im.avatarloader.impl;

import avatarclient.AvatarLoaderClient;
import avatarclient.AvatarLoaderClientImpl;
import avatarloader.AvatarLoader;
import avatarloaders.DmAvatarLoader;
import avatarloaders.InboxAvatarLoader;

import com.ss.android.ugc.aweme.base.ui.AvatarImageView;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi;

import com.bytedance.lighten.loader.SmartImageView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IMAvatarLoaderImpl implements IMAvatarLoaderApi {
    /**
     * An untyped Lazy, so getClient casts its value. Kotlin's default synchronized mode runs
     * ClientFactory at most once.
     */
    private static final Lazy clientLazy = LazyKt.lazy(ClientFactory.instance);
    public static final IMAvatarLoaderImpl instance = new IMAvatarLoaderImpl();

    private IMAvatarLoaderImpl() {
    }

    private final AvatarLoaderClient getClient() {
        return (AvatarLoaderClient) clientLazy.getValue();
    }

    @Override // com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi
    public AvatarLoader createDmAvatarLoader(SmartImageView view, String scene) {
        // A null view or scene throws here, before getClient can trigger client creation.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(scene, "scene");
        return new DmAvatarLoader(scene, getClient(), view);
    }

    @Override // com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi
    public AvatarLoader createAvatarLoader(AvatarImageView view, String scene) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(scene, "scene");
        return new InboxAvatarLoader(scene, getClient(), view);
    }

    // Creates and initializes the shared client on first use.
    static final class ClientFactory extends Lambda<AvatarLoaderClientImpl> implements Function0<AvatarLoaderClientImpl> {
        public static final ClientFactory instance = new ClientFactory();

        ClientFactory() {
            super(0);
        }

        @Override
        public final AvatarLoaderClientImpl invoke() {
            AvatarLoaderClientImpl avatarLoaderClientImpl = new AvatarLoaderClientImpl();
            // init runs before the client is returned and stored, so loaders receive an already
            // initialized client.
            avatarLoaderClientImpl.init();
            return avatarLoaderClientImpl;
        }
    }

    @ServiceImpl
    public static final class Service implements IMAvatarLoaderApi {
        /**
         * Every Service points at the one shared instance, so several Service objects still share
         * a single client.
         */
        private final IMAvatarLoaderImpl impl = IMAvatarLoaderImpl.instance;

        @Override // com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi
        public AvatarLoader createAvatarLoader(AvatarImageView view, String scene) {
            // The same null checks repeat here, so a null argument fails before delegation.
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(scene, "scene");
            return this.impl.createAvatarLoader(view, scene);
        }

        @Override // com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi
        public AvatarLoader createDmAvatarLoader(SmartImageView view, String scene) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(scene, "scene");
            return this.impl.createDmAvatarLoader(view, scene);
        }
    }
}
