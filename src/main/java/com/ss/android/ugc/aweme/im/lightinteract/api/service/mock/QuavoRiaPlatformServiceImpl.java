package com.ss.android.ugc.aweme.im.lightinteract.api.service.mock;

import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.ActionBarQuavoRiaData;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.QuavoRiaActionBarTracker;
import im.lightinteract.QuavoRiaMetaData;
import lightinteractparams.QuavoRiaFetchDataParams;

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

    // Without the engine it offers no action bar buttons and knows no interaction; its tracker records nothing.
    @Override
    public ActionBarQuavoRiaData getActionBarData(QuavoRiaFetchDataParams params) {
        return null;
    }

    @Override
    public ActionBarQuavoRiaData fetchActionBarData(QuavoRiaFetchDataParams params, boolean refresh) {
        return null;
    }

    @Override
    public QuavoRiaMetaData findQuavoRia(String name) {
        return null;
    }

    @Override
    public String getStyleType(String name) {
        return "";
    }

    @Override
    public QuavoRiaActionBarTracker getTracker(Object owner) {
        return new QuavoRiaActionBarTracker() {
            @Override
            public void reportShow(String enterFrom, String position, String styleType) {
            }

            @Override
            public void reportClick(String categoryName, String enterFrom, String position, String styleType) {
            }
        };
    }
}
