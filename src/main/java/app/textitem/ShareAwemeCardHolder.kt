package app.textitem

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.cell.CardAssemData
import app.ui.layout.BubbleStyler
import assem.host.HostFragment
import assem.host.ItemListener
import com.bytedance.im.core.model.Message2
import com.bytedance.snail.R
import request.SendMessageRequest
import share.ShareTitleHelper

/**
 * A shared post in a chat row (the aweme card cell, see AwemeCardProtocol): a title line, the card
 * bubble naming the post's author, and a line naming the kind of post. The sent side shows the
 * compact card, without the title line; ShareAwemeCardHolder2 is the received side.
 */
open class ShareAwemeCardHolder : HostFragment<ShareAwemeCardHolder>(), ItemListener<CardAssemData> {
    private var currentMessage: Message2? = null
    private var defaultTitleTextView: TextView? = null
    private var contentLayout: LinearLayout? = null
    private var authorTextView: TextView? = null
    private var descriptionText: TextView? = null

    override fun getLayoutId(): Int = R.layout.item_share_aweme_card

    override fun onViewCreated(view: View) {
        defaultTitleTextView = view.findViewById(R.id.share_aweme_card_title)
        contentLayout = view.findViewById(R.id.share_aweme_card_content)
        authorTextView = view.findViewById(R.id.share_aweme_card_author)
        descriptionText = view.findViewById(R.id.share_aweme_card_description)
    }

    /** The message of the row now bound. */
    fun getCurrentMessage(): Message2? = currentMessage

    fun getDefaultTitleTextView(): TextView = checkNotNull(defaultTitleTextView)

    fun getContentLayout(): LinearLayout = checkNotNull(contentLayout)

    fun getDescriptionText(): TextView = checkNotNull(descriptionText)

    /** The title the shared post carries, if any. */
    open fun getSharedVideoTitle(): String? = ShareTitleHelper.getTitle(getCurrentMessage())

    /** The line naming the kind of post; none on the sent card. */
    open fun getFallbackText(message: Message2): String? = null

    /** A compact card leaves the title line out. */
    open fun isCompactLayout(): Boolean = true

    override fun onItemChanged(item: CardAssemData) {
        val message = item.skeletonLayoutData.message
        currentMessage = message
        getContentLayout().background = BubbleStyler.apply(GradientDrawable(), item.backgroundConfig)
        val request = item.skeletonLayoutData.content as? SendMessageRequest
        authorTextView?.text = request?.userComponent?.nickname?.text
        // Recycled rows reset each line on every bind.
        getDefaultTitleTextView().visibility = if (isCompactLayout()) View.GONE else View.VISIBLE
        getDefaultTitleTextView().text = if (isCompactLayout()) null else getSharedVideoTitle()
        val fallback = getFallbackText(message)
        getDescriptionText().text = fallback
        getDescriptionText().visibility = if (fallback.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onItemSelected(item: CardAssemData) = ItemListener.Defaults.onItemClicked(this, item)

    override fun onItemLongPressed(item: CardAssemData) = ItemListener.Defaults.isItemEnabled(this, item)

    override fun onAttach() = ItemListener.Defaults.onEnter(this)

    override fun onDetach() = ItemListener.Defaults.onExit(this)
}
