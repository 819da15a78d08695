/*
 * Declares a service contract that reports whether the app is in the foreground and registers or
 * unregisters activity lifecycle callbacks.
 */
package com.bytedance.services.apm.api;

import com.bytedance.news.common.service.manager.IService;

import apm.ActivityLifeCallback;

public interface IActivityLifeManager extends IService {
    boolean isForeground();

    void register(ActivityLifeCallback activityLifeCallback);

    void unregister(ActivityLifeCallback activityLifeCallback);
}
