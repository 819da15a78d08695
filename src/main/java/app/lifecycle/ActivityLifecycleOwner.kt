package app.lifecycle

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

/** The activity as a lifecycle owner (a ComponentActivity is one), or null. */
fun Activity.asLifecycleOwner(): LifecycleOwner? = this as? LifecycleOwner
