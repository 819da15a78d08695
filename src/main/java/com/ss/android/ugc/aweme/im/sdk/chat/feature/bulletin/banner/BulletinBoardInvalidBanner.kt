/*
 * Shows a chat banner explaining why a bulletin board conversation can no longer be used, with the
 * wording chosen by the type in the bound data. bindData stores the data, reveals the container
 * hidden in init and dispatches to one show method. Each show method fills the title and detail
 * views from string resources and from status fetched by conversation id, then shows them. Some
 * detail texts make an @name clickable to open a profile, and the reopen case attaches a listener
 * that may dismiss the banner. Views are looked up through a per-instance id cache.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.banner

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bulletin.banner.BulletinBoardBannerType
import bulletin.banner.BulletinBoardInvalidBannerData
import bulletin.banner.BulletinStatusProvider
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.utils.RelativeDateFormatter
import app.ui.effects.DebouncedClickListener
import dimens.dp
import dimens.updateSpacing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.notice.core.ListenerSet
import app.chat.notice.core.Observable
import resources.R
import app.ui.hide
import app.ui.show
import im.util.AppContextHolder
import im.util.IMLog
import kotlin.math.roundToInt

class BulletinBoardInvalidBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Observable by ListenerSet(), BulletinStatusProvider {

    companion object {
        private const val TAG = "BulletinBoardInvalidBanner"
    }

    /**
     * Reads banner.data when clicked, not when created, so it always uses the data bound last; a
     * null view is ignored.
     */
    private class ReopenClickListener(debounceInterval: Long, private val banner: BulletinBoardInvalidBanner) : DebouncedClickListener(debounceInterval) {
        override fun onDebouncedClick(v: View?) {
            v ?: return
            // reopen runs on the IO dispatcher and the banner is dismissed only when it returns
            // true; dismiss switches to Main because it changes view visibility.
            CoroutineScope(Dispatchers.IO).launch {
                if ((banner.data.reopen as suspend () -> Boolean)()) {
                    withContext(Dispatchers.Main) {
                        banner.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Set only by bindData; any show method or click handler that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: BulletinBoardInvalidBannerData
    /**
     * Only non-null lookups are stored, so an id missing from the layout is searched again on
     * every call.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Everything starts hidden so nothing appears until bindData picks a type; each !! throws if
     * the inflated layout lacks that id.
     */
    init {
        inflate(context, R.layout.im_bulletin_board_invalid_layout, this)
        findViewCached(R.id.title)!!.hide()
        findViewCached(R.id.tv_bulletin_board_detail)!!.hide()
        findViewCached(R.id.subtitle_more)!!.hide()
        findViewCached(R.id.CreatorNotice)!!.hide()
    }

    /**
     * Hides the view and clears listeners registered through the ListenerSet delegate.
     */
    fun dismiss() {
        IMLog.info(TAG, "dismiss")
        hide()
        clearListeners()
    }

    fun bindData(bannerData: BulletinBoardInvalidBannerData) {
        this.data = bannerData
        findViewCached(R.id.CreatorNotice)!!.show()
        // Status is fetched here only for the log; each show method fetches it again.
        IMLog.info(TAG, "init convId = ${bannerData.convId} info = ${fetchStatusInfo(data.convId)}")
        // Types not listed leave the container shown while this method shows neither title nor
        // detail.
        when (data.type) {
            BulletinBoardBannerType.CREATOR_CLOSED_OVER_TIME, BulletinBoardBannerType.CREATOR_CLOSED_CREATED_ANOTHER -> {
                showCreatorClosed()
            }
            BulletinBoardBannerType.SUBSCRIBER_REPLY_UNABLE -> {
                showSubscriberReplyUnable()
            }
            BulletinBoardBannerType.CREATOR_CANT_REPLY_UNSUBSCRIBE, BulletinBoardBannerType.CREATOR_CANT_REPLY_EXPIRED -> {
                showCreatorCantReply()
            }
            BulletinBoardBannerType.SUBSCRIBER_RESTRICTED -> {
                showSubscriberRestricted()
            }
            BulletinBoardBannerType.CREATOR_CLOSED_CAN_REOPEN -> {
                showClosedCanReopen()
            }
            BulletinBoardBannerType.SUBSCRIBER_CLOSED -> {
                showSubscriberClosed()
            }
            else -> {
                // no-op
            }
        }
    }

    private fun showClosedCanReopen() {
        // The formatted time is inserted into the detail text and then bolded below.
        val time = RelativeDateFormatter.getJnFormat(getReopenBefore())
        val text = SpannableString(
            AppContextHolder.formatString(
                R.string.dm_closedissue_reopen,
                time
            )
        )
        // indexOf returns the first occurrence of the time text, so the bold span covers that
        // occurrence only.
        val mguideStartIndex = text.indexOf(time)
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            mguideStartIndex,
            mguideStartIndex + time.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (findViewCached(R.id.tv_bulletin_board_detail) as TuxTextView).text = text
        findViewCached(R.id.subtitle_more)!!.run {
            show()
            // A new listener is set on each bind; 300 is passed as the debounce interval.
            setOnClickListener(ReopenClickListener(300, this@BulletinBoardInvalidBanner))
        }
        showTitleAndDetail()
    }

    /**
     * reopenBefore is multiplied by 1000 (for example 1700000000 becomes 1700000000000); a missing
     * status or field gives -1.
     */
    private fun getReopenBefore(): Long {
        return fetchStatusInfo(data.convId)?.reopenBefore?.let {
            1000L * it
        } ?: -1
    }

    private fun showSubscriberReplyUnable() {
        showDetailWithOwnerName(R.string.dm_closedIssue_bannerContent_CQ)
    }

    private fun showCreatorClosed() {
        findViewCached(R.id.tv_bulletin_board_detail)!!.run {
            (this as TuxTextView).text = if (data.type == BulletinBoardBannerType.CREATOR_CLOSED_CREATED_ANOTHER) {
                AppContextHolder.getString(R.string.dm_closedissue_bannerContent_Q)
            } else {
                AppContextHolder.getString(R.string.dm_closedissue_bannerContent_O)
            }
        }
        showTitleAndDetail()
    }

    /**
     * Shared by the closed and reopen cases: sets the common title text, then shows both views.
     */
    private fun showTitleAndDetail() {
        findViewCached(R.id.title)!!.run {
            val item = this
            (item as TuxTextView).text = AppContextHolder.getString(R.string.dm_closedissue_bannerTitle_E)
            item.show()
        }
        findViewCached(R.id.tv_bulletin_board_detail)!!.show()
    }

    private fun showCreatorCantReply() {
        // If no status info is found, the template produces the literal text "@null".
        val userName = "@${fetchStatusInfo(data.convId)?.subscriberName}"
        val detail = if (data.type == BulletinBoardBannerType.CREATOR_CANT_REPLY_UNSUBSCRIBE) {
            AppContextHolder.formatString(R.string.dm_closedissue_bannerContent_T, userName)
        } else {
            AppContextHolder.formatString(R.string.dm_closedissue_bannerContent_U, userName)
        }

        // The title text is set here but the view is shown only at the end, together with the
        // detail.
        findViewCached(R.id.title)!!.run {
            val item = this
            (item as TuxTextView).text = AppContextHolder.getString(R.string.dm_closedissue_bannerTitle_F)
        }

        findViewCached(R.id.tv_bulletin_board_detail)!!.run {
            val item = this
            item as TuxTextView
            // The click handler fetches status again when clicked, so the profile id comes from
            // the status at that time; a null id becomes the string "null" through toString().
            AppContextHolder.setClickableText(item, listOf(userName), detail) {
                data.goToProfile(fetchStatusInfo(data.convId)?.subscriberUserId.toString())
            }
        }
        findViewCached(R.id.title)!!.show()
        findViewCached(R.id.tv_bulletin_board_detail)!!.show()
    }

    private fun showSubscriberClosed() {
        val userName = "@${fetchStatusInfo(data.convId)?.ownerName}"
        val title = AppContextHolder.formatString(R.string.dm_closedissue_bannerTitle_C, userName)
        val detail = AppContextHolder.formatString(R.string.dm_closedissue_bannerContent_V, userName)

        findViewCached(R.id.title)!!.run {
            val item = this
            (item as TuxTextView).text = title
        }

        findViewCached(R.id.tv_bulletin_board_detail)!!.run {
            val item = this
            (item as TuxTextView).text = detail
        }

        // setClickableText receives the same detail string and makes the @name clickable.
        findViewCached(R.id.tv_bulletin_board_detail)!!.run {
            val item = this
            item as TuxTextView
            AppContextHolder.setClickableText(item, listOf(userName), detail) {
                data.goToProfile(fetchStatusInfo(data.convId)?.ownerUserId.toString())
            }
        }
        findViewCached(R.id.title)!!.show()
        findViewCached(R.id.tv_bulletin_board_detail)!!.show()
    }

    private fun showSubscriberRestricted() {
        showDetailWithOwnerName(R.string.dm_closedissue_bannerContent_B)
    }

    /**
     * Shared by SUBSCRIBER_REPLY_UNABLE and SUBSCRIBER_RESTRICTED; only the detail is shown, so
     * the title stays hidden, and its margins are set to 24dp top and 16dp bottom.
     */
    private fun showDetailWithOwnerName(resId: Int) {
        val userName = "@${fetchStatusInfo(data.convId)?.ownerName}"
        val detail = AppContextHolder.formatString(resId, userName)
        findViewCached(R.id.tv_bulletin_board_detail)!!.run {
            val item = this
            item as TuxTextView
            item.updateSpacing(
                top = 24.dp.roundToInt(),
                bottom = 16.dp.roundToInt()
            )
            AppContextHolder.setClickableText(item, listOf(userName), detail) {
                data.goToProfile(fetchStatusInfo(data.convId)?.ownerUserId.toString())
            }
            show()
        }
    }

    /**
     * Returns the cached view if present; otherwise it calls findViewById and caches a non-null
     * result.
     */
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
