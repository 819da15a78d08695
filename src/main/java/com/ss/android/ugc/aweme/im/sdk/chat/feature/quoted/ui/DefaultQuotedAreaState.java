/*
 * Field-less state returned as the quoted area view model's default.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.ui;

import app.subscribe.AssemFragmentState;

public final class DefaultQuotedAreaState implements AssemFragmentState {
    DefaultQuotedAreaState() {}
}
