/*
 * Renders one invite-friend list row: it inflates the row layout, binds a contact's name, phone
 * number and avatar, and passes invite taps to a shared chunk view model. Each view is looked up
 * lazily from itemView on first use, so it can only be touched after onCreateView has inflated the
 * layout. onAttach records the bound item through the view model's tracker, separately from
 * binding.
 */
package com.bytedance.snail.friend.impl.cell.invitefriend

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.compat.CompatHelper
import app.resources.IconTokens as Images
import resources.Layouts
import resources.ViewIds
import app.storage3.resolveViewFlag
import chunkbase.viewModelByInlinelyGenericAssemVM
import com.bytedance.snail.common.base.power.PowerCell2
import com.bytedance.snail.common.base.widget.SuxAvatarView
import com.bytedance.tux.button.TuxButton
import com.bytedance.tux.input.TuxTextView
import friendrequest.InviteFriendItem
import imageconfig.ImageLoaders

class InviteFriendCell : PowerCell2<InviteFriendItem>() {
    private val viewModel by viewModelByInlinelyGenericAssemVM<InviteFriendChunk.ViewModel>()
    /**
     * Each lookup is forced non-null with !!, so a layout without one of these ids throws when
     * that view is first used.
     */
    private val itemAvatarView: SuxAvatarView by lazy { itemView.findViewById<SuxAvatarView>(ViewIds.itemAvatar)!! }
    private val itemTitleTv: TuxTextView by lazy { itemView.findViewById<TuxTextView>(ViewIds.itemTitle)!! }
    private val itemSubTitleTv: TuxTextView by lazy { itemView.findViewById<TuxTextView>(ViewIds.itemSubTitle)!! }
    private val inviteContactBtn: TuxButton by lazy { itemView.findViewById<TuxButton>(ViewIds.inviteButton)!! }

    override fun onViewCreated() {
        // The listener is set once per created view and reads item when tapped, so it invites
        // whichever contact is bound at that moment.
        inviteContactBtn.setOnClickListener {
            // The click is only handled when the view lookup yields a value
            val isValidClick = it.resolveViewFlag()
            if (isValidClick != null) {
                viewModel.invite(item, itemView.context)
            }
        }
    }

    override fun onCreateView(parent: ViewGroup): View {
        return CompatHelper.getSafeLayoutInflater(parent.context).inflate(Layouts.inviteFriendItem, parent, false)
    }

    override fun onAttach() {
        super.onAttach()
        viewModel.tracker.record(item)
    }

    override fun onBind(item: InviteFriendItem) {
        super.onBind(item)
        // A disabled invite hides the button instead of greying it out.
        inviteContactBtn.isVisible = !item.isDisableInvite
        inviteContactBtn.setButtonVariant(0)
        bindAvatar()
        itemTitleTv.text = item.contactName
        itemSubTitleTv.text = item.phoneNumber
    }

    @SuppressLint("ResourceType")
    private fun bindAvatar() {
        // Only null selects the default avatar; any non-null string is parsed and handed to the
        // image loader.
        if (item.avatarUri != null) {
            ImageLoaders.load(Uri.parse(item.avatarUri)).into(itemAvatarView).display()
        } else {
            itemAvatarView.setImageResource(Images.defaultAvatar)
        }
    }
}
