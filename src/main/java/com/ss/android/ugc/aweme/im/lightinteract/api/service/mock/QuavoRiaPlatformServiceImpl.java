package com.ss.android.ugc.aweme.im.lightinteract.api.service.mock;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;

import java.util.Map;

import nodedata.NodeDataSource;

/**
 * The light interaction platform that the service registry names for IQuavoRiaPlatformService: a
 * message's light interaction name is the one it was sent with (ext "a:light_interaction_name"); its
 * node data sources hold nothing.
 */
public final class QuavoRiaPlatformServiceImpl implements IQuavoRiaPlatformService {
    @Override
    public String getQuavoRiaName(Message2 message) {
        Map<String, String> ext = message != null ? message.getExt() : null;
        return ext != null ? ext.get("a:light_interaction_name") : null;
    }

    @Override
    public NodeDataSource createDataProvider() {
        return new NodeDataSource() {
        };
    }

    /** The light interaction engine is not part of this app, so its platform does not run. */
    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isAudienceAnimationEnable() {
        return false;
    }
}
