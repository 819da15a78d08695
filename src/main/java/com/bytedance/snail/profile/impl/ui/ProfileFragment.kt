package com.bytedance.snail.profile.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.profile.assemble.ProfileFragmentArgs
import app.rx.StateStore
import app.subscribe.ViewModelConfigs
import assem.vm.assemble
import com.bytedance.assem.arch.core.Assembler
import com.bytedance.assem.provider.registerAbility
import com.bytedance.snail.R
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.profile.impl.platform.ability.IProfileBaseAbility
import com.bytedance.snail.profile.impl.platform.assemble.ProfileRootComponent
import com.bytedance.snail.profile.impl.platform.util.ProfileTreeBuilder
import com.bytedance.snail.profile.impl.platform.viewmodel.BaseProfileVM
import com.bytedance.snail.profile.impl.platform.viewmodel.OtherProfileVM
import com.bytedance.snail.profile.impl.platform.viewmodel.SelfProfileVM
import com.ss.android.ugc.aweme.profile.model.User
import profiledata.ProfileData
import profilestate.ProfileState

/**
 * The profile page: the main graph's profileFragment, opened by NavActions.globalProfileFragment
 * (the router's profile_page links among its callers) with ProfileFragmentArgs. Its page is the
 * profile platform's component tree (ProfileTreeBuilder's, for the user of its arguments: the
 * signed-in one, or another by uid) under ProfileRootComponent, the "root" node. The signed-in
 * user's page loads through SelfProfileVM, which the page offers its components as its
 * IProfileBaseAbility; each profile it loads rebinds the tree.
 */
class ProfileFragment : Fragment(), IProfileBaseAbility {

    val args by navArgs<ProfileFragmentArgs>()

    private var profileVM: BaseProfileVM<*>? = null

    override fun isProfileReady(): Boolean = profileVM?.isStateNull == false

    override fun getViewModel(): BaseProfileVM<*>? = profileVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.profile_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val account = AccountApi.ACCOUNT_API.getApi()
        // No uid (0, the arguments' default) is the signed-in user's own profile.
        val args = args.takeIf { it.uid != 0L }
            ?: ProfileFragmentArgs(account.curUserId.toLongOrNull() ?: 0L, args.isTiktokUser, args.profileMobParam)
        val uid = args.uid.toString()
        val self = account.curUser?.takeIf { it.uid == uid }
        val user = self ?: User().apply { this.uid = uid }
        val root = ProfileTreeBuilder.INSTANCE.buildProfileTree(user).componentRoot
        registerAbility(this, this, IProfileBaseAbility::class.java)
        val vm: BaseProfileVM<ProfileState> =
            if (self != null) ViewModelProvider(this)[SelfProfileVM::class.java] else ViewModelProvider(this)[OtherProfileVM::class.java]
        if (!vm.isInitialized()) vm.initState(StateStore()) { it }
        profileVM = vm
        vm.store.subscribeState(viewLifecycleOwner, ViewModelConfigs.defaultConfig(false), null, null) { state ->
            if (state.componentResponse != null) {
                findRoot()?.bindNode(root)
            }
        }
        vm.setHandler(args)
        vm.loadData()
        assemble {
            hierarchyData(this@ProfileFragment) {
                it.setData(ProfileData(null, root, 0))
                it.setName(ROOT)
            }
            uiContentAssem(this@ProfileFragment) {
                it.setAssemClass(ProfileRootComponent::class)
                it.setContainer(view)
                it.setName(ROOT)
            }
        }
    }

    private fun findRoot(): ProfileRootComponent? =
        Assembler.get(requireActivity()).getSupervisor(this)?.assemList?.firstOrNull { it is ProfileRootComponent } as? ProfileRootComponent

    private companion object {
        const val ROOT = "root"
    }
}
