package app.meta

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

/**
 * The app's live activities, in the order they were created, and whether the app is in the
 * background (no activity started).
 */
object ActivityStack2 : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<WeakReference<Activity>>()
    private var top: WeakReference<Activity>? = null
    private var resumed: WeakReference<Activity>? = null
    private var started = 0
    private val backgroundSubject = PublishSubject.create<Boolean>()
    private val resumedSubject = PublishSubject.create<Activity>()

    @JvmStatic
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    @JvmStatic
    fun getTopActivity(): Activity? = top?.get() ?: activities.lastOrNull { it.get() != null }?.get()

    @JvmStatic
    fun setTopActivity(activity: Activity?) {
        top = activity?.let { WeakReference(it) }
    }

    /** The activity in front of the user, or null while none is resumed. */
    @JvmStatic
    fun getCurrentActivity(): Activity? = resumed?.get()

    @JvmStatic
    fun isBackground(): Boolean = started == 0

    /** Emits true when the app goes to the background and false when it comes back. */
    @JvmStatic
    fun observeBackground(): Observable<Boolean> = backgroundSubject.hide()

    @JvmStatic
    fun enterBackgroundObservable(): Observable<Boolean> = observeBackground()

    /** Emits true when the app comes to the foreground and false when it leaves it. */
    @JvmStatic
    fun getForegroundObservable(): Observable<Boolean> = backgroundSubject.map { !it }

    /** Emits each activity as it comes to the front (resumed). */
    @JvmStatic
    fun getActivityStream(): Observable<Activity> = resumedSubject.hide()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
        top = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) backgroundSubject.onNext(false)
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
        top = WeakReference(activity)
        resumedSubject.onNext(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) backgroundSubject.onNext(true)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
        if (top?.get() === activity) top = activities.lastOrNull()
    }
}
