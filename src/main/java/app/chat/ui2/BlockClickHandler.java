/*
 * Click callback for the block option of the sensitive-content menu: when invoked with the tapped
 * view, it builds a BlockUserController for the session's user and starts the block flow. The user
 * arrives through a shared Ref.ObjectRef instead of a plain field, so the handler reads whatever
 * user the menu stored there when the tap happens.
 */
package app.chat.ui2;

import android.app.Activity;
import android.view.View;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.common.controller.block.BlockUserController;
import com.ss.android.ugc.aweme.im.service.service.IBlockUserController;

import app.im.session.ImConversation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import tracking.CategoryMapper;

final class BlockClickHandler extends Lambda implements Function1 {
    final Activity activity;

    final Ref.ObjectRef<IMUser> userRef;

    final ImConversation sessionInfo;

    BlockClickHandler(Activity activity, Ref.ObjectRef<IMUser> userRef, ImConversation sessionInfo) {
        super(1);
        this.activity = activity;
        this.userRef = userRef;
        this.sessionInfo = sessionInfo;
    }

    /**
     * Function1 entry point that the action sheet calls; the argument must be a View or the cast
     * throws, and the Unit result carries nothing.
     */
    @Override
    public Object invoke(Object view) {
        onClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The conversation type goes through CategoryMapper, and the conversation and business ids
        // come from the same session the menu was opened for.
        BlockUserController blockController = new BlockUserController(activity,
                userRef.element,
                "chat",
                "sensitive_content_inline",
                null,
                null,
                null,
                CategoryMapper.Companion.map(sessionInfo.getSessionType()),
                sessionInfo.getConversationId(),
                sessionInfo.getBusinessId(),
                null,
                1136,
                null);
        IBlockUserController.Companion.block(blockController, null, null, 3, null);
    }
}
