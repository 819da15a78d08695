/*
 * Combines global feature flags with a per-user experiment to gate conversation features, and
 * prefetches that experiment for given users. The muted and hidden checks each AND a global flag
 * with isConversationPinned. That method is true only when the QuavoRia holder is off and the
 * user's experiment status is not exactly 1. A null id skips the per-user lookup and uses the
 * holder flag alone. markRead pulls the experiment for every listed id except the current
 * account's.
 */
package app.im.sayhi;

import app.im.config.IcebreakingGuidance;
import app.im.config.QuavoRiaReversalHolder;
import app.im.config.ReplyFeatureConfig;
import app.queryexp.QueryExpManager;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model.ExpValue;

import kotlin.collections.CollectionsKt;

import im.chat.ui.ConversationStateStore;
import im.util.AccountUtil;
import im.util.IMLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuavoRiaExpImpl implements ConversationStateStore {
    public static final QuavoRiaExpImpl INSTANCE = new QuavoRiaExpImpl();

    @Override
    public boolean isMutedConversation(String uidOrConvId) {
        if (uidOrConvId == null)
            return IcebreakingGuidance.instance.isIcebreakingEnabled() && !QuavoRiaReversalHolder.INSTANCE.isQuavoRiaEnabled();

        return IcebreakingGuidance.instance.isIcebreakingEnabled() && isConversationPinned(uidOrConvId);
    }

    @Override
    public boolean isConversationHidden(String uidOrConvId) {
        if (uidOrConvId == null)
            return ReplyFeatureConfig.INSTANCE.isEnabled() && !QuavoRiaReversalHolder.INSTANCE.isQuavoRiaEnabled();
        return ReplyFeatureConfig.INSTANCE.isEnabled() && isConversationPinned(uidOrConvId);

    }

    @Override
    public boolean isConversationPinned(String uidOrConvId) {
        return !QuavoRiaReversalHolder.INSTANCE.isQuavoRiaEnabled() && !isReversalExpEnabled(uidOrConvId);
    }

    @Override
    public void markRead(List<String> uidList, int enterFrom) {
        Intrinsics.checkNotNullParameter(uidList, "uidList");
        IMLog.debug("QuavoRiaService", "tryToPullQuavoRiaExp");
        String uid = AccountUtil.getCurrentUid();
        Iterable<String> iterable = uidList;
        ArrayList filtered = new ArrayList();
        for (Object element : iterable) {
            String it = (String) element;
            // areEqual is null-safe, so null entries survive unless the current uid is also null;
            // repeated ids are kept.
            if (!Intrinsics.areEqual(it, uid)) {
                filtered.add(element);
            }
        }
        // isReversalExpEnabled reads this same experiment key back for each user.
        QueryExpManager.INSTANCE.pullExpForPartialUsers(CollectionsKt.listOf("tt_dm_light_interaction_reversal"), (List) filtered, enterFrom);
    }

    private boolean isReversalExpEnabled(String targetUserId) {
        boolean isEnabled;
        // A missing value or a null status code counts as off. For example, status 2 gives false,
        // so with the holder off isConversationPinned returns true.
        ExpValue expValue = QueryExpManager.INSTANCE.getExpValue("tt_dm_light_interaction_reversal", targetUserId);
        if (expValue != null) {
            Integer featureStatusCode = expValue.getFeatureStatusCode();
            if (featureStatusCode != null && featureStatusCode.intValue() == 1) {
                isEnabled = true;
                return isEnabled;
            }
        }
        isEnabled = false;
        return isEnabled;
    }

    private QuavoRiaExpImpl() {
    }
}
