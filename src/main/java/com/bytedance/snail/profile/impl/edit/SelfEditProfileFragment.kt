package com.bytedance.snail.profile.impl.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import assem.vm.assemble
import avatar.picker.EditProfileUtil
import com.bytedance.snail.R
import com.bytedance.snail.profile.impl.edit.ui.EditProfileScrollAssem
import profile.avatar.EditAvatarFragment
import profile.edit.fields.NameEditFragment
import profile.edit.onboarding.EditProfileFragment

/**
 * The signed-in user's own edit-profile page (opened from the profile, not the onboarding), hosting the
 * page's parts as the onboarding's edit page does: the avatar and name slots, and the EditProfileFragment
 * assem with its save button and loading overlay. EditAvatarHelper tells it apart from the onboarding page
 * to pick the photo-picker action of its graph.
 */
class SelfEditProfileFragment : Fragment(R.layout.self_edit_profile_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assemble {
            hierarchyData(this@SelfEditProfileFragment) { it.set(EditProfileUtil.INSTANCE.buildProfileUpdate()) }
            uiContentAssem(this@SelfEditProfileFragment) {
                it.setAssemClass(EditProfileScrollAssem::class)
                it.view(view)
            }
            uiSlotAssem(this@SelfEditProfileFragment) {
                it.setAssemClass(EditAvatarFragment::class)
                it.slotId(R.id.avatarSlot)
            }
            uiSlotAssem(this@SelfEditProfileFragment) {
                it.setAssemClass(NameEditFragment::class)
                it.slotId(R.id.nameSlot)
            }
            uiContentAssem(this@SelfEditProfileFragment) {
                it.setAssemClass(EditProfileFragment::class)
                it.view(view)
            }
        }
    }
}
