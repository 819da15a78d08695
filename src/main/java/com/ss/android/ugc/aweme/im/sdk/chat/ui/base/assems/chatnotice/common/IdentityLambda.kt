/*
 * A function value that returns its AssemFragmentState argument unchanged. It is private to this
 * file.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.common

import app.subscribe.AssemFragmentState

private val IdentityLambda = { it: AssemFragmentState -> it }
