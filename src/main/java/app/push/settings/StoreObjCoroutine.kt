package app.push.settings

import com.ss.android.ugc.aweme.utils.JsonUtils

/**
 * Saves an object to local storage as a JSON string.
 *
 * Serializes the given `Any?` object to its JSON representation and stores it
 * in the push settings storage under the specified key.
 *
 * @param key The key to store the object under.
 * @param value The object to be serialized and stored.
 */
fun storeObjCoroutine(key: String, value: Any?) {
    // Overwrites any earlier value under key, and runs synchronously on the caller's thread.
    PushSettingsStore.`access$getSettingsKeva`(PushSettingsStore.INSTANCE).storeString(key, JsonUtils.toJson(value))
}
