/*
 * Creates a fresh default AppConfigValue on every call, so callers never share one instance.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import app.subscribe.AppConfig

object ItemDataStoreFactory : () -> AppConfig.AppConfigValue {
    override fun invoke(): AppConfig.AppConfigValue {
        return AppConfig.AppConfigValue()
    }
}
