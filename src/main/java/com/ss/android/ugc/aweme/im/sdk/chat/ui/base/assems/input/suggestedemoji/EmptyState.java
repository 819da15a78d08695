/*
 * Stateless placeholder state returned as SuggestedEmojiViewModel's default.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji;

import app.subscribe.AssemFragmentState;

public final class EmptyState implements AssemFragmentState {
    EmptyState() {
    }
}
