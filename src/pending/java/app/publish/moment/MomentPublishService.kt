/*
 * Starts a moment publish for an activity and passes the outcome to an EventSink. When the
 * activity is null, track sends a failure event at once and returns -1. Otherwise startPublish
 * launches a coroutine on the main dispatcher. That coroutine sends the publish id to the sink,
 * then starts a WavePublisher. The publisher's PublishResultCallback turns success, failure and
 * cancel results into PublishEvents tagged with an OriginHolder. The value returned is an
 * elapsed-realtime timestamp, not a result, because the publish finishes later.
 */
package app.publish.moment

import android.app.Activity
import android.os.SystemClock
import android.util.Log
import app.host.components.ActivityTracker
import app.host.components.EventSink
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import publish.MomentPublishModel
import publish.PublishEvent
import wave.publish.WavePublisher
import model.IMomentPublishModel

/**
 * Publishes a moment in the background and reports the outcome to the callback.
 */
class MomentPublishService : ActivityTracker {

    /**
     * SupervisorJob keeps one failed publish coroutine from cancelling the scope and with it later
     * publishes, and Dispatchers.Main runs each launch on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Returns true only for a live, non-finishing activity. It returns false when the activity
     * is null or finishing, because null == false is false.
     */
    override fun canTrack(activity: Activity?): Boolean = activity?.isFinishing == false

    override fun track(
        activity: Activity?, momentPublishModel: IMomentPublishModel, callback: EventSink
    ): Long {
        if (activity == null) {
            Logger2.log(
                TAG, "silentPublish activity is null, skip publishId=${momentPublishModel.publishId()}"
            )
            val event = PublishEvent.Failure(null)
            callback.handleEvent(event, null)
            // Returned instead of a start timestamp, so callers can tell that no publish was
            // launched.
            return -1L
        }
        return startPublish(activity, momentPublishModel, callback)
    }

    private fun startPublish(
        activity: Activity, model: IMomentPublishModel, callback: EventSink
    ): Long {
        // Read before launch, so it marks when the publish was scheduled rather than when the
        // coroutine ran.
        val outside = SystemClock.elapsedRealtime()
        scope.launch {
            callback.onEvent(model.publishId())
            val path = model.filePath
            val params = WavePublisher(model as MomentPublishModel, model.publishId())
            params.start(PublishResultCallback(callback, model))
        }
        return outside
    }

    private class PublishResultCallback(
        private val callback: EventSink,
        private val model: IMomentPublishModel,
    ) : publish.PublishCallback() {

        override fun onResult(result: publish.PublishResult, extra: Any?, publishModel: IMomentPublishModel?) {
            super.onResult(result, extra, publishModel)
            if (result is publish.PublishResult.Success) {
                var event = PublishEvent.Success(CreateAwemeResultMapper(result.response()))
                val origin = OriginHolder(model, (model as MomentPublishModel).publishId())
                callback.handleEvent(event, origin)
            } else if (result is publish.PublishResult.Failure || result is publish.PublishResult.Cancel) {
                val error =
                    if (result is publish.PublishResult.Failure) result.errorInfo()
                    else
                        publish.PublishErrorInfo("cancel", "", true, null, null)
                val event = PublishEvent.Failure(ErrorInfoWrapper(error))
                val origin = OriginHolder(model, (model as MomentPublishModel).publishId())
                callback.handleEvent(event, origin)
            }
            Log.d("jdoe_publish", "result = $result , extra = $extra")
        }
    }

    private companion object {
        const val TAG = "MomentPublishService"
    }
}
