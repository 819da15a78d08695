package com.ss.android.ugc.aweme.im.lightinteract.api.platform.service;

import com.bytedance.im.core.model.Message2;

/**
 * The light interaction (QuavoRia) platform as a service, found through the ServiceLocator (the
 * registry makes QuavoRiaPlatformServiceImpl).
 */
public interface IQuavoRiaPlatformService {
    /** The name of the light interaction that a message carries, or null (also for no message). */
    String getQuavoRiaName(Message2 message);
}
