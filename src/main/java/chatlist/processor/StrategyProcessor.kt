/*
 * Resets the strategy platform's local store and requests a set of light-interaction strategies,
 * once per start cycle. onStart returns early while started is set. Otherwise it launches a
 * coroutine that builds the scene list and calls fetchStrategies. onPause and onResume clear the
 * flag so the next onStart fetches again. They also add or remove this processor as a login-state
 * listener.
 */
package chatlist.processor

import com.bytedance.snail.account.api.AccountApi as IAccountService
import com.ss.android.ugc.aweme.im.lightinteract.api.strategy.IStrategyPlatformService
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import chat.session2.CoroutineLauncher
import quademex.StickerExperiment
import app.snail.session.SessionLifecycle
import service.locator.ServiceLocator
import lightinteractstrategy.StrategyScene as LightInteractionType
import com.ss.android.ugc.aweme.profile.model.User

class StrategyProcessor : SessionLifecycle, IAccountService.LoginStateListener {

    private var started = false

    private val strategyService: IStrategyPlatformService
        get() = fetchStrategyService()

    private fun fetchStrategyService(): IStrategyPlatformService {
        return ServiceLocator.instance().get(IStrategyPlatformService::class.java)
    }

    override fun onStop() {
        // The login listener is removed before the base onStop runs.
        ServiceLocator.instance().get(IAccountService::class.java)
            .removeLoginStateListener(this)
        super.onStop()
    }

    override fun onPause() {
        val accountService =
            ServiceLocator.instance().get(IAccountService::class.java)

        accountService.addLoginStateListener(this)
        started = false
    }

    override fun onResume() {
        ServiceLocator.instance().get(IAccountService::class.java)
            .removeLoginStateListener(this)
        started = false
    }

    // A sign-in or sign-out changes nothing here: the next start fetches again.
    override fun onLoginStateChanged(reason: Int, isLoginBefore: Boolean, accountId: Int, user: User?) {
    }

    override fun onStart() {
        if (started) return
        CoroutineLauncher.launch {
            // The flag is set inside the launched block, so it reads true only once that block has
            // begun.
            started = true
            strategyService.getLocalStore().reset()
            val extraTypes = mutableListOf<LightInteractionType>()

            extraTypes += LightInteractionType.ACTION_BAR
            if (!strategyService.hasStrategy(LightInteractionType.COMMON_LIGHT_INTERACTION)) {
                extraTypes += LightInteractionType.COMMON_LIGHT_INTERACTION
            }

            // Example: with the experiment on, preshow enabled and a common strategy already held,
            // the list is ACTION_BAR, PRESHOWN_STICKER, PRESHOWN_STICKER_SCORE.
            if (StickerExperiment.isEnabled() &&
                IMStickerApi.get().quadeMex().isPreshowEnabled()
            ) {
                extraTypes += LightInteractionType.PRESHOWN_STICKER
                extraTypes += LightInteractionType.PRESHOWN_STICKER_SCORE
            }

            strategyService.fetchStrategies(extraTypes)
        }
    }
}
