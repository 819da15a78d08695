package gesture

import android.view.GestureDetector

/** A gesture listener that handles nothing itself; panels override the gestures they answer. */
open class GestureListenerBase : GestureDetector.SimpleOnGestureListener()
