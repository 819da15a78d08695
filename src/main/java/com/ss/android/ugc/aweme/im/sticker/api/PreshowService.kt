package com.ss.android.ugc.aweme.im.sticker.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events2.EventDispatcher
import app.sticker.preshown.PreshownState
import stickerevent.StickerEvent

/**
 * The chat page's preshown-sticker service: whether preshown stickers are on (the preshown config),
 * the open chat's preshown state as LiveData (it follows what [update] is given), and the reporter of
 * its sticker events.
 */
object PreshowService {
    private val state = MutableLiveData<PreshownState>(PreshownState.Idle)

    /** Sends sticker events to the app's event logger. */
    class Reporter {
        fun report(event: StickerEvent) {
            EventDispatcher.INSTANCE.getEventLogger().logMap(event.name, event.params)
        }
    }

    private val reporter = Reporter()

    fun isEnabled(): Boolean = IMStickerApi.get().getPreshownConfig().isPreshown

    fun getStateLiveData(): LiveData<PreshownState> = state

    fun update(newState: PreshownState) = state.postValue(newState)

    fun getReporter(): Reporter = reporter
}
