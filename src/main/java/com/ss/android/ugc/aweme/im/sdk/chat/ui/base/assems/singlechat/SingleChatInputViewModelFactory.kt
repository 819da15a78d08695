/*
 * Empty state type that SingleChatInputViewModel's defaultState returns.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat

import app.subscribe.AssemFragmentState

class SingleChatInputViewModelFactory : AssemFragmentState
