/*
 * A singleton with no behavior, paired with an annotated Service class that only holds a reference
 * to it. Neither adds operations beyond the empty interface.
 */
package com.ss.android.ugc.aweme.im.avatarloader.impl;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.avatarloader.api.ILegacyDMInboxAvatarLoadHelper;

public final class LegacyDMInboxAvatarLoadHelper implements ILegacyDMInboxAvatarLoadHelper {
    public static final LegacyDMInboxAvatarLoadHelper instance = new LegacyDMInboxAvatarLoadHelper();

    private LegacyDMInboxAvatarLoadHelper() {
    }

    @ServiceImpl
    public static final class Service implements ILegacyDMInboxAvatarLoadHelper {
        private final LegacyDMInboxAvatarLoadHelper helper = LegacyDMInboxAvatarLoadHelper.instance;
    }
}
