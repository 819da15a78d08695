package feedback

import android.content.Context
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import router.Router

/** Opens the app's feedback page (through its route), in general or about one user. */
object FeedbackNavigator {
    private const val ROUTE = "//feedback"

    fun openFeedbackPage(context: Context) {
        Router.build(context, ROUTE).open()
    }

    fun openFeedbackForUser(context: Context, user: IMUser?) {
        Router.build(context, ROUTE).withParam("uid", user?.uid.orEmpty()).open()
    }
}
