/*
 * Returns its fragment state argument untouched, as a singleton one-argument function with no side
 * effects.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlin.jvm.internal.Lambda
import app.subscribe.AssemFragmentState

public object IdentityLambda : Lambda<AssemFragmentState>(1), (AssemFragmentState) -> AssemFragmentState {
   override fun invoke(identity: AssemFragmentState): AssemFragmentState {
      return identity;
   }
}
