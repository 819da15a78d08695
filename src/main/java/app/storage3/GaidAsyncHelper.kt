/*
 * Keeps the advertising ID in a LiveData that is built on first read and seeded from the value
 * stored under "gaid"/"local_gaid". When nothing is stored, an IO coroutine polls AppLogHelper
 * every 5 ms until it returns a non-blank ID, then stores it and posts it. Until then getLocalGaid
 * returns the empty seed.
 */
package app.storage3

import androidx.lifecycle.MutableLiveData
import app.applog.AppLogHelper
import com.bytedance.snail.common.base.appinst.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * GAID（Google Advertising ID） 全局管理器.
 */
internal object GaidAsyncHelper {

    private val localGaid: MutableLiveData<String> by lazy {
        val store = KevaRepos.INSTANCE.getStringByName("gaid", "local_gaid", "")
        val result = MutableLiveData(store)
        if (store.isEmpty()) {
            // 本地没有缓存时，异步轮询直到拿到 gaid，再写入本地存储
            CoroutineScope(Dispatchers.IO).launch {
                val realM = App.holder.get()
                while (true) {
                    // A null info result ends polling for good without storing anything.
                    val gaidInfo = AppLogHelper.getGaidInfo(realM) ?: break
                    val cloudGaid = gaidInfo.first
                    if (cloudGaid == null || cloudGaid.isBlank() == true) {
                        delay(5)
                    } else {
                        KevaRepos.INSTANCE.storeStringByName("gaid", "local_gaid", cloudGaid)
                        // postValue is used because this runs off the main thread, so observers
                        // see the value on a later main-thread pass.
                        result.postValue(cloudGaid)
                        break
                    }
                }
            }
        }
        return@lazy result
    }

    /**
     * 立即获取当前的 gaid 值，异步获取完成前可能为空
     */
    fun getLocalGaid(): String? = localGaid.value

}
