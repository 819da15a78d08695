/*
 * Maps a fragment state to itself, so it fits wherever a state-to-state function is required.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlin.jvm.internal.Lambda
import app.subscribe.AssemFragmentState

public object IdentityFunction : Lambda<AssemFragmentState>(1), (AssemFragmentState) -> AssemFragmentState {
   override fun invoke(identity: AssemFragmentState): AssemFragmentState {
      // The same instance comes back, not a copy.
      return identity;
   }
}
