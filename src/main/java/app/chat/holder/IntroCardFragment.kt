/*
 * Shows an intro card in the chat for the sticker panel's creation feature and handles its two
 * actions. The button opens the creation flow. The close control logs, dismisses the card and
 * switches it to an inline text link. onItemChanged restyles the card only when the feature check
 * passes, then always calls bindState, which chooses the empty view or the link from the item's
 * dismissed state. The conversation that every action and analytics call reads comes from the
 * session view model at call time.
 */
package app.chat.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import app.selvirio.SelviRioTextHelper
import app.selvirio.EnterSelviRioCreationFlowParam
import app.selvirio.ViewContext
import app.selvirio.SelviRioExtKt
import highlight.HighlightConfig
import app.im.analytics.ChatTypeMapper
import app.im.session.ImConversation
import app.resources.ResourceIds2
import app.resources.ResourceIds3
import app.resources.ResourceIds4
import app.sticker2.SelviRioBannerTracker
import app.span.ClickSpan as BaseClickableSpan
import com.ss.android.ugc.aweme.utils.SafeLinkMovementMethod
import util.DimensionUtils
import assem.host.HostFragment
import assem.host.ItemExtensionsKt
import assem.host.ItemListener
import assem.vm.HierarchyDataRequests
import assem.vm.HierarchyDataLazy
import chat.session.SessionState
import com.bytedance.assem.provider.findAbility
import com.bytedance.assem.provider.logicScopeOf
import app.selvirio.SelviRioContext
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.tux.button.TuxButton
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.SelviRioAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListUpdateAbility
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import im.selvirio.StickerMessageUtils
import imageconfig.ImageLoaders
import kotlin.math.roundToInt

class IntroCardFragment : HostFragment<IntroCardFragment>(), ItemListener<SelviRioEntranceCellData>  {

    override fun onItemSelected(data: SelviRioEntranceCellData) = ItemListener.Defaults.onItemClicked(this, data)

    override fun onItemLongPressed(data: SelviRioEntranceCellData): Boolean = ItemListener.Defaults.isItemEnabled(this, data)

    /**
     * Each view is looked up once on first use and then cached. The lookup throws if the id is
     * missing from the layout that getLayoutId returns, so these must not be read before the
     * content view exists.
     */
    private val emptyView by lazy { getContentView().requireViewById<View>(ResourceIds2.emptyView) }
    private val titleView by lazy { getContentView().requireViewById<TuxTextView>(ResourceIds2.titleView) }
    private val subtitleView by lazy { getContentView().requireViewById<TuxTextView>(ResourceIds2.subtitleView) }
    private val dividerView by lazy { getContentView().requireViewById<View>(ResourceIds2.dividerView) }
    private val actionButton by lazy { getContentView().requireViewById<TuxButton>(ResourceIds2.actionButton) }
    private val descriptionView by lazy { getContentView().requireViewById<TuxTextView>(ResourceIds2.descriptionView) }
    private val avatarView by lazy { getContentView().requireViewById<SmartImageView>(ResourceIds2.avatarView) }
    private val viewModel: SessionState by HierarchyDataLazy( isVmLazySync(), HierarchyDataRequests.create(this, SessionState::class.java, null) )

    override fun onItemChanged(data: SelviRioEntranceCellData) {
        // When this check fails, the card keeps its layout defaults and only bindState runs. When
        // it passes, the panel is told the card was shown on every item change, not just once.
        if (SelviRioExtKt.isSelviRioEnabled(IMStickerApi.get().getStickerPanel())) {
            IMStickerApi.get().getStickerPanel().onIntroCardShown(getConversation().getConversationId())
            titleView.setText(ResourceIds4.introCardTitle)
            titleView.setTuxFont(33)
            subtitleView.setVisibility(View.GONE)
            actionButton.applyConfig(ConfigureActionButton)
        }
        bindState(data)
    }

