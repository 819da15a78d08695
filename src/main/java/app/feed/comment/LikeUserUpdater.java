/*
 * Renames the current user's entry in a feed's like list after a profile edit. Only the first
 * entry whose uid matches is renamed and logged. The result is true when such an entry exists and
 * false otherwise, which includes an empty list.
 */
package app.feed.comment;

import com.ss.android.ugc.aweme.profile.model.User;

import kotlin.jvm.functions.Function1;
import app.storage3.SnailLogger;

import app.feed2.NamedUid;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

    final class LikeUserUpdater extends Lambda<Boolean> implements Function1<List<NamedUid>, Boolean> {
        final User user;
        final MomentsVMUserInfoDelegate this$0;

        @Override
        public final Boolean invoke(List<NamedUid> it) {
            // The list must be non-null; a null argument throws at once.
            Intrinsics.checkNotNullParameter(it, "$this$updateSelfIf");
            User user = LikeUserUpdater.this.user;
            Object obj = null;
            Iterator iterator = ((Iterable)it).iterator();
            Object current;
            while (iterator.hasNext()) {
                current = iterator.next();
                // The numeric uid is turned into text before comparing, so 42 becomes "42".
                if (Intrinsics.areEqual(String.valueOf(((NamedUid)current).getUid()), user.getUid())) {
                    obj = current;
                    break;
                }
            }
            NamedUid namedUid = (NamedUid)obj;
            boolean result = false;
            if (namedUid != null) {
                User user1 = user;
                MomentsVMUserInfoDelegate momentsVMUserInfoDelegate = LikeUserUpdater.this.this$0;
                SnailLogger.log(
                                  "MomentsVMUserInfoDelegate",
                                  new LikeUserLogMessage(momentsVMUserInfoDelegate, user1));
                String nickname = user1.getNickname();
                // A null nickname throws here before the entry is changed, though the log call has
                // already been made.
                Intrinsics.checkNotNullExpressionValue(nickname, "user.nickname");
                namedUid.setName(nickname);
                result = true;
            }
            return result;
        }

        LikeUserUpdater(User user, MomentsVMUserInfoDelegate delegate) {
            super(1);
            this.user = user;
            this.this$0 = delegate;
        }
    }
