/*
 * Stateless singleton that binds a user's avatar image and name and id text to optional views.
 */
package userdisplay;

import com.bytedance.snail.common.base.widget.SuxAvatarView;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.jvm.internal.Intrinsics;

import ui.image.ImageViewExtensionsKt;

public final class UserDisplayHelper {
    public static final UserDisplayHelper instance = new UserDisplayHelper();

    private UserDisplayHelper() {}

    public final void bindAvatar(UrlModel urlModel, SuxAvatarView avatarView) { Intrinsics.checkNotNullParameter(urlModel, "avatar");
            // Skips binding when the avatar view is null or has no context. The avatar model must
            // be non-null, or the Kotlin check throws.
            if((avatarView != null ? avatarView.getContext() : null) == null) { return; } else
        ImageViewExtensionsKt.bindAvatarUrl(avatarView, urlModel);
    }

    public final void bindUserInfo(String displayName, String userIdStr, TuxTextView nameView, TuxTextView idView) {
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            Intrinsics.checkNotNullParameter(userIdStr, "userIdStr");
            // Each view is optional and set on its own, so a null name view does not stop the id
            // view from being filled.
            if(nameView != null)
                nameView.setText(displayName);
            if(idView != null) {
                idView.setText(userIdStr);

        }
    }

}
