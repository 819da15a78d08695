/*
 * Empty marker state that BulletinChatInputViewModel hands back from defaultState.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem

import app.subscribe.AssemFragmentState

class BulletinChatInputState: AssemFragmentState
