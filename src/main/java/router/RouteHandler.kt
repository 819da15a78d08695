package router

import android.content.Context
import android.os.Bundle

/** A route the app opens in code: its path, with the route's params in the bundle; open answers whether it was handled. */
interface RouteHandler {
    fun open(context: Context?, path: String?, bundle: Bundle?): Any
}
