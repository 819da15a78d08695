package com.bytedance.snail.account.impl.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.component.model.ComponentResponse
import app.login2.LoginAssemFragment
import app.onetap.token.LoginFlowState
import app.subscribe.AssemFragmentState
import app.webview3.Async
import app.webview3.Uninitialized
import assem.vm.EventWrapper
import assem.vm.assemble
import com.bytedance.snail.R

/**
 * The onboarding graph's start page: it shows res/layout/account_im_login_fragment.xml and hands
 * it to the login assem, which drives it from LoginViewModel's state.
 */
class LoginFragment : Fragment(R.layout.account_im_login_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assemble {
            uiContentAssem(this@LoginFragment) {
                it.setAssemClass(LoginAssemFragment::class)
                it.setContainer(view)
            }
        }
    }

    /**
     * What the login page shows once loaded: logged in (with the user's profile), or the login
     * methods, with the one-tap account when a token was found.
     */
    data class LoginPageStatus(
        val isLoggedIn: Boolean = false,
        val snailUserInfo: ComponentResponse? = null,
        var oneTapLoginShareInfo: LoginFlowState? = null,
    )

    /**
     * LoginViewModel's state: the page (not loaded yet, loading or loaded), and one-shot events for
     * an error, a return to the logged-out state and the add-app-link prompt; the page subscribes to
     * each, and the empty or FALSE events it starts with trigger nothing.
     */
    @Suppress("UNCHECKED_CAST")
    data class LoginVMState(
        val loadingPageData: Async<LoginPageStatus>? = Uninitialized.INSTANCE as Async<LoginPageStatus>,
        var reBackLogoutStateEvent: EventWrapper<Boolean>? = EventWrapper(false),
        var exceptionEvent: EventWrapper<Throwable>? = EventWrapper(null),
        var showAddAppLinkEvent: EventWrapper<Boolean>? = EventWrapper(false),
    ) : AssemFragmentState
}
