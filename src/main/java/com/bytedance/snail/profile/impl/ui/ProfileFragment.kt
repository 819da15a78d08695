package com.bytedance.snail.profile.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.profile.assemble.ProfileFragmentArgs
import com.bytedance.snail.R

/**
 * The profile page: the main graph's profileFragment, opened by NavActions.globalProfileFragment
 * (the router's profile_page links among its callers) with ProfileFragmentArgs. It shows whose
 * profile it is (the uid of its arguments).
 */
class ProfileFragment : Fragment() {

    val args by navArgs<ProfileFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = getString(R.string.router_profile_page, args.uid) }
}
