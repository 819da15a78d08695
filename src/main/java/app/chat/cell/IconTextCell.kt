/*
 * Renders a chat cell for a message whose content cannot be shown: an optional tip line above a
 * card that UnavailableMsgViewHolder fills in. onViewCreated has to run before onItemChanged,
 * because it installs the long-click handler, builds the holder around the inflated view and
 * caches tipView; until then both fields are null and binding does nothing. Each item update shows
 * or hides the tip, pins it to one side by sender, and then rebinds the holder with the author,
 * ids, mapped display info and status. Selection, long-press and attach/detach all go to
 * ItemListener.Defaults.
 */
package app.chat.cell

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import resources.R
import item.SkeletonRowData as IconViewModel
import app.chat.icon.UnavailableMsgMapper
import assem.host.HostFragment as HostCell
import assem.host.ItemListener
import assem.vm.hierarchyData
import chat.session.SessionState
import com.bytedance.assem.provider.findAbility
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.common.view.SpanInterceptNoTextView
import com.ss.android.ugc.aweme.im.messagelist.api.ability.ClickHandlerAbility
import im.unavailable.CardViewInfo
import im.unavailable.UnavailableMsgInfo
import im.unavailable.UnavailableMsgViewHolder

class IconTextCell() : HostCell<IconTextCell>(), ItemListener<UnavailableAwemeSkeletonLayoutData> {
    private var unavailableMsgViewHolder: UnavailableMsgViewHolder? = null
    private var tipView: TuxTextView? = null

    val viewCache = mutableMapOf<Int, View>()

    /*
    by assem
     */
    private val clickAbility: ClickHandlerAbility? by lazy {
        findAbility(this, ClickHandlerAbility::class.java, null)
    }
    private val iconViewModel: IconViewModel by hierarchyData()
    private val messageViewModel: SessionState by hierarchyData()

    /**
     * Read from messageViewModel on the first bind only, and then reused for every later item
     * bound into this cell.
     */
    private val actionProvider by lazy {
        messageViewModel.sessionInfo
    }

    override fun getLayoutId(): Int = R.layout.item_unavailable_aweme

    override fun onViewCreated(view: View) {
        // The holder is told about the press first. The return value then comes from
        // clickAbility's listener, and is false when the ability or its listener is missing, so
        // the long click is not consumed.
        iconViewModel.itemRenderer?.setViewLongClickListener { v ->
            unavailableMsgViewHolder?.onLongPress()
            clickAbility?.longClickListener?.onLongClick(v) ?: false
        }
        unavailableMsgViewHolder = UnavailableMsgViewHolder(
            view, CardViewInfo(iconViewModel.itemRenderer, view.findViewById<SpanInterceptNoTextView>(R.id.icon_text_view))
        )
        tipView = view.findViewById(R.id.tip_text_view)
    }

    override fun onItemChanged(item: UnavailableAwemeSkeletonLayoutData) {
        // Null and empty text both fall through to the elvis branch. It uses GONE instead of
        // INVISIBLE, so a hidden tip takes no space in the layout.
        item.topInlineText.takeIf { it?.isNotEmpty() == true }?.let {
            tipView?.text = it
            tipView?.visibility = View.VISIBLE
            tipView?.run {
                // The cast holds only while the tip's parent is a ConstraintLayout. Assigning the
                // params back below makes the view request a new layout, so the side change shows
                // up.
                val params = layoutParams as ConstraintLayout.LayoutParams
                // startToStart and endToEnd always get opposite values. Exactly one is anchored to the parent,
                // chosen by isSentBySelf.
                params.startToStart = if (item.isSentBySelf) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID //左右对齐
                params.endToEnd = if (!item.isSentBySelf) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
                this.layoutParams = params
            }
        } ?: tipView?.run {
            visibility = View.GONE
        }
        // The holder is rebound on every item change, whether or not a tip is shown, so a recycled
        // cell never keeps the previous message's data.
        unavailableMsgViewHolder?.bind(
            UnavailableMsgInfo(
                actionProvider,
                item.authorUsername,
                item.authorUid,
                item.awemeId,
                UnavailableMsgMapper.map(item),
                item.awemeStatus
            )
        )
    }

    override fun onItemSelected(item: UnavailableAwemeSkeletonLayoutData) = ItemListener.Defaults.onItemClicked(this, item)

    override fun onItemLongPressed(item: UnavailableAwemeSkeletonLayoutData) = ItemListener.Defaults.isItemEnabled(this, item)

    override fun onAttach() = ItemListener.Defaults.onEnter(this)

    override fun onDetach() = ItemListener.Defaults.onExit(this)
}
