/*
 * Routes chat-opening URIs to navigation and tests fragment arguments against a SNAIL_IM session.
 * openDirectMessage parses the URI into a DMNavArg for DMNavHelper. openChatByUid fetches the user
 * named by the uid query parameter from the SNAIL_IM contacts repository, then navigates through
 * ChatRoomApi from the success callback. isSnailSessionById converts a raw id with ConversationApi
 * and defers to isSnailSession. The class holds no mutable state, and its private constructor
 * leaves INSTANCE as the only object.
 */
package app.chat.ui;

import android.app.Activity;
import android.net.Uri;

import androidx.navigation.NavController;

import app.im.contact.UserCallback;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.chatroom.api.ChatRoomApi;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.ss.android.ugc.aweme.im.chatlist.api.model.DMNavArg;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.common.controller.helper.DMNavHelper;

import app.chatroom.navigation.ChatRoomFragmentArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import im.client2.ConversationApi;

import app.chat2.ImSessionInfo;

/**
 * IM 会话跳转逻辑。
 */
public final class ImChatNavigator {
    public static final ImChatNavigator INSTANCE = new ImChatNavigator();

    private ImChatNavigator() {
    }

    public final void openDirectMessage(Activity activity, Uri data, NavController navController) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(navController, "navController");
        DMNavArg dmNavArg = DMNavArg.Companion.fromUri(data);
        // This is the Kotlin default-argument constructor: mask 3 sets the bits for the first two
        // parameters, so both take their defaults instead of the nulls passed.
        new DMNavHelper(null, null, 3, null)
                .navigate(activity, dmNavArg, navController);
    }

    public final void openChatByUid(final Activity activity, Uri data, final NavController navController) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // This is null when the URI lacks a uid parameter, and it is passed to getUser unchecked.
        String uid = data.getQueryParameter("uid");
        ContactsApi.INSTANCE.getInstance().getRepositoryFor(BusinessID.SNAIL_IM).getUser(uid, false, new UserCallback() {
            @Override
            public void onError(Throwable error) {
                // Errors go to the UserCallback default handler, and no navigation happens here.
                UserCallback.DefaultImpls.onError(this, error);
            }

            @Override
            public void onSuccess(IMUser result) {
                Intrinsics.checkNotNullParameter(result, "result");
                // Navigation happens only after the user lookup succeeds, with the session tagged
                // SNAIL_IM before it is handed to ChatRoomApi.
                ImSessionInfo info = new ImSessionInfo(activity, result);
                info.setBusinessId(BusinessID.SNAIL_IM);
                ChatRoomApi.PROVIDER.getApi().navigateToChat(info, navController);
            }
        });
    }

    public final boolean isSnailSession(ChatRoomFragmentArgs chatRoomFragmentArgs, String sessionId) {
        Intrinsics.checkNotNullParameter(chatRoomFragmentArgs, "args");
        Serializable enterChatParams = chatRoomFragmentArgs.getEnterChatParams();
        ImSessionInfo imSessionInfo = enterChatParams instanceof ImSessionInfo ? (ImSessionInfo) enterChatParams : null;
        // The result is true only when the enter params are an ImSessionInfo whose session id is
        // non-null and equals sessionId, and whose business id is SNAIL_IM. Any other params type
        // yields false through the null short-circuit.
        return (imSessionInfo != null ? imSessionInfo.getSessionId() : null) != null && imSessionInfo.getBusinessId() == BusinessID.SNAIL_IM && Intrinsics.areEqual(imSessionInfo.getSessionId(), sessionId);
    }

    public final boolean isSnailSessionById(ChatRoomFragmentArgs chatRoomFragmentArgs, String id) {
        Intrinsics.checkNotNullParameter(chatRoomFragmentArgs, "args");
        // Default-argument call: mask 2 leaves the second parameter at its default
        return isSnailSession(chatRoomFragmentArgs, ConversationApi.Companion.toSessionId(ConversationApi.companion, id, null, 2, null));
    }
}
