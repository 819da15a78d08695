package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlin.jvm.internal.Lambda
import store.Assem
import store.AssemContainer

class ChatViewModelGetter(private val assem: Assem) : Lambda<AssemContainer>(0), () -> AssemContainer {
   override fun invoke(): AssemContainer {
      // The container is looked up on every call, so it always comes from the assem's current
      // host (its supervisor).
      return this.assem.getHost().getContainer();
   }
}
