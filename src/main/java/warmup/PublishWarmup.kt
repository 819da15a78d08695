package warmup

import publish.config.MomentCameraPublishSettings

/** Readies the publish flow at start: its settings are read once, ahead of the first publish. */
object PublishWarmup {
    fun start() {
        MomentCameraPublishSettings.INSTANCE.config
    }
}
