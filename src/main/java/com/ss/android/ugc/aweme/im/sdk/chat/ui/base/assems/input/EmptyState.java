/*
 * A state with no fields, used as the input view model's default state.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input;

import app.subscribe.AssemFragmentState;

public final class EmptyState implements AssemFragmentState {
   EmptyState() {
   }
}
