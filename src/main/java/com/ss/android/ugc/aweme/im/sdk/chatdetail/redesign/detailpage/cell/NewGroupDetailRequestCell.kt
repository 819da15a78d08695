/*
 * Shows one group join request as a list cell: the applicant's name and avatar, a line naming the
 * inviter, and accept and deny controls. onBind runs three separate steps. The applicant and the
 * inviter are each taken from the item when present, or else fetched, and the controls are wired
 * to NewGroupDetailViewModel. Fetch results are dropped if the cell has since been bound to
 * another item. A request whose status is INVALID hides the accept button and gets an expired
 * prefix on its inviter line. The avatar loader is released in onViewRecycled.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.cell

import android.content.Context
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.TouchDelegate
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells.viewModel as assemViewModel
import com.bytedance.im.core.proto.ApplyStatusCode
import com.bytedance.ies.powerlist.PowerCell
import com.bytedance.lighten.loader.SmartCircleImageView
import com.bytedance.tux.button.TuxButton
import com.bytedance.tux.icon.TuxIconView
import com.bytedance.tux.input.TuxTextView
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.group.NewGroupDetailViewModel
import app.im.contact.UserCallback
import im.scene.ImScene
import app.group.NewGroupDetailRequestItem
import imsdk.R
import lazyview.AssemLazies
import com.ss.android.ugc.aweme.im.contacts.api.service.ProfileService
import text.bidi.BidiText as BidiString
import uikit.ResourceUtils
import dimens.dp
import kotlin.math.roundToInt

class NewGroupDetailRequestCell : PowerCell<NewGroupDetailRequestItem>() {

  /**
   * Both the accept path and the deny path go through this view model, so the cell itself never
   * changes the request.
   */
  private val viewModel: NewGroupDetailViewModel by assemViewModel()

  private val avatar by AssemLazies.create {
    itemView.findViewById<SmartCircleImageView>(R.id.sciv_chat_detail_new_group_request_avatar)
  }

  private val applicantName by AssemLazies.create {
    itemView.findViewById<TuxTextView>(R.id.ttv_chat_detail_new_group_request_applicant_name)
  }

  private val inviterName by AssemLazies.create {
    itemView.findViewById<TuxTextView>(R.id.ttv_chat_detail_new_group_request_inviter_name)
  }

  private val acceptButton by AssemLazies.create {
    itemView.findViewById<TuxButton>(R.id.tb_chat_detail_new_group_request_accept)
  }

  private val denyButton by AssemLazies.create {
    itemView.findViewById<TuxIconView>(R.id.tv_chat_detail_new_group_request_deny)
  }

  private val userInfoContainer by AssemLazies.create {
    itemView.findViewById<ConstraintLayout>(R.id.cl_chat_detail_new_group_request_avatar_info)
  }

  /**
   * The loader is bound to the avatar view and tagged with a fixed scene string; it is released on
   * recycle.
   */
  private val avatarLoader by AssemLazies.create {
    IMAvatarLoaderApi.holder.api.createDmAvatarLoader(avatar, "new_group_detail_request_cell")
  }

  override fun getLayoutId(): Int {
    return R.layout.im_item_empty_cell
  }


  /**
   * The three steps do not depend on each other, so both user lookups may finish after the accept
   * and deny controls are already wired.
   */
  override fun onBind(t: NewGroupDetailRequestItem) {
    super.onBind(t)
    loadApplicant(t)
    loadInviter(t)
    bindActions(t)
  }

  private fun loadApplicant(item: NewGroupDetailRequestItem) {
    val applicantUser = item.info.applicant
    // A user already on the item is bound at once. Otherwise the member is fetched, and the row is
    // filled only if the fetch succeeds while the cell still shows this item; on failure the name,
    // avatar and click target are left unset.
    if (applicantUser != null) {
      bindApplicant(applicantUser)
    } else {
      IMContactApi.get().userService.fetchUser(
        item.info.applicantUid, item.info.applicantSecUid, false, ImScene.GROUP_CHAT,
        object : UserCallback {
          override fun onSuccess(result: IMUser) {
            if (this@NewGroupDetailRequestCell.item != item) return
            bindApplicant(result)
          }
        }
      )
    }
  }

  private fun bindApplicant(applicant: IMUser) {
    this.applicantName.text = applicant.displayName
    this.avatarLoader.load(applicant.uid, applicant.displayAvatar)
    // The listener captures this exact user, so it is replaced each time a new applicant is bound.
    userInfoContainer.setOnClickListener { openApplicantProfile(applicant, it) }
  }

  private fun openApplicantProfile(applicant: IMUser, view: View?) {
    ProfileService.INSTANCE.openProfile(applicant.uid)
  }

  /**
   * This follows the applicant flow: bind at once when the user is present, otherwise fetch. Only
   * success is handled, so a failed fetch leaves the inviter line untouched.
   */
  private fun loadInviter(item: NewGroupDetailRequestItem) {
    val inviterUser = item.info.inviter
    if (inviterUser != null) {
      bindInviter(item, inviterUser)
    } else {
      IMContactApi.get().userService.fetchUser(
        item.info.inviterUid, item.info.inviterSecUid, false, ImScene.GROUP_CHAT,
        object : UserCallback {
          override fun onSuccess(result: IMUser) {
            // The check compares against the cell's current item, so a late result for a recycled
            // cell cannot overwrite the row now shown.
            if (this@NewGroupDetailRequestCell.item != item) return
            bindInviter(item, result)
          }
        }
      )
    }
  }

  private fun bindInviter(item: NewGroupDetailRequestItem, inviter: IMUser) {
    // Without a context, the inviter text is not set at all.
    val context: Context? = this.context
    if (context != null) {
      this.inviterName.text = buildInviterText(context, item, inviter)
    }
  }

  private fun bindActions(item: NewGroupDetailRequestItem) {
    val acceptButton = this.acceptButton
    // The call is posted so the hit rect is read after layout; at bind time the button may have no
    // bounds yet.
    itemView.post { expandHitArea(acceptButton, this@NewGroupDetailRequestCell) }
    // Only INVALID hides the button; every other status shows it.
    acceptButton.visibility = if (item.info.applyStatus != ApplyStatusCode.INVALID) {
      View.VISIBLE
    } else {
      View.GONE
    }
    acceptButton.setOnClickListener { onAcceptClick(this, item, it) }
    this.denyButton.setOnClickListener { onDenyClick(this, item, it) }
  }

  private fun onAcceptClick(
    cell: NewGroupDetailRequestCell,
    item: NewGroupDetailRequestItem,
    it: View
  ) {
    IMChatDetailAnalytics.sendEvent("accept_group_member_request", "enter_from" to "group_setting")
    // The accept path passes true to submitRequest together with the request info.
    cell.viewModel.submitRequest(item.info, true)
  }

  private fun onDenyClick(
    cell: NewGroupDetailRequestCell,
    item: NewGroupDetailRequestItem,
    it: View
  ) {
    IMChatDetailAnalytics.sendEvent("dismiss_group_member_request", "enter_from" to "group_setting")
    // Deny does not submit directly; it opens a confirmation dialog using the clicked view's
    // context.
    cell.viewModel.showDismissDialog(it.context, item.info)
  }

  private fun buildInviterText(
    context: Context,
    item: NewGroupDetailRequestItem,
    inviter: IMUser
  ): SpannableStringBuilder {
    // For an expired request the text is the coloured expired label, a "·", then the invited-by
    // text. If the colour attribute does not resolve, the label is left out but the "·" is still
    // appended.
    return if (item.info.applyStatus == ApplyStatusCode.INVALID) {
      val builder = BidiString.BidiStringBuilder()
      ResourceUtils.resolveColorAttr(context, R.attr.expiredTextColor)?.let {
        val foreground = ForegroundColorSpan(it.toInt())
        val title = context.getString(R.string.group_chat_expired)
        builder.appendWithSpan(title, foreground, SPAN_EXCLUSIVE_EXCLUSIVE)
      }
      builder.append("·")
      builder.append(
        String.format(
          context.getString(R.string.im_groupSettings_requestsJoin_invitedBy),
          inviter.displayName
        )
      )
      builder.build()
    } else {
      // Requests that are not expired get plain text with no spans, built from a different string
      // resource.
      SpannableStringBuilder(
        String.format(
          context.getString(R.string.im_group_chat_75_invited_by_username),
          inviter.displayName
        )
      )
    }
  }

  override fun onViewRecycled() {
    super.onViewRecycled()
    // This frees the loader tied to this avatar view before the view is reused for another item.
    this.avatarLoader.release()
  }

  companion object {
    // Grows the accept button's touch area by 18dp above and below.
    private fun expandHitArea(
      acceptButton: TuxButton,
      cell: NewGroupDetailRequestCell
    ) {
      val rect = Rect()
      acceptButton.getHitRect(rect)
      // The dp value is converted to pixels and rounded. At a density of 3, for example, 18dp
      // gives 54px, so the rect grows by 108px in height.
      rect.top -= 18.dp.roundToInt()
      rect.bottom += 18.dp.roundToInt()
      // A view holds only one TouchDelegate, so each bind replaces the one set on itemView.
      cell.itemView.touchDelegate = TouchDelegate(rect, acceptButton)
    }
  }


}
