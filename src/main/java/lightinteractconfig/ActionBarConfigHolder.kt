package lightinteractconfig

import app.abtest2.AbTestManager
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService
import service.locator.ServiceLocator

/**
 * Where the chat action bar takes its buttons: from the light-interaction platform when it runs
 * here (isEnabled), else from the action bar config of the settings. useAsyncCheck: the platform's
 * buttons are fetched off the main thread (on unless "im_action_bar_sync_check" is set).
 */
object ActionBarConfigHolder {
    fun isEnabled(): Boolean = ServiceLocator.instance().get(IQuavoRiaPlatformService::class.java).isAvailable

    fun useAsyncCheck(): Boolean = AbTestManager.getInstance().getIntValue(true, "im_action_bar_sync_check", 0) == 0
}
