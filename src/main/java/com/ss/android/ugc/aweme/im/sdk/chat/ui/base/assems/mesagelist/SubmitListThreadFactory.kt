/*
 * Each call creates a new, unstarted HandlerThread named "submit-list-thread".
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import android.os.HandlerThread

private object SubmitListThreadFactory : () -> HandlerThread {
    override fun invoke(): HandlerThread = HandlerThread("submit-list-thread")
}
