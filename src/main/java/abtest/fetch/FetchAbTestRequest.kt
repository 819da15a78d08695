package abtest.fetch

import android.content.Context
import android.util.Log
import app.abtest2.AbConfig
import app.abtest2.AbConfigRegistry
import app.abtest2.SdkManager
import app.device.DeviceIdManager
import app.deviceinfo.DeviceModel
import app.deviceinfo.DeviceType
import crash.AppLogger
import deviceid.DeviceIdNotifier
import app.media.vid.VidStore
import service.locator.ServiceLocator
import tasks.Task
import tasks.TaskCategory
import tasks.TaskDefaults
import tasks.TaskLifecycle
import tasks.TaskPriorityDefaults
import tasks.TaskType
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.common.base.appinst.App
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.utils.JsonUtils

/**
 * Task that fetches A/B config, persists flags, keys and versions through AbFetchStore, and
 * applies the config. A type of 1 or 2 always forces a full fetch.
 */
class FetchAbTestRequest(
    private val type: Int = 0
) : Task {

    override fun type(): TaskType = TaskType.MAIN

    override fun isEnabled(): Boolean = true

    override fun priority(): Int = 1

    override fun name(): String = TaskDefaults.name(this)

    override fun isBlocking(): Boolean = TaskPriorityDefaults.isBlocking(this)

    override fun lifecycle(): TaskLifecycle = TaskDefaults.lifecycle(this)

    override fun category(): TaskCategory = TaskPriorityDefaults.category(this)

    override fun dependencies(): List<*> = TaskDefaults.dependencies(this)

    private val timeout: Long
        get() = 5L

    private val group: String
        get() = AbFetchStore.group()

    private var retried: Boolean = false

    /**
     * run starts no request itself. It registers a callback with DeviceIdNotifier, and every
     * device id that callback receives starts one fetch with that id. How often that happens
     * depends on the notifier.
     */
    override fun run(context: Context) {
        DeviceIdNotifier.Companion.observe { deviceId, _ ->
            fetch(context, deviceId)
        }
    }

    /**
     * t is the device id passed from run, or the same id again on the refetch after a login
     * change. fetch builds the request and subscribes on the io scheduler, so it returns before
     * any response arrives.
     */
    private fun fetch(context: Context, t: String) {
        Log.e("FetchABTestRequest", "runImpl")
        // The host comes from the snail.api.host system property when it is set, otherwise from
        // the default. Each call builds a new Retrofit builder and AbTestApi instance.
        val obj = ServiceLocator.instance().get(IRetrofitFactory::class.java)
            .createBuilder(System.getProperty("snail.api.host", "https://config.example"))
            .build().create(AbTestApi::class.java)
        val instance = App.holder.instance
        val appId = instance.getAppId().toString()
        // Both stores are loaded before their saved flags, keys, versions and vids are read below.
        AbFetchStore.ensureLoaded()
        val deviceType = DeviceType.value(context)
        val deviceInfo = DeviceModel.value()
        VidStore.ensureLoaded()
        val vids = VidStore.vids()
        // At most the first 50 vids are sent
        val join = if (vids.size > 50) {
            // Example: 120 stored vids send only indices 0 to 49, joined with commas; 3 vids are
            // all sent.
            vids.slice(0 until 50).joinToString(",")
        } else {
            vids.joinToString(",")
        }
        // For a full request this stays a new empty object. For an incremental request it becomes
        // the saved flag object, which the response callback then changes in place as the baseline
        // to merge into.
        var featureFlags = JsonObject()

        var deleteKey: String? = null
        var metaVersion: String? = null
        val clientFeatureVersion = ""

        // An incremental request needs the mode to allow it and both a saved meta version and a
        // saved delete key. Otherwise deleteKey and metaVersion stay null.
        if (isIncremental() && AbFetchStore.savedMetaVersion().isNotEmpty() && AbFetchStore.savedDeleteKey().isNotEmpty()) {
            val existingExpData = AbFetchStore.savedFeatureFlags()
            featureFlags = existingExpData
            // If the saved flags are empty, the versions are still left null, so the request
            // carries no baseline, but featureFlags still refers to the saved object.
            if (existingExpData.size() > 0) {
                metaVersion = AbFetchStore.savedMetaVersion()
                deleteKey = AbFetchStore.savedDeleteKey()
            }
        }

        // Arguments are positional, so their order must follow the parameters of
        // AbTestApi.fetchConfig. The map throws on a null body, which reaches the error callback.
        // The filter drops non-object bodies, so for those neither callback runs.
        val request =
            obj.fetchConfig(
                appId,
                t,
                instance.versionCode,
                1,
                deviceInfo,
                deviceType,
                group,
                DeviceIdManager.getCdid(context),
                clientFeatureVersion,
                deleteKey,
                metaVersion,
                timeout,
                join
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map { CommonRespWithUrl(it.raw().request.url.toString(), it.body()!!) }
                .filter { it.resp is JsonObject }
                .map { CommonJsonRespWithUrl(it.url, it.resp as JsonObject) }
                .retry(1L, { _ -> false })

        request.subscribe(
            { response ->
                val data = response.resp
                // Without a data object nothing below runs, and only applyMeta saves anything.
                var jsonObjectAsJsonObject = data.getAsJsonObject("data")
                if (jsonObjectAsJsonObject != null) {
                    var expiredVids: Array<String>? = null

                    // expired_vids is read as one comma-separated string, for example "a,b"
                    // becomes ["a","b"]. Any exception, such as a non-primitive value, leaves the
                    // array null.
                    try {
                        val expiredVidsElement = data.getAsJsonPrimitive("expired_vids")
                        val string = expiredVidsElement?.asString
                        if (string != null) {
                            val parts = string.split(",")
                            val array = parts.toTypedArray()
                            expiredVids = array
                        }
                    } catch (e: Exception) {
                        expiredVids = null
                    }

                    val featureUpdateVersionElement = data.getAsJsonPrimitive("feature_update_version")
                    val featureUpdateVersion = featureUpdateVersionElement?.asString
                    val clientHashElement = data.getAsJsonPrimitive("client_hash_value")
                    val clientHashValue = clientHashElement?.asString
                    val typeElement = data.getAsJsonPrimitive("type")
                    val responseType = typeElement?.asString


                    // This is the saved key set. It is changed in place by the branches below and
                    // written back after them.
                    val keySetProperty: MutableSet<String> = AbFetchStore.savedKeys()
                    if (responseType.equals(AbFetchStore.SyncMode.INCREMENTAL.toString(), ignoreCase = true)) {
                        try {
                            // First pass over an incremental response. An entry with deleted equal
                            // to 1 is dropped from the saved flags, the saved keys and the
                            // response object itself, so later passes and the config never see it.
                            // An entry whose type is not 2 is also dropped from flags and keys but
                            // stays in the response.
                            val iterator = jsonObjectAsJsonObject.keySet().iterator()

                            while (iterator.hasNext()) {
                                val key = iterator.next()
                                try {
                                    val item = jsonObjectAsJsonObject.getAsJsonObject(key)
                                    val deletedElement = item?.getAsJsonPrimitive("deleted")
                                    if (deletedElement != null && deletedElement.asInt == 1) {
                                        featureFlags.remove(key)
                                        keySetProperty.remove(key)
                                        iterator.remove()
                                    }

                                    if (item!!.getAsJsonPrimitive("type").asInt != 2) {
                                        featureFlags.remove(key)
                                        keySetProperty.remove(key)
                                    }
                                } catch (e: Throwable) {
                                    // The catch is per key, so one malformed entry is reported
                                    // with its key and the remaining keys are still processed.
                                    AppLogger.reportException(e, key)
                                }
                            }

                            // Second pass: each type 2 entry replaces any saved value for its key.
                            // Example: saved {a,b}; response has a as type 2, b deleted and c as
                            // type 1. The result is flags {a} with the new value, and keys without
                            // b but with a.
                            for (key in jsonObjectAsJsonObject.keySet()) {
                                try {
                                    val item = jsonObjectAsJsonObject.getAsJsonObject(key)
                                    if (item != null && item.getAsJsonPrimitive("type").asInt == 2) {
                                        keySetProperty.add(key)
                                        featureFlags.add(key, item)
                                    }
                                } catch (e: Throwable) {
                                    AppLogger.reportException(e, key)
                                }
                            }
                        } catch (e: Throwable) {
                            // This outer catch covers failures in iterating over the key set
                            // itself, outside the per-key handlers.
                            e.printStackTrace()
                        }
                    } else {
                        // For a full response nothing is removed; type 2 entries are added on top
                        // of featureFlags. That object is the saved one if the request was
                        // incremental, otherwise a new empty one.
                        for (key in jsonObjectAsJsonObject.keySet()) {
                            try {
                                val item = jsonObjectAsJsonObject.getAsJsonObject(key)
                                if (item != null && item.getAsJsonPrimitive("type").asInt == 2) {
                                    keySetProperty.add(key)
                                    featureFlags.add(key, item)
                                }
                            } catch (e: Throwable) {
                                AppLogger.reportException(e, key)
                            }
                        }
                    }

                    // Keys and flags are saved before the merge below, so the persisted flags hold
                    // only entries that passed the type 2 check.
                    AbFetchStore.saveKeys(keySetProperty)
                    val featureFlagsJson = JsonUtils.toJson(featureFlags)
                    AbFetchStore.saveFeatureFlags(featureFlagsJson)
                    if (responseType.equals(
                            AbFetchStore.SyncMode.INCREMENTAL.toString(),
                            ignoreCase = true
                        )
                    ) {
                        // For an incremental response every remaining entry, including non-type-2
                        // ones, is merged in, and the merged object replaces data for the config.
                        // In the example, c joins a, so c is applied but never persisted.
                        for (key in jsonObjectAsJsonObject.keySet()) {
                            featureFlags.add(key, jsonObjectAsJsonObject.get(key))
                        }
                        jsonObjectAsJsonObject = featureFlags
                    }

                    // The same object is given as AB, settings and client data, and fromCache is
                    // false since it came from the network.
                    val builder = AbConfig.Builder()

                    val withAbData = builder.setAbData(jsonObjectAsJsonObject)

                    val withSettingsData = withAbData.setSettingsData(jsonObjectAsJsonObject)

                    val withClientData = withSettingsData.setClientData(jsonObjectAsJsonObject)

                    val withCacheFlag = withClientData.setFromCache(false)

                    val withExpiredVids = withCacheFlag.setExpiredVids(expiredVids)

                    val config = withExpiredVids.build()


                    // These loops only log the built config and the registry items.
                    val map = config.data().asMap()
                    Log.e("FetchABTestRequest", "map.size = " + map.size)
                    for ((key, value) in map) {
                        Log.e("FetchABTestRequest", "key = $key value = $value")
                    }
                    Log.e("FetchABTestRequest", "map.size = " + AbConfigRegistry.getConfigItems().size)
                    var index = 0
                    for ((key, _) in AbConfigRegistry.getConfigItems()) {
                        Log.e("FetchABTestRequest", "${index}_${key}")
                        index++
                    }

                    // The config is applied before the hash, version and mode are saved, so if
                    // applying it throws, none of those three saves happen.
                    SdkManager.getInstance().applyConfigUpdate(config)
                    // A missing client hash or feature version is saved as an empty string.
                    AbFetchStore.saveClientHash(clientHashValue ?: "")
                    AbFetchStore.saveFeatureVersion(featureUpdateVersion ?: "")
                    // Any type other than incremental, compared without case, records FULL, and so
                    // does a missing type.
                    var result = AbFetchStore.SyncMode.FULL
                    if (responseType.equals(AbFetchStore.SyncMode.INCREMENTAL.toString(), ignoreCase = true)) {
                        result = AbFetchStore.SyncMode.INCREMENTAL
                    }
                    AbFetchStore.saveSyncMode(result)
                }
                // Meta version handling runs for every object response, even one without data.
                this.applyMeta(data)
            },
            { error ->
                error.printStackTrace()
                // retried is never reset, so only the first failure of this task instance can
                // register a login listener. Later failures, including one from that refetch, only
                // print the error.
                if (!retried) {
                    retried = true
                    // A listener is added only when isLogEnabled is false; otherwise the first
                    // failure just sets retried.
                    if (!App.holder.instance.isLogEnabled) {
                        // Retry once the login state settles
                        AccountApi.ACCOUNT_API.getApi()
                            .addLoginStateListener(object : AccountApi.LoginStateListener {
                                override fun onLoginStateChanged(status: Int, changed: Boolean, reason: Int, user: User?) {
                                    // On status 1 or 2 the listener removes itself before fetching
                                    // again, so each listener triggers at most one refetch.
                                    if (status == 1 || status == 2) {
                                        AccountApi.ACCOUNT_API.getApi().removeLoginStateListener(this)
                                        fetch(context, t)
                                    }
                                }
                            })
                    }
                }
            })
    }

    /**
     * A missing meta_version is saved as empty, so the next incremental check in fetch fails and
     * the request is sent with no baseline. A swallowed exception leaves the previously saved
     * value in place.
     */
    private fun applyMeta(jsonObject: JsonObject) {
        try {
            val metaVersion =
                jsonObject.getAsJsonPrimitive("meta_version")?.asString ?: ""
            AbFetchStore.saveMetaVersion(metaVersion)
        } catch (_: Exception) {
        }
    }

    private fun isIncremental(): Boolean {
        if (this.type == 1 || this.type == 2) {
            return false
        }
        // Apart from the forcing types, the choice follows SyncModeSetting and not the mode saved
        // after the last response.
        return SyncModeSetting.mode() === AbFetchStore.SyncMode.INCREMENTAL
    }

    /**
     * Pairs the request URL with any JSON body. The filter then narrows it to the object-only
     * wrapper below, which the callbacks receive; they do not read the URL.
     */
    data class CommonRespWithUrl(val url: String, val resp: JsonElement)

    data class CommonJsonRespWithUrl(val url: String, val resp: JsonObject)

    companion object
}
