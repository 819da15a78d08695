package systembigemoji

import app.model.ResourceModel
import bigemoji.BigEmojiRepository
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The big emoji sets' resources for the emoji panels: a set asked for is handed to the listeners
 * with its emojis once the device has it (BigEmojiRepository); no resource server is reached from
 * this build, so a set the device lacks stays requested.
 */
class EmojiResourceManager private constructor() {
    private val listeners = CopyOnWriteArraySet<ResourceDownloadListener>()
    private val requested = CopyOnWriteArraySet<ResourceModel>()

    /** Whether the device holds any big emoji set. */
    val isLoaded: Boolean
        get() = BigEmojiRepository.getInstance().cache.emojiMap.isNotEmpty()

    fun addListener(listener: ResourceDownloadListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ResourceDownloadListener) {
        listeners.remove(listener)
    }

    /** Asks for the set's resources; the listeners get its emojis when the device has them. */
    fun download(resources: ResourceModel?, force: Boolean) {
        resources ?: return
        val emojis = BigEmojiRepository.getInstance().cache.emojiMap[resources]
        if (emojis.isNullOrEmpty()) {
            requested.add(resources)
            return
        }
        requested.remove(resources)
        for (listener in listeners) {
            listener.onResourcesDownloaded(resources, emojis)
        }
    }

    companion object {
        private val instance = EmojiResourceManager()

        @JvmStatic
        fun getInstance(): EmojiResourceManager = instance

        /** Forgets the sets asked for (a panel that goes asks again when it comes back). */
        @JvmStatic
        fun clearCache() {
            instance.requested.clear()
        }
    }
}
