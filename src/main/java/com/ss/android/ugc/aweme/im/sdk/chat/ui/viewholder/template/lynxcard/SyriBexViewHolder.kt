/*
 * Shows a chat message as a dynamic card inside a rounded container, handing rendering to a card
 * presenter that SyriBexService creates. The holder passes itself to that presenter in two roles,
 * and the presenter calls back into showFallback, setCardSize, onReload and onOffsetChanged to
 * switch the placeholder, size and click handling. The list drives the card through bindData,
 * attach and detach, unbind and resetState. A lifecycle observer recycles the card when the
 * hosting activity is destroyed.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.lynxcard

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import app.resources.ViewIds
import app.dispatch.AppDispatchers as TTDispatchers
import app.storage3.setSize
import app.ui.hide
import app.ui.show
import app.ui.layout.BubbleStyle
import app.ui.layout.BubbleStyler
import app.ui.layout.BubbleOutline
import app.im.session.ImConversation
import app.im.visibility.MessageViewType
import service.locator.ServiceLocator
import chat.perf.PerfTracker
import kotlinx.coroutines.Dispatchers
import app.storage3.ClickThrottle as DebounceUtils
import activityutil.ActivityFragments
import hu1.DynamicCardViewHolder
import hu1.LiveCardEvent as SceneEvent
import cardhost.SyriBexBusinessDataProvider as CardCallbacks
import cardhost.SyriBexSessionContext as CardData
import cardhost.SyriBexUiController as CardHost
import hb1.CardPlaceholder
import ck1.CardTimeline
import app.chat.follow.HeightListener
import qk1.ListPosition
import qk1.listPosition
import com.bytedance.im.core.model.Message2
import com.bytedance.tux.input.TuxTextView
import com.bytedance.tux.status.loading.TuxSpinner
import com.bytedance.tux.widget.RadiusLayout
import com.ss.android.ugc.aweme.dynamic.card.api.SyriBexService
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.AnalyticsParamsBuilder
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatCardAndReportAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements both CardHost and CardCallbacks, so createCard receives this holder twice, once for
 * each role.
 */
