/*
 * Times the upload, auth-key and create-aweme stages of one publish and reports each stage and the
 * whole run to PublishStageTracker. onStart and onInfo supply the publish model that every report
 * needs. onWaveEvent then records a start time when a stage begins and an end time when it ends,
 * and turns their difference into a duration. onSuccess and onFailure close the run with a total
 * report and log the per-stage costs. Each stage's start time is lateinit, so it must be set
 * before the matching end is processed.
 */
package app.publish.timing

import android.util.Log
import others.ClickPublishWaiter
import app.analytics.PublishStageTracker
import app.upload2.VideoCreationResult
import config.ConfigInitializer
import java.io.File
import wave.EventInfo
import wave.ArgsInfo
import wave.HappenTime
import wave.WaveCause
import wave.WaveEvent
import wave.WaveException
import wave.WaveTracker
import wave.publish.PublishId
import wave.publish.PublishStage
import model.IMomentPublishModel

/**
 * 发布耗时统计
 */
class PublishTimingTracker(private val netTag: String) :
        WaveTracker(netTag, listOf(PublishStage.UPLOAD, PublishStage.AUTH_KEY,
                PublishStage.CREATE_AWEME)) {

    /**
     * Set only by a stage's Start event and read when its End event computes a duration.
     */
    private lateinit var uploadStartTime: HappenTime
    private lateinit var authKeyStartTime: HappenTime
    private lateinit var awemeStartTime: HappenTime

    /**
     * Stay null until the stage ends successfully; a null end time makes that stage's cost come
     * out as -1.
     */
    private var uploadEndTime: HappenTime? = null
    private var authKeyEndTime: HappenTime? = null
    private var awemeEndTime: HappenTime? = null
    private var publishId: PublishId? = null
    private var clickPublishWaiter: ClickPublishWaiter? = null
    private var publishModel: IMomentPublishModel? = null

    override fun onStart(sourceTag: Any, args: ArgsInfo) {
        // Takes the first argument of each expected type; later arguments of the same type are
        // ignored.
        publishModel = args.values()?.firstOrNull {
            it is IMomentPublishModel
        } as IMomentPublishModel

        clickPublishWaiter = args.values()?.firstOrNull {
            it is ClickPublishWaiter
        } as ClickPublishWaiter

        publishId = args.values()?.firstOrNull {
            it is PublishId
        } as PublishId
    }

    override fun onInfo(sourceTag: Any, happenTime: HappenTime, info: Any) {
        // Replaces the model from onStart, so later stage reports use the newest one carried by an
        // EventInfo.
        if (info is EventInfo && info.data() is IMomentPublishModel) {
            publishModel = info.data() as IMomentPublishModel
        }
    }

    override fun onWaveEvent(event: WaveEvent) {
        super.onWaveEvent(event)
        if (event.stage() == PublishStage.UPLOAD) {
            when (event) {
                is WaveEvent.Lifecycle.Start<*> -> {
                    uploadStartTime = event.happenTime()
                    reportUploadStart()
                }
                is WaveEvent.Lifecycle.End<*> -> {
                    uploadEndTime = event.happenTime()
                    onUploadFinished(null)
                }
                is WaveEvent.Lifecycle.Failure<*> -> {
                    onUploadFinished(event.error())
                    Log.d("jdoe_test", "upload failed , ${event.error()}")
                }
                else -> {}
            }
        } else if (event.stage() == PublishStage.CREATE_AWEME) {
            when (event) {
                is WaveEvent.Lifecycle.Start<*> -> {
                    awemeStartTime = event.happenTime()
                    reportCreateModelStart()
                }
                is WaveEvent.Lifecycle.End<*> -> {
                    awemeEndTime = event.happenTime()
                    onCreateAwemeFinished(null)
                }
                is WaveEvent.Lifecycle.Failure<*> -> {
                    onCreateAwemeFinished(event.error())
                    Log.d("jdoe_test", "CreateAweme , ${event.error()}")
                }
                else -> {}
            }
        } else if (event.stage() == PublishStage.AUTH_KEY) {
            when (event) {
                is WaveEvent.Lifecycle.Start<*> -> {
                    authKeyStartTime = event.happenTime()
                    reportRequestParamsStart()
                }
                is WaveEvent.Lifecycle.End<*> -> {
                    authKeyEndTime = event.happenTime()
                    // A VideoCreationResult with isCache true makes the stage report as a jump
                    // instead of a success; any other result counts as not cached.
                    val result = event.result()
                    if (result is VideoCreationResult) {
                        val hasCache = result.isCache
                        Log.d("jdoe_test", "authKey ${hasCache}")
                        onAuthKeyFinished(null, hasCache)
                    } else {
                        onAuthKeyFinished(null, false)
                    }
                }
                is WaveEvent.Lifecycle.Failure<*> -> {
                    Log.d("jdoe_test", "authKey failed , ${event.error()}")
                    onAuthKeyFinished(event.error(), false)
                }
                else -> {}
            }

        }
    }

    override fun onCancel(sourceTag: Any, cause: WaveCause, systemTimeMs: Int, absoluteTimeMs: Int) {
    }

    override fun onFailure(sourceTag: Any, error: WaveException, systemTimeMs: Int , absoluteTimeMs: Int) {
        logCosts()
        // Reports the whole run as failed under the total stage name, after logging whatever stage
        // costs were recorded.
        reportStageFailure(TOTAL, error)
    }

    override fun onSuccess(sourceTag: Any, result: Any?, hasCache: Boolean, systemTimeMs: Int, absoluteTimeMs: Int) {
        logCosts()
        // Size in whole kilobytes by integer division, e.g. 2,500 bytes gives 2; a null path or a
        // missing file gives 0. The value is only logged.
        val fileSize = publishModel!!.filePath?.let {
            val ret  = if (ConfigInitializer.fileExists(it)) {
                File(it).length() / 1024
            } else {
                0
            }
            ret
        } ?: 0

        Log.d("jdoe_publish", "fileSizeKb = $fileSize")
        Log.e("jdoe_publish", "onSuccess systemDur = $systemTimeMs , absoluteDur = $absoluteTimeMs")
        // The total duration is the systemTimeMs passed in, not a sum of the stage costs, and it
        // is never reported as cached.
        reportStageEnd(TOTAL, false, systemTimeMs.toLong())
    }


    private fun reportUploadStart() {
        reportStageStart(STAGE_UPLOAD)
    }

    private fun onUploadFinished(error: WaveException?) {
        if (error == null) {
            // On the End path the end time was just set, so this is the absolute-time difference
            // in ms, e.g. a start of 1,000 and an end of 1,350 give 350.
            val duration = uploadEndTime?.minus(uploadStartTime)?.getAbsoluteTimeMsCopy() ?: -1
            reportStageEnd(STAGE_UPLOAD, false, duration)
        } else {
            reportStageFailure(STAGE_UPLOAD, error)
        }
    }

    private fun reportRequestParamsStart() {
        reportStageStart(STAGE_REQUEST_PARAMS)
    }

    private fun onAuthKeyFinished(error: WaveException?, hasCache: Boolean) {
        if (error == null) {
            val duration = authKeyEndTime?.minus(authKeyStartTime)?.getAbsoluteTimeMsCopy() ?: -1
            reportStageEnd(STAGE_REQUEST_PARAMS, hasCache, duration)
        } else {
            reportStageFailure(STAGE_REQUEST_PARAMS, error)
        }
    }


    private fun reportCreateModelStart() {
        reportStageStart(STAGE_CREATE_MODEL)
    }

    private fun onCreateAwemeFinished(error: WaveException?) {
        if (error == null) {
            val duration = awemeEndTime?.minus(awemeStartTime)?.getAbsoluteTimeMsCopy() ?: -1
            reportStageEnd(STAGE_CREATE_MODEL, false, duration)
        } else {
            reportStageFailure(STAGE_CREATE_MODEL, error)
        }
    }



    private fun reportStageStart(stage: String) {
        // Returns without reporting while no publish model is known; the same elvis return guards
        // each report method.
        PublishStageTracker.reportStart(
                publishModel ?: return,
                stage
        )
    }

    private fun reportStageEnd(stage: String, hasCache: Boolean, duration: Long) {
        // A cached stage goes to reportJump and skips reportSuccess; only the auth-key stage ever
        // passes true.
        if (hasCache) {
            PublishStageTracker.reportJump(
                    publishModel ?: return, stage, duration
            )
            return
        }
        PublishStageTracker.reportSuccess(
                publishModel ?: return, stage, duration
        )
    }

    private fun reportStageFailure(stage: String, error: WaveException) {
        PublishStageTracker.reportFailed(
                publishModel ?: return, stage, error.getCode().toString(),
                error.message
        )
    }

    private fun logCosts() {
        // A stage that failed or never ended leaves its end time null and logs -1, e.g. an upload
        // failure shows uploadCost = -1.
        val authKeyCost = authKeyEndTime?.minus(authKeyStartTime)?.getAbsoluteTimeMsCopy() ?: -1
        val uploadCost = uploadEndTime?.minus(uploadStartTime)?.getAbsoluteTimeMsCopy() ?: -1
        val createAwemeCost = awemeEndTime?.minus(awemeStartTime)?.getAbsoluteTimeMsCopy() ?: -1
        Log.e("jdoe_publish", "authKeyCost = $authKeyCost , uploadCost = $uploadCost , " +
                "createAwemeCost = $createAwemeCost")
    }

    private companion object {
        /**
         * Stage names sent to PublishStageTracker: AUTH_KEY is reported as requestParams and
         * CREATE_AWEME as createModel, with total used for the whole run.
         */
        const val TOTAL = "total"
        const val STAGE_UPLOAD = "upload"
        const val STAGE_REQUEST_PARAMS = "requestParams"
        const val STAGE_CREATE_MODEL = "createModel"
    }

}
