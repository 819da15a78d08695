package moment

import androidx.lifecycle.LifecycleOwner
import feedbean.MomentListResponse
import feedcallback.FeedCallback

/** The moments publish service: feeds a list the moments being published, and joins local drafts to a page. */
interface MomentPublishService {
    fun observeMomentPublish(lifecycleOwner: LifecycleOwner, momentVM: FeedCallback<*>)

    suspend fun combineMomentDataWithLocalDrafts(response: MomentListResponse): MomentListResponse
}
