package reaction

import android.content.Context
import android.view.View
import router.Router

/** Opens the reaction (emoji) a notice names, through the app's route. */
object ReactionRouter {
    fun openReaction(context: Context, name: String, anchor: View) {
        Router.build(context, "//im/reaction").withParam("name", name).open()
    }
}
