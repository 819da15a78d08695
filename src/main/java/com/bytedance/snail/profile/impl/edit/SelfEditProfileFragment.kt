package com.bytedance.snail.profile.impl.edit

import androidx.fragment.app.Fragment

/**
 * The signed-in user's own edit-profile page (opened from the profile, not the onboarding). The first
 * commit holds no layout or content for it; EditAvatarHelper tells it apart from the onboarding page to
 * pick the photo-picker action of its graph.
 */
class SelfEditProfileFragment : Fragment()