class SyriBexViewHolder(
    itemView: View,
    type: MessageViewType,
    s: ImConversation
) : DynamicCardViewHolder<CardTimeline>(itemView, type, s), LifecycleObserver, CardHost, CardCallbacks {
    /**
     * Receives the y offset from onOffsetChanged as a height value.
     */
    private var heightListener: HeightListener? = null
    /**
     * Volatile because getTtDispatchers reads this field outside its lock, so an instance stored
     * by one thread is visible to others.
     */
    @Volatile
    private var cardDispatchers: TTDispatchers? = null
    private val cardPresenter by lazy {
        // The lazy block caches its first result, so if the container is null on first access the
        // presenter stays null for the holder's life and every call through it does nothing.
        val container = cardContainer ?: return@lazy null
        // senderUid falls back to an empty string when s.uid is null.
        val cardData = CardData(
            messageUuid = s.uuid,
            conversationId = s.conversationId,
            senderUid = s.uid ?: "",
            isSupportedType = s.isSupportedType(),
            atState = s.title,
            draftState = s.summary,
            contactInfo = s.tagSet.contactInfo()
        )
        ServiceLocator.instance().get(SyriBexService::class.java)
            .createCard(container, this@SyriBexViewHolder, cardData, this@SyriBexViewHolder)
    }
    private var cardContainer: RadiusLayout? = null
    private var placeholderView: View? = null
    private var emptyText: TuxTextView? = null
    private var loadingSpinner: TuxSpinner? = null

    companion object {
        /**
         * Ignores rapid repeat taps and taps made before the presenter has bound a message.
         * Otherwise it reports click analytics and, when the message has a scene, a click scene
         * event, and then forwards a click event to the card.
         */
        private fun handleCardClick(holder: SyriBexViewHolder, view: View) {
            if (DebounceUtils.isFastClick(view.getRootView())) return
            val presenter = holder.cardPresenter ?: return
            if (!presenter.isBound()) return
            ChatCardAndReportAnalytics.reportCardClick(holder.currentMessage())
            holder.currentMessage()?.scene?.let { scene ->
                SceneEvent(scene, "click", holder.currentMessage()).report()
            }
            holder.cardPresenter?.onEvent("dm_msg_card_click_event", null)
        }
    }

    init {
        // Only for the START list position is the chat item guideline moved to 90 percent of its
        // parent.
        if (type.listPosition() == ListPosition.START) {
            val guideline = itemView.findViewById<View>(ViewIds.chatItemGuideline) as Guideline
            (guideline.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                layoutParams.guidePercent = 0.9f
                guideline.layoutParams = layoutParams
            }
        }
        cardContainer = itemView.findViewById(ViewIds.syriBexContainer)
        placeholderView = itemView.findViewById(ViewIds.fallbackContainer)
        emptyText = itemView.findViewById(ViewIds.fallbackText)
        loadingSpinner = itemView.findViewById(ViewIds.fallbackSpinner)
        contentContainer()?.setTag(50331648, 109)
        // Lifecycle observers have to be added on the main thread, so registration is launched on
        // the main dispatcher.
        CoroutineScope(getTtDispatchers().getMain()).launch {
            val activity = ActivityFragments.findFragmentActivity(itemView.context)
            // Recycle the card once the hosting activity is destroyed
            activity?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Reading cardPresenter here creates the presenter if no earlier call has done
                    // so.
                    cardPresenter?.onRecycle()
                }
            })
        }
    }

    fun setHeightListener(listener: HeightListener?) {
        heightListener = listener
    }

    override fun bindData(msg: Message2, previous: Message2?, template: CardTimeline) {
        // Visibility is recorded after binding, so PerfTracker sees the state after the bind. A
        // show scene event is reported on every bind of a message that has a scene, rebinding
        // included.
        cardPresenter?.bindMessage(msg, template, sessionInfo.businessId)
        itemView.setTag(ViewIds.tagSyriBex, true)
        PerfTracker.instance.recordBind(this, cardPresenter?.isVisible() == true)
        msg.scene?.let { scene ->
            SceneEvent(scene, "show", msg).report()
        }
    }

    override fun onUnbind() {
        super.onUnbind()
        // The base unbind runs first, and the card is then told it is hidden.
        cardPresenter?.onHide()
    }

    private fun setupClickListener() {
        // showFallback removes this listener, so taps reach handleCardClick only between a
        // resetState call and the next fallback.
        contentContainer()?.setClickListener { view ->
            handleCardClick(this@SyriBexViewHolder, view)
        }
    }

    /** The page's long-press menu, kept for the card (it can close the menu with an action id). */
    private var menuController: app.actionsheet.PriviDorManager? = null

    fun bindMenuController(controller: app.actionsheet.PriviDorManager) {
        menuController = controller
    }

    fun refreshCard() {
        // Forwards to the presenter's onShow.
        cardPresenter?.onShow()
    }

    override fun bindBackground(backgroundConfig: BubbleStyle, msg: Message2, previous: Message2?, next: Message2?) {
        val corners = backgroundConfig.cornerConfig
        // Radii are updated only when a corner config is present; otherwise the container keeps
        // its earlier radii. The background, by contrast, is rebuilt on every call with
        // BubbleOutline.instance and the given corner and border configs.
        if (corners != null) {
            cardContainer?.setRadii(corners.topLeft, corners.topRight, corners.bottomRight, corners.bottomLeft)
        }
        cardContainer?.setBackground(BubbleStyler.apply(GradientDrawable(), BubbleStyle(backgroundConfig.cornerConfig, BubbleOutline.instance, backgroundConfig.borderConfig)))
    }

    override fun onViewAttached() {
        super.onViewAttached()
        cardPresenter?.onAttachedToWindow()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        cardPresenter?.onDetachedFromWindow()
    }

    override fun resetState() {
        // Hides all three placeholder views and resizes the container, then reinstalls the click
        // listener that showFallback removed.
        placeholderView?.hide()
        loadingSpinner?.hide()
        emptyText?.hide()
        cardContainer?.setSize(-2, -2)
        setupClickListener()
    }

    override fun showFallback(fallbackUiType: CardPlaceholder) {
        // LOADING shows only the spinner and MODERATION only the text. Any other type shows the
        // placeholder with both of them hidden.
        when (fallbackUiType) {
            CardPlaceholder.LOADING -> {
                loadingSpinner?.show()
                emptyText?.hide()
            }
            CardPlaceholder.MODERATION -> {
                loadingSpinner?.hide()
                emptyText?.show()
            }
            else -> {
                loadingSpinner?.hide()
                emptyText?.hide()
            }
        }
        // In every case the placeholder is shown and clicks on the content are disabled.
        placeholderView?.show()
        contentContainer()?.setClickListener(null)
    }

    override fun setCardSize(width: Int, height: Int) {
        cardContainer?.setSize(width, height)
    }

    override fun onReload() {
        // A reload refreshes the whole list item rather than only the card.
        refreshItem()
    }

    override fun onOffsetChanged(x: Float, y: Float) {
        // y is truncated toward zero before use, e.g. 12.7f becomes 12. A long click is then
        // performed at the same (x, y) on the content container.
        heightListener?.onHeightChanged(y.toInt())
        contentContainer()?.performLongClickAt(x, y)
    }

    override fun getAnalyticsParams(): Map<String, String> {
        // orEmpty turns a null result from the builder into an empty map.
        return AnalyticsParamsBuilder.instance.buildParams(sessionInfo).orEmpty()
    }

    // Double-checked lazy initialisation of the dispatchers
    private fun getTtDispatchers(): TTDispatchers {
        // Fast path: once an instance exists, it is returned without taking the lock.
        var dispatchers = cardDispatchers
        if (dispatchers != null) return dispatchers
        return synchronized(this) {
            dispatchers = this.cardDispatchers
            // Checking again inside the lock means two threads that both missed the fast path
            // still create only one instance.
            if (dispatchers != null) return@synchronized dispatchers!!
            // Built from the IO, Default and Main coroutine dispatchers, in that order.
            val d = TTDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
            cardDispatchers = d
            d
        }
    }
}