    /**
     * Exactly one of descriptionView and emptyView ends up visible. A dismissed item shows the
     * link text, and any other item shows the empty view.
     */
    private fun bindState(data: SelviRioEntranceCellData) {
        if (data.isDismissed()) {
            descriptionView.setText(buildCtaSpannable())
            descriptionView.setVisibility(View.VISIBLE)
            emptyView.setVisibility(View.GONE)
        } else {
            descriptionView.setVisibility(View.GONE)
            emptyView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Requests the creation flow with the "intro_card" source and the top activity's context. The
     * inline link instead uses "dm_inline" and the tapped view.
     */
    private fun onIntroClick(view: View) {
        IMStickerApi.get().getStickerPanel().getListener().onResult(EnterSelviRioCreationFlowParam.Factory(null).fromSessionInfo(getConversation(), "intro_card", SelviRioContext.factory.fromTopActivity()))
    }

    override fun onViewCreated(view: View) {
        // Without a link movement method, the clickable span from buildCtaSpannable would be drawn
        // but would not respond to taps.
        descriptionView.setMovementMethod(SafeLinkMovementMethod.getInstance())
        actionButton.setOnClickListener { view -> onIntroClick(view) }
        dividerView.setOnClickListener { view -> onCloseClick(view) }
        ImageLoaders.load(IMStickerApi.get().getStickerPanel().getConfig().getHeroImageUrl())
            .into(avatarView)
            .display()
        SelviRioBannerTracker.trackShowSelvirioCreationBanner(SelviRioBannerTracker.INSTANCE, "intro_card", null, null, 6, null)
    }

    override fun getLayoutId(): Int {
        return ResourceIds3.introCardLayout
    }

    private fun getConversation(): ImConversation {
        return viewModel.getSessionInfo()
    }

    /**
     * Runs in this order: log with the chat type, tell the panel, rebind locally, invoke the
     * item's dismiss callback, ask the message list to update this position, then track the click.
     */
    private fun onCloseClick(view: View) {
        SelviRioAnalytics.logIntroCardDismiss(
            StickerMessageUtils.getAnalyticsEntryType(),
            if (getConversation().isGroupChat()) "group" else "private"
        )
        IMStickerApi.get().getStickerPanel().dismissIntroCard()

        // Rebinds from a copy of the found item built with true as its first value and the same
        // dismiss callback. bindState runs against that copy immediately, before the list delivers
        // any new item.
        bindState(ItemExtensionsKt.findItem<SelviRioEntranceCellData, IntroCardFragment>(this).let { it.copy(true, it.dismiss) })
        ItemExtensionsKt.findItem<SelviRioEntranceCellData, IntroCardFragment>(this).dismiss.invoke()
        // The ability may be missing from the logic scope. In that case only the position update
        // is skipped, and the tracking call below still runs.
        val updateAbility = findAbility(logicScopeOf(this), MessageListUpdateAbility::class.java, null)
        updateAbility?.updatePosition(ItemExtensionsKt.indexOf(this))
        SelviRioBannerTracker.trackClickSelvirioCreationBanner(SelviRioBannerTracker.INSTANCE, "chat", "intro_card", "close", null, 8, null)
    }

    /**
     * The bold style and the clickable span both cover characters 0 to label.length. They mark the
     * label only when the localized string places it first. For a six-character label, they cover
     * indices 0 through 5 of fullText.
     */
    private fun buildCtaSpannable(): Spannable {
        val clickableSpan: BaseClickableSpan = object : BaseClickableSpan() {
            override fun onClick(view: View) {
                SelviRioAnalytics.logInlineCreateClick(
                    StickerMessageUtils.getAnalyticsEntryType(),
                    ChatTypeMapper.fromSessionType(getConversation().sessionType)
                )
                IMStickerApi.get().getStickerPanel().getListener().onResult(EnterSelviRioCreationFlowParam.Factory(null).fromSessionInfo(getConversation(), "dm_inline", ViewContext(view)))
            }

            // Draws the link in the highlight color and removes the default underline.
            public override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(HighlightConfig.getDefaultColor())
                ds.setUnderlineText(false)
            }
        }

        val label: String = SelviRioTextHelper.instance.getSubtitleLabel()
        val fullText: String = getContentView().getContext().getString(ResourceIds4.inlineChatCreate, label)

        val ctaSpannable: Spannable = SpannableString.valueOf(fullText)
        ctaSpannable.setSpan(StyleSpan(1), 0, label.length, 17)
        ctaSpannable.setSpan(clickableSpan, 0, label.length, 17)
        return ctaSpannable
    }

    /**
     * Passed to applyConfig as a function value. configure does the work and can also be called
     * directly.
     */
    object ConfigureActionButton : Function1<TuxButton, Unit> {
        override fun invoke(button: TuxButton) = configure(button)

        fun configure(button: TuxButton) {
            button.setText(ResourceIds4.introCardButton)
            button.setTuxFont(42)

            // The cast assumes the button's parent gives it margin layout params. The edited
            // params are set back on the button so the new margin and width take effect.
            val marginLayoutParams = button.getLayoutParams() as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = DimensionUtils.dpToPx(12).roundToInt()
            marginLayoutParams.width = -2
            button.setLayoutParams(marginLayoutParams)
            button.setPadding(DimensionUtils.dpToPx(8).roundToInt(), 0, DimensionUtils.dpToPx(8).roundToInt(), 0)
        }
    }
}
