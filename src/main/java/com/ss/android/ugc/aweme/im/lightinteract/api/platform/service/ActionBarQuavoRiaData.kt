package com.ss.android.ugc.aweme.im.lightinteract.api.platform.service

import com.ss.android.ugc.aweme.im.lightinteract.api.strategy.businessconfig.ActionBarButtonQuavoRiaConf

/** The action bar buttons that the light-interaction platform offers for a chat. */
data class ActionBarQuavoRiaData(val buttonConfs: MutableList<ActionBarButtonQuavoRiaConf>?)
