package systembigemoji

import app.model.ResourceModel

/** Told when a big emoji set's resources are on the device, with the set's emojis. */
interface ResourceDownloadListener {
    fun onResourcesDownloaded(resources: ResourceModel, list: List<*>?)
}
