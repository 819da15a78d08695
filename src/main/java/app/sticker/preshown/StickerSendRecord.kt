package app.sticker.preshown

import com.bytedance.keva.Keva

/** When the user last sent a sticker in any chat (millis; 0 when never), kept on the device. */
class StickerSendRecord {
    private val keva: Keva by lazy { Keva.getRepo(REPO) }

    fun getLastSendTimeMillis(): Long = keva.getLong(KEY_LAST_SEND, 0L)

    /** A sticker was sent now. */
    fun record(nowMillis: Long = System.currentTimeMillis()) {
        keva.storeLong(KEY_LAST_SEND, nowMillis)
    }

    private companion object {
        const val REPO = "im_sticker_send_record"
        const val KEY_LAST_SEND = "last_send_time_millis"
    }
}
