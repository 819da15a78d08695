/*
 * Binds a user's avatar into a SnailAvatarView. bindUserAvatar reads the view's base config, asks
 * AvatarUrlSelector for a UrlModel and image type, wraps the URL list in an ImageUrlModel and a
 * new AvatarImageState, and then starts the load through either bindImage or bindImageSimple. Both
 * paths attach a fresh ImageLoadListener. When the load ends, that listener fills in the state and
 * calls a wrapper, which forwards the state to the caller's callback and then to the config's
 * binder.
 */
package avatar3;

import android.util.Log;

import loader.ImageListener;

import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.snail.common.base.widget.SuxAvatarView;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import app.avatar3.AvatarSlot;

import almelix.AvatarBaseConfig;
import almelix.AvatarImageState;
import almelix.AvatarImageType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import image.model.ImageUrlModel;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarImageBinder {
    /**
     * Single shared instance; the constructor is private and the class keeps no per-bind fields.
     */
    public static final AvatarImageBinder INSTANCE = new AvatarImageBinder();

    private AvatarImageBinder() {
    }

    public final void bindImage(SnailAvatarView componentView, ImageUrlModel newImageUrlModel, AvatarImageState loadImageCallbackData, Function1<? super AvatarImageState, Unit> callback) {
        Intrinsics.checkNotNullParameter(componentView, "componentView");
        Intrinsics.checkNotNullParameter(newImageUrlModel, "newImageUrlModel");
        Intrinsics.checkNotNullParameter(loadImageCallbackData, "loadImageCallbackData");
        // 10 is the default-argument mask for the parameters left at their defaults
        SuxAvatarView.bindImage$default(componentView.getAvatar(), newImageUrlModel, null, "ImageBind", false, createListener(componentView, loadImageCallbackData, callback), 10, null);
    }

    public final void bindImageSimple(SnailAvatarView componentView, ImageUrlModel newImageUrlModel, AvatarImageState loadImageCallbackData, Function1<? super AvatarImageState, Unit> callback) {
        Intrinsics.checkNotNullParameter(componentView, "componentView");
        Intrinsics.checkNotNullParameter(newImageUrlModel, "newImageUrlModel");
        Intrinsics.checkNotNullParameter(loadImageCallbackData, "loadImageCallbackData");
        componentView.getAvatar().bindImageSimple(newImageUrlModel, "ImageBind", createListener(componentView, loadImageCallbackData, callback));
    }

    /**
     * slotAssem is read only for the log line and may be null. A non-User obj makes the selector
     * return a pair of nulls. In that case urlModel and imageType are null and ImageUrlModel is
     * built with a null list.
     */
    public final void bindUserAvatar(boolean useBindImage, AvatarSlot slotAssem, SnailAvatarView avatarContainerView, Object obj, Function1<? super AvatarImageState, Unit> callback) {
        Intrinsics.checkNotNullParameter(avatarContainerView, "avatarContainerView");
        AvatarBaseConfig config = avatarContainerView.getConfig().getBaseConfig();
        Pair<UrlModel, AvatarImageType> pairSelectAvatarUrl = AvatarUrlSelector.selectAvatarUrl(obj, config.getAutoBindImageSizeStrategy(), config.getAutoBindImageTypeStrategy());
        UrlModel urlModel = pairSelectAvatarUrl.component1();
        AvatarImageType imageType = pairSelectAvatarUrl.component2();
        Log.d("@Ava-ImageBind", "oldUrl = " + (slotAssem != null ? slotAssem.getOldUrl() : null) + ", \nuri = " + (urlModel != null ? urlModel.getUri() : null) + ", \n urllist = " + (urlModel != null ? urlModel.getUrlList() : null) + " \nimageType = " + imageType);
        // The logged time covers only how long the chosen bind call takes to return. The
        // listener's own timing is measured separately, starting from onSubmit.
        long startTime = System.currentTimeMillis();
        ImageUrlModel imageUrlModel = new ImageUrlModel(urlModel != null ? urlModel.getUrlList() : null);
        AvatarImageState avatarImageState = new AvatarImageState(null, false, imageType, urlModel, 3, null);
        // Both wrappers forward the final state the same way; useBindImage only picks which view
        // method starts the load.
        if (useBindImage) {
            bindImage(avatarContainerView, imageUrlModel, avatarImageState, new ImageBindSuccessCallback(callback, config));
        } else {
            bindImageSimple(avatarContainerView, imageUrlModel, avatarImageState, new ImageBindFallbackCallback(callback, config));
        }
        Log.d("@Ava-ImageBind", "time cost = " + (System.currentTimeMillis() - startTime));
    }

    /**
     * Creating a new listener per call keeps each load's start time and state separate.
     */
    private final ImageListener createListener(SnailAvatarView view, AvatarImageState state, Function1<? super AvatarImageState, Unit> callback) {
        return new ImageLoadListener(state, callback, view);
    }
}
