package com.bytedance.snail.contacts.impl

import android.os.Looper
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** A contact as the friend sync hands it over (relation 5: mutual friends). */
fun contactUser(uid: String, name: String, relation: Int) = IMUser().apply {
    this.uid = uid
    nickName = name
    relationStatus = relation
}

/** Runs [block] off the main thread while the main looper turns (the contacts repository tells its listeners there). */
fun <T> awaitWhileMainLooperTurns(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    repeat(1000) {
        if (result.isCompleted) return runBlocking { result.await() }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
    throw AssertionError("no answer")
}
