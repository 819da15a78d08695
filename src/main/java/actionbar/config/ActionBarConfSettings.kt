package actionbar.config

import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarConf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bytedance.ies.abmock.SettingsManager

/**
 * The action bar config of the server settings ("im_action_bar_conf"): the last one read is kept
 * (getCachedConf, null before the first read); fetchConf reads it on workDispatcher and hands it
 * (or null) to callback on callbackDispatcher.
 */
object ActionBarConfSettings {
    @Volatile
    private var cached: ActionBarConf? = null

    fun getCachedConf(): ActionBarConf? = cached

    fun fetchConf(callbackDispatcher: CoroutineDispatcher, workDispatcher: CoroutineDispatcher, callback: (ActionBarConf?) -> Unit) {
        CoroutineScope(workDispatcher).launch {
            val conf = runCatching {
                SettingsManager.getInstance().getValue("im_action_bar_conf", ActionBarConf::class.java, null)
            }.getOrNull()
            cached = conf
            withContext(callbackDispatcher) { callback(conf) }
        }
    }
}
