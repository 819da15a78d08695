package abtest.fetch

import com.bytedance.keva.Keva
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * What the A/B fetch keeps between fetches (Keva repo "ab_fetch"): the type-2 flags and their keys, the response's
 * meta version, client hash and feature version, and whether the last response was full or incremental. The saved
 * client hash is the delete key that an incremental request sends back.
 */
object AbFetchStore {
    enum class SyncMode { FULL, INCREMENTAL }

    private fun repo(): Keva = Keva.getRepo("ab_fetch")

    /** The experiment group the client asks for: none is assigned here. */
    fun group(): String = ""

    fun ensureLoaded() {
        repo()
    }

    fun savedMetaVersion(): String = repo().getString("meta_version", "")

    fun savedDeleteKey(): String = repo().getString("client_hash", "")

    fun savedFeatureFlags(): JsonObject = JsonParser.parseString(repo().getString("feature_flags", "{}")).asJsonObject

    fun savedKeys(): MutableSet<String> = repo().getString("keys", "").split(",").filter { it.isNotEmpty() }.toMutableSet()

    fun saveKeys(keys: Set<String>) = repo().storeString("keys", keys.joinToString(","))

    fun saveFeatureFlags(json: String) = repo().storeString("feature_flags", json)

    fun saveClientHash(hash: String) = repo().storeString("client_hash", hash)

    fun saveFeatureVersion(version: String) = repo().storeString("feature_version", version)

    fun saveMetaVersion(version: String) = repo().storeString("meta_version", version)

    fun saveSyncMode(mode: SyncMode) = repo().storeString("sync_mode", mode.name)
}
