/*
 * Renders an inflated banner that lets the user subscribe to a conversation's bulletin board,
 * dismiss it with "not now", or open the board owner's profile. bind wires all three actions to
 * one BulletinBoardSubscribeBannerData, reading owner and bulletin details through the
 * BulletinStatusProvider lookup fetchStatusInfo keyed by the conversation id. A subscribe tap puts
 * the join button into a loading state and runs the request on an IO coroutine. On success it
 * marks the bulletin subscribed and re-reports exposure for the visible messages, and it restores
 * the button on the main thread whatever the outcome. dismiss hides the view and clears listeners
 * held by the delegated ListenerSet.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bulletin.banner.BulletinBoardSubscribeBannerData
import bulletin.banner.BulletinStatusProvider
import com.bytedance.assem.provider.findAbility
import com.bytedance.tux.button.TuxButton
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility
import im.bulletin.BulletinExposer
import ext.findAssem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import app.chat.holder.BaseMessageViewHolder
import resources.R
import app.im.sayhi.ChatTypeChecker
import app.ui.effects.DebouncedClickListener
import im.util.AppContextHolder
import im.util.IMLog

class BulletinBoardSubscribeBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    Observable by ListenerSet(),
    BulletinStatusProvider {

    companion object {
        private const val TAG = "BulletinBoardSubscribeBanner"

        /**
         * Used as the "not now" handler in bind; the clicked view is passed in but only the data's
         * notNow callback acts.
         */
        private fun Any.onNotNowClicked(data: BulletinBoardSubscribeBannerData, v: View) {
            IMLog.info(TAG, "click not now")
            data.notNow()
        }
    }

    /**
     * Debounced so taps closer together than the given delay do not start duplicate subscribe
     * requests.
     */
    class SubscribeClickListener(
        delayMillis: Long,
        private val banner: BulletinBoardSubscribeBanner,
        private val data: BulletinBoardSubscribeBannerData
    ) : DebouncedClickListener(delayMillis) {

        override fun onDebouncedClick(v: View?) {
            if (v == null) return

            // Without status info or a bulletin id the tap is ignored, and the button never enters
            // the loading state.
            val conversationInfo = banner.fetchStatusInfo(data.convId) ?: return

            val bulletinId = conversationInfo.bulletinId ?: return

            banner.showLoading()

            // 发射订阅请求
            CoroutineScope(Dispatchers.IO).launch {
                // Any exception from the subscribe call is turned into false, so a failed request
                // follows the same path as a refused one.
                val result = runCatching { (data.subscribe as suspend () -> Boolean)() }.getOrDefault(false)

                IMLog.info(TAG, "init click subscribe result = $result")

                // Marking and reporting happen only when subscribe returns true. The loading state
                // is always cleared.
                if (result) {
                    ChatTypeChecker.markSubscribed(bulletinId, null)
                    banner.report()
                }
                // Runs even when the subscription fails.
                banner.hideLoading()
            }
        }
    }

    init {
        inflate(context, R.layout.bulletin_board_subscribe_banner, this)
    }

    fun bind(data: BulletinBoardSubscribeBannerData) {
        IMLog.info(TAG, "init convId = ${data.convId} info = ${fetchStatusInfo(data.convId)}")

        // bind subscribe button click event
        findViewById<TuxButton>(R.id.btn_join)!!.setOnClickListener(
            SubscribeClickListener(
                300L,
                this,
                data
            )
        )
        // Reached before bind only if bind was never called, since listeners are set there.
        findViewById<TuxButton>(R.id.btnNotNow)!!.setOnClickListener { onNotNowClicked(data, it) }

        // bind click profile event
        val ownerName = "@${fetchStatusInfo(data.convId)?.ownerName}"
        // The same handle fills both placeholders, and the clickable-span list below must contain
        // exactly this string to match it.
        val fullText = AppContextHolder.formatString(R.string.bulletin_board_subscribe_details, ownerName, ownerName)
        AppContextHolder.setClickableText(findViewById<TuxTextView>(R.id.tv_bulletin_board_details)!!,
            listOf(ownerName),
            fullText,
            { _ ->
                data.goToProfile(fetchStatusInfo(data.convId)?.ownerUserId.toString())
            })
    }

    fun dismiss() {
        IMLog.info(TAG, "dismiss")
        visibility = View.GONE
        clearListeners()
    }

    private fun showLoading() {
        findViewById<TuxButton>(R.id.btn_join)!!.setLoading(true)
        // Disabling clicks while loading blocks a second request until hideLoading re-enables the
        // button.
        findViewById<TuxButton>(R.id.btn_join)!!.isClickable = false
    }

    private fun hideLoading() {
        // Switches to the main dispatcher because the caller is on an IO coroutine and view
        // changes must happen on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            findViewById<TuxButton>(R.id.btn_join)!!.setLoading(false)
            findViewById<TuxButton>(R.id.btn_join)!!.isClickable = true
        }
    }

    private fun report() {
        val maybeAbility = findAbility(findAssem(), MessageListAbility::class.java, null)
        // Returns quietly if the message list ability or its visible models are unavailable, so
        // reporting is skipped.
        val models = maybeAbility?.visibleModels ?: return
        val messageViewHolders = models.filterIsInstance<BaseMessageViewHolder<*>>()

        BulletinExposer.compensateReportAfterSubscribe(messageViewHolders)
    }
}
