package com.ss.android.ugc.aweme.im.lightinteract.api.platform.service;

import com.bytedance.im.core.model.Message2;

import nodedata.NodeDataSource;

/**
 * The light interaction (QuavoRia) platform as a service, found through the ServiceLocator (the
 * registry makes QuavoRiaPlatformServiceImpl).
 */
public interface IQuavoRiaPlatformService {
    /** The name of the light interaction that a message carries, or null (also for no message). */
    String getQuavoRiaName(Message2 message);

    /** A data source for the chat's light-interaction node (the default one of a node lookup). */
    NodeDataSource createDataProvider();

    /** The platform runs here (its interactions can be sent and shown in a chat). */
    boolean isAvailable();

    /** An interaction's animation also plays for the chat's other members. */
    boolean isAudienceAnimationEnable();
}
