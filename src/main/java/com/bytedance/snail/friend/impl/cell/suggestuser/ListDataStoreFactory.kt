/*
 * Builds a new default AppConfigValue each time it is invoked; no instance is reused.
 */
package com.bytedance.snail.friend.impl.cell.suggestuser

import app.subscribe.AppConfig

object ListDataStoreFactory : () -> AppConfig.AppConfigValue {
    override fun invoke(): AppConfig.AppConfigValue {
        return AppConfig.AppConfigValue()
    }
}
