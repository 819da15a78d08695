package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import store.AssemBuilder
import app.chat4.SyriBexAbilityAssem as SyriBexAbility

/**
 * Installs SyriBexAbility into the builder and nothing else.
 */
internal object InstallUnreadIndicatorAssem : (AssemBuilder) -> Unit {
    override fun invoke(p1: AssemBuilder) {
        p1.assem(SyriBexAbility::class)
    }
}
