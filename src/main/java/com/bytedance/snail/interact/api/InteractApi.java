/*
 * Defines the service contract for interaction features: reporting, the moments comment input,
 * input drafts, relation and follow state streams, profile sharing and the friend request sheet.
 * Callers reach the implementation through Companion.getApi() or get(). Those hand off to a lazy
 * holder that asks the ServiceLocator once, via ApiFactory, and then reuses the result.
 * DefaultImpls gives Java callers the optional-argument behaviour. Each helper there takes a bit
 * mask, swaps in a default for every flagged parameter and forwards to the real method on the
 * given instance.
 */
package com.bytedance.snail.interact.api;

import interact.CommentEvent;
import interact.InteractEventParams;
import interact.InteractListener;
import interact.LikeEvent;
import interact.MomentContentWrapper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bytedance.snail.interact.api.ui.prirorel.button.RelationButton;
import com.ss.android.ugc.aweme.profile.model.User;

import app.sync.RemoteSyncer;
import app.event.EventCallback;

import app.feed.model.Comment;
import app.feed.model.User2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import relation.RelationChangeEvent;
import relation.RelationStateEvent;

import api.response.CursorListResponse;

public interface InteractApi {
    /**
     * Static handle to the Companion, so Java code can write InteractApi.Companion.getApi() as
     * Kotlin callers do.
     */
    Companion Companion = com.bytedance.snail.interact.api.InteractApi.Companion.INSTANCE;

    /** The process-wide implementation (Companion.getApi()), for Kotlin callers. */
    static InteractApi get() {
        return Companion.getApi();
    }

    void report(Activity activity, Uri.Builder reportUrlBuilder, Bundle bundle);

    String getPageName();

    /**
     * Only replyId and callback have defaults, applied by DefaultImpls.showMomentsInputFragment;
     * context, inputAction and content must always be supplied.
     */
    void showMomentsInputFragment(
            Context context,
            int inputAction,
            MomentContentWrapper content,
            Long replyId,
            InteractListener callback
    );

    /**
     * Takes the same three values that MomentsInputFragment.Companion.clearCachedText joins into
     * its "inputAction-feedId-replyId" draft key.
     */
    void clearInputDraft(
            int inputAction,
            long feedId,
            long replyId
    );

    Flow<CommentEvent> observeMomentsEvents(
            View view,
            long uid,
            long feedId,
            String feedEcUid,
            Long replyCommentId,
            String commentEcUid,
            Long replyId,
            int actionType
    );

    void openInteractSheet(MomentContentWrapper content);

    void openUrl(Context context, String url);

    SharedFlow<RelationChangeEvent> observeUserStatus();

    /**
     * Like checkFollowStatus and fetchRelationList, this is a Kotlin suspend function seen from
     * Java. The result arrives through the Continuation, and the returned Object is either that
     * result or the coroutine-suspended marker.
     */
    Object fetchRelationInfo(long startTime, Long uid, Continuation<? super CursorListResponse<User2>> continuation);

    SharedFlow<RelationStateEvent> observeRelationStates();

    void postRelationChange(User user, Integer relation, String relationText, boolean isFrvLike, boolean cleanGoUrl);

    Object checkFollowStatus(long myUid, long targetUid, Continuation<? super Boolean> continuation);

    RemoteSyncer getRelationConfig();

    /**
     * RelationButton calls this from its constructor and forwards every dispatch call to the
     * returned callback.
     */
    EventCallback createRelationPresenter(RelationButton btnView);

    Flow<LikeEvent> fetchRelationChanges(long feedId, boolean forUser);

    void shareProfileLink(Context context, String userName, String title, long uid);

    SharedFlow<RelationChangeEvent> observeFollowState();

    Object fetchRelationList(String lastItemId, Long startTime, Integer timeOffset,
                             Continuation<? super CursorListResponse<Comment>> continuation);

    void showFriendRequestSheet(Context context, FragmentManager fragmentManager, User user,
                                InteractEventParams eventParams,
                                Function2<? super String, ? super Integer, Unit> callback);

    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * The ServiceLocator lookup runs on the first getApi() call, not at class load. Later
         * calls return the same cached instance, and Kotlin's default lazy synchronizes that first
         * initialization.
         */
        private static final Lazy<InteractApi> apiLazy = LazyKt.lazy(ApiFactory.INSTANCE);

        private Companion() {
        }

        public final InteractApi getApi() {
            return apiLazy.getValue();
        }
    }

    /**
     * Static helpers for calls that omit optional arguments. A set bit in mask replaces the
     * matching parameter with its default before the interface method is called. A non-null stub
     * means a super call with defaults, which is rejected with UnsupportedOperationException.
     */
    final class DefaultImpls {
        public static void report(InteractApi api, Activity activity, Uri.Builder builder, Bundle bundle, int mask, Object stub) {
            if (stub != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: report");
            } else {
                // Bit value 4 flags the bundle, so an omitted bundle reaches report as null.
                if ((mask & 4) != 0) {
                    bundle = (Bundle) null;
                }

                api.report(activity, builder, bundle);
            }
        }

        public static void postRelationChange(InteractApi api, User user, Integer relation, String relationText, boolean isFrvLike, boolean cleanGoUrl, int mask, Object stub) {
            if (stub != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postRelationChange");
            } else {
                // Bits 4, 8 and 16 flag relationText, isFrvLike and cleanGoUrl. For example, mask
                // 24 (8 | 16) keeps the given relationText, forces isFrvLike to false and
                // cleanGoUrl to true.
                if ((mask & 4) != 0) {
                    relationText = (String) null;
                }

                if ((mask & 8) != 0) {
                    isFrvLike = false;
                }

                if ((mask & 16) != 0) {
                    cleanGoUrl = true;
                }

                api.postRelationChange(user, relation, relationText, isFrvLike, cleanGoUrl);
            }
        }

        public static void showMomentsInputFragment(InteractApi self, Context context, int inputAction, MomentContentWrapper content,
                                                    Long replyId, InteractListener callback,
                                                    int mask, Object stub) {
            if (stub != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMomentsInputFragment");
            }
            // 1 << 3 (8) flags replyId and 1 << 4 (16) flags callback; both fall back to null.
            if ((mask & 1 << 3) != 0) {
                replyId = null;
            }

            if ((mask & 1 << 4) != 0) {
                callback = null;
            }

            self.showMomentsInputFragment(context, inputAction, content, replyId, callback);
        }

        public static void shareProfileLink(InteractApi api, Context context, String userName, String title, long uid, int mask, Object stub) {
            if (stub != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: shareProfileLink");
            } else {
                // Bits 2, 4 and 8 flag userName, title and uid, which fall back to "", "" and 0L.
                if ((mask & 2) != 0) {
                    userName = "";
                }

                if ((mask & 4) != 0) {
                    title = "";
                }

                if ((mask & 8) != 0) {
                    uid = 0L;
                }

                api.shareProfileLink(context, userName, title, uid);
            }
        }

        public static void showFriendRequestSheet(InteractApi api, Context context, FragmentManager fragmentManager, User user,
                                                  InteractEventParams eventParams, Function2<? super String, ? super Integer, Unit> callback, int mask, Object stub) {
            if (stub != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showFriendRequestSheet");
            } else {
                // Bit 16 flags the callback, which falls back to null.
                if ((mask & 16) != 0) {
                    callback = (Function2) null;
                }

                api.showFriendRequestSheet(context, fragmentManager, user, eventParams, callback);
            }
        }
    }
}
