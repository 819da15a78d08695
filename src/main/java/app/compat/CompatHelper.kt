/*
 * Static helpers, exposed to Java through @JvmStatic, wrap platform calls for starting activities,
 * registering and unregistering broadcast receivers, loading typefaces, inflating layouts, showing
 * dialogs and navigating. Every activity-start helper passes the intent to IntentInterceptor
 * before the platform start call. Receiver registration can run an optional pre-registration step.
 * When the optimizer switch is open, a failed registration is retried through
 * ReceiverRegisterCrashOptimizer. The two Context-based compat paths also add
 * RECEIVER_NOT_EXPORTED on API 34+ unless every filter action is a system action. Typeface loads
 * share TypeFaceLancet.cache, keyed by path, and createTrackedDialog hands a flag keyed by the
 * dialog's hash code to showDialogTracked through FocusHelper.
 */
package app.compat

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

import com.bytedance.sysoptimizer.BadParcelableCrashOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterLancet
import com.bytedance.sysoptimizer.TypeFaceLancet
import com.bytedance.sysoptimizer.TypeFaceOptimizer
import com.ss.android.pushmanager.setting.ConsumerRequestContent

import java.io.File

import app.btm.FocusHelper
import app.albedor.PageViewIds
import app.res.ids2.FallbackStyleIds

import broadcast.SystemBroadcasts

import config.ConfigResolver

import exposure.ExposureTagKeys

import intercept.IntentInterceptor

import layoutinflater.InflaterTag

import network.NetworkUtils

import process.ProcessUtils

import resource.ResourceUtils

import uniqueid.UniqueIdCache

object CompatHelper {

    /** An int's hash code (Integer.hashCode), for hashCode methods of data classes. */
    @JvmStatic
    fun hashInt(value: Int): Int = value.hashCode()

    /** A long's hash code (Long.hashCode), for hashCode methods of data classes. */
    @JvmStatic
    fun hashLong(value: Long): Int = value.hashCode()

    /**
     * Reads the Bundle extra and, when the optimizer has a context, gives the Bundle that
     * context's class loader so later unparcelling of custom Parcelable values resolves the app's
     * classes. Returns the same Bundle, or null when the extra is absent.
     */
    @JvmStatic
    fun getSafeBundleExtra(intent: Intent, name: String?): Bundle? =
        intent.getBundleExtra(name).also {
            // With no optimizer context, the Bundle keeps whatever class loader it already had.
            BadParcelableCrashOptimizer.getContext()?.let { context ->
                if (it != null) {
                    it.classLoader = context.classLoader
                }
            }
        }

    /**
     * When the TypeFaceOptimizer switch is on, a typeface is cached under the file's path, so a
     * second load of the same path returns the cached instance instead of parsing the font again.
     * With the switch off, every call creates a fresh Typeface.
     */
    @JvmStatic
    fun loadTypefaceCached(file: File): Typeface =
        if (TypeFaceOptimizer.getSwitch()) {
            val key = file.path
            if (key != null) {
                val cached = TypeFaceLancet.cache
                if (cached.contains(key)) {
                    // The cache is shared with loadTypefaceFromPath, so a File and a String naming
                    // the same path hit the same entry.
                    cached[key] as Typeface
                } else {
                    // Only a non-null result is stored, so a failed load is attempted again on the
                    // next call instead of being cached.
                    val faceObject: Typeface? = Typeface.createFromFile(file)
                    if (faceObject != null) {
                        TypeFaceLancet.cache.put(key, faceObject)
                        faceObject
                    } else {
                        Typeface.createFromFile(file)
                    }
                }
            } else {
                Typeface.createFromFile(file)
            }
        } else {
            Typeface.createFromFile(file)
        }

    /**
     * Delegates to the ConfigResolver singleton; a null input is passed through unchanged to the
     * resolver.
     */
    @JvmStatic
    fun resolveConfigString(input: String?): String? =
        ConfigResolver.getInstance().resolve(input)

    /**
     * Calls the fragment's onCreateView directly. When a view is returned, it is tagged with its
     * owning fragment under ExposureTagKeys.fragmentTagKey so exposure code can find the fragment
     * from the view. A null view is returned untagged.
     */
    @JvmStatic
    fun createFragmentView(
        fragment: Fragment,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        fragment.onCreateView(inflater, container, savedInstanceState)?.also {
            it.setTag(ExposureTagKeys.fragmentTagKey, fragment)
        }

    /**
     * If no Resources can be found for the context, inflation goes through a clone wrapped in
     * FallbackStyleIds.lightTheme, and the stack trace is logged to show the caller. Only on SDK 24 is
     * an IndexOutOfBoundsException from the lookup caught, falling back to the plain inflater.
     */
    @JvmStatic
    fun getSafeLayoutInflater(context: Context): LayoutInflater {
        // The plain inflater is obtained before the lookup, so every branch either returns it or
        // clones it.
        val inflater = LayoutInflater.from(context)
        return if (Build.VERSION.SDK_INT == 24) {
            try {
                var resources = ResourceUtils.findResources(context)
                if (resources == null) {
                    Log.d(InflaterTag.instance::class.java.name, Log.getStackTraceString(Throwable()))
                    // cloneInContext leaves the original inflater untouched; only the returned
                    // copy inflates with the fallback theme.
                    val copied = inflater.cloneInContext(ContextThemeWrapper(context, FallbackStyleIds.lightTheme))
                    copied
                } else {
                    inflater
                }
            } catch (e: IndexOutOfBoundsException) {
                // Logs the context's class name, so the log shows which kind of context made the
                // lookup fail.
                Log.i(InflaterTag.instance::class.java.name, context::class.java.name)
                inflater
            }
        } else {
            var resources = ResourceUtils.findResources(context)
            if (resources == null) {
                Log.d(InflaterTag.instance::class.java.name, Log.getStackTraceString(Throwable()))
                val copied = inflater.cloneInContext(ContextThemeWrapper(context, FallbackStyleIds.lightTheme))
                copied
            } else {
                inflater
            }
        }
    }

    /**
     * Shows the dialog first and only then reads its decor view, so tags set on the decor view
     * during showing are visible to the check.
     */
    @JvmStatic
    fun showDialogTracked(dialog: Dialog) {
        dialog.show()
        var decorView = dialog.window!!.decorView
        if (decorView != null) {
            // Content is wrapped when the decor view carries true under pageHeaderId, or when
            // FocusHelper holds the flag that createTrackedDialog set for this dialog's hash code.
            // Because of short-circuiting, consumeActivityFlag is not called when the tag is
            // already true. Afterwards the decor view's own hash code is stored under
            // pageFooterId.
            var tagged = decorView.getTag(PageViewIds.pageHeaderId) as Boolean?

            if ((tagged == true) || FocusHelper.consumeActivityFlag(dialog.hashCode())) {
                FocusHelper.wrapDialogContent(dialog)
                decorView.setTag(PageViewIds.pageFooterId, decorView.hashCode())
            }
        }

        return
    }

    /**
     * Returns null without registering when the context is null. On API 34+ a filter whose actions
     * are all system broadcasts keeps the plain call. Any other action makes the receiver not
     * exported.
     */
    @JvmStatic
    fun registerReceiverCompat(
        context: Context?,
        receiver: BroadcastReceiver?,
        filter: IntentFilter
    ): Intent? {
        val target = context as? Context
        if (target == null) {
            return null
        }

        // On API 34+, receivers listening for any non-system action are registered as not exported
        return if (Build.VERSION.SDK_INT >= 34) {
            // A filter with no actions passes the all() check because the sequence is empty, so it
            // is registered without the not-exported flag.
            if (filter.actionsIterator().asSequence().all { SystemBroadcasts.isSystemAction(it) }) {
                target.registerReceiver(receiver, filter)
            } else {
                target.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            }
        } else {
            val result = target.registerReceiver(receiver, filter)
            result as? Intent
        }
    }

    /**
     * Forwards to NavController.navigate. A throwable is swallowed and logged only when its
     * message starts with the given prefix.
     */
    @JvmStatic
    fun navigateSafely(
        controller: NavController,
        resId: Int,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        try {
            controller.navigate(resId, args, navOptions, navigatorExtras)
        } catch (e: Throwable) {
            // if there's something unexpected, throw to upperstream
            e.message?.let { message ->
                if (message.startsWith("Navigation action/destination ")) {
                    // The log text names IllegalArgumentException whatever the actual throwable
                    // type was.
                    Log.e(
                        "NavControllerLancet",
                        "Catch IllegalArgumentException from NavController.navigate(): " + e.message + " (NavControllerLancet.kt:34)"
                    )
                } else {
                    // Throwables with any other message, or with no message at all, propagate to
                    // the caller unchanged.
                    throw e
                }
            } ?: throw e
        }
    }

    /**
     * Each start helper below follows the same order: the interceptor sees the intent, then the
     * matching platform start method runs.
     */
    @JvmStatic
    fun startActivitySafely(activity: Activity, intent: Intent) {
        IntentInterceptor.intercept(intent, activity)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startContextActivity(context: Context, intent: Intent) {
        IntentInterceptor.intercept(intent, context)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startFragmentActivity(activity: FragmentActivity, intent: Intent) {
        IntentInterceptor.intercept(intent, activity)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startOneTapLoginActivity(activity: Activity, intent: Intent) {
        IntentInterceptor.intercept(intent, activity)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startMainActivity(activity: Activity, intent: Intent) {
        IntentInterceptor.intercept(intent, activity)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startUniversalPopupActivity2(activity: Activity, intent: Intent) {
        IntentInterceptor.intercept(intent, activity)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startUniversalPopupActivity(activity: Activity, intent: Intent) {
        IntentInterceptor.intercept(intent, activity)
        activity.startActivity(intent)
    }

    /**
     * Same caching rules as loadTypefaceCached, keyed by the raw path string. A null path skips
     * the cache and goes straight to Typeface.createFromFile.
     */
    @JvmStatic
    fun loadTypefaceFromPath(path: String?): Typeface = if (TypeFaceOptimizer.getSwitch() && path != null) {
        if (TypeFaceLancet.cache.contains(path)) {
            TypeFaceLancet.cache[path] as Typeface
        } else {
            // Only non-null results are stored, so a load that yields null is retried on the next
            // call.
            val faceObject: Typeface? = Typeface.createFromFile(path)
            if (faceObject != null) {
                TypeFaceLancet.cache.put(path, faceObject)
                faceObject
            } else {
                Typeface.createFromFile(path)
            }
        }
    } else {
        Typeface.createFromFile(path)
    }

    /**
     * Raw IEEE 754 bits, with every NaN collapsed to one canonical value; for example, 1.0f gives
     * 0x3F800000.
     */
    @JvmStatic
    fun floatToIntBits(value: Float): Int =
        java.lang.Float.floatToIntBits(value)

    /**
     * Creates the dialog through the fragment. If FocusHelper held a flag for this fragment's hash
     * code, the flag is re-keyed to the new dialog's hash code, which showDialogTracked later
     * checks.
     */
    @JvmStatic
    fun createTrackedDialog(fragment: DialogFragment, savedInstanceState: Bundle?): Dialog =
        fragment.onCreateDialog(savedInstanceState).also { dialog ->
            if (FocusHelper.consumeDialogFlag(fragment.hashCode())) {
                FocusHelper.markActivityFlag(dialog.hashCode())
            }
        }

    /**
     * Returns the cached id when it is non-empty. Otherwise it fetches one from NetworkUtils and
     * caches it.
     */
    @JvmStatic
    fun getCachedUniqueId(): String? {
        var cachedId = UniqueIdCache.cachedId
        // TextUtils.isEmpty treats null and "" alike, so either one triggers a fetch.
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId
        }

        val uniqueId = NetworkUtils.getUniqueId()
        // The fetched value is stored even when it is null or empty, and in that case the next
        // call fetches again.
        UniqueIdCache.cachedId = uniqueId
        return UniqueIdCache.cachedId
    }

    /**
     * Same result as Long.hashCode: the high word xor the low word. For example, 0x1_0000_0001
     * gives 1 xor 1 = 0.
     */
    @JvmStatic
    fun longToHash(value: Long): Int =
        value.hashCode()

    @JvmStatic
    fun doubleToHash(value: Double): Int {
        val bits = java.lang.Double.doubleToLongBits(value)
        // Folding the high 32 bits into the low ones matches Double.hashCode. For 1.0 the bits are
        // 0x3FF0000000000000, so the result is 0x3FF00000.
        return (bits xor (bits ushr 32)).toInt()
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    @JvmStatic
    fun booleanToHash(value: Boolean): Int =
        value.hashCode()

    /**
     * Same null-context and API 34 export rules as registerReceiverCompat, with the caller's
     * permission and handler passed through on both branches.
     */
    @JvmStatic
    fun registerReceiverWithHandler(
        context: Context?,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        broadcastPermission: String?,
        scheduler: Handler?
    ): Intent? {
        val target = context as? Context
        if (target == null) {
            return null
        }

        // On API 34+, receivers listening for any non-system action are registered as not exported
        return if (Build.VERSION.SDK_INT >= 34) {
            if (filter.actionsIterator().asSequence().all { SystemBroadcasts.isSystemAction(it) }) {
                target.registerReceiver(receiver, filter, broadcastPermission, scheduler)
            } else {
                target.registerReceiver(
                    receiver,
                    filter,
                    broadcastPermission,
                    scheduler,
                    Context.RECEIVER_NOT_EXPORTED
                )
            }
        } else {
            val result = target.registerReceiver(receiver, filter, broadcastPermission, scheduler)
            result as? Intent
        }
    }

    @JvmStatic
    fun getCurrentProcessName(context: Context): String? =
        ProcessUtils.getCurrentProcessName(context)

    /**
     * Ignores the content and accepts every request, including null.
     */
    @JvmStatic
    fun alwaysAccept(content: ConsumerRequestContent?) =
        true

    /**
     * Returns its argument unchanged.
     */
    @JvmStatic
    fun identityInt(value: Int): Int =
        value

    /**
     * The request code goes unchanged to startActivityForResult after interception.
     */
    @JvmStatic
    fun startActivityForResultSafely(activity: Activity, intent: Intent, requestCode: Int) {
        IntentInterceptor.intercept(intent, activity)
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun startSignInHubForResult(activity: Activity, intent: Intent, requestCode: Int) {
        IntentInterceptor.intercept(intent, activity)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * The pre-registration step runs only when fixedOpen is true. When doRegisterHandler is true,
     * the handler is initialised first and passed with a null permission, so onReceive runs on
     * that handler's thread.
     */
    @JvmStatic
    fun registerAppReceiver(
        application: Application,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?
    ): Intent? {
        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix()
        }

        var registered: Intent?

        try {
            // Without the handler switch, the plain two-argument call is used and onReceive runs
            // on the main thread.
            if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                ReceiverRegisterLancet.initHandler()
                registered =
                    application.registerReceiver(
                        receiver,
                        filter,
                        null,
                        ReceiverRegisterLancet.sReceiverHandler
                    )
            } else {
                registered = application.registerReceiver(receiver, filter)
            }
        } catch (e: Exception) {
            // The fallback is used only while fixedOpen is true; otherwise the original exception
            // is rethrown.
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                registered = ReceiverRegisterCrashOptimizer.registerReceiver(receiver, filter);
            } else {
                throw e
            }
        }

        return registered
    }

    /**
     * Mirrors registerAppReceiver for a nullable Context. The handler branch registers directly,
     * while the other branch goes through registerReceiverCompat and so gets its null-context and
     * API 34 export rules.
     */
    @JvmStatic
    fun registerContextReceiver(
        context: Context?,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?
    ): Intent? {
        var registered: Intent?

        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix()
        }

        try {
            // A null context fails at the !! inside the try, so it reaches the same catch path as
            // a failed registration.
            if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                ReceiverRegisterLancet.initHandler()

                registered =
                    context!!.registerReceiver(
                        receiver,
                        filter,
                        null,
                        ReceiverRegisterLancet.sReceiverHandler
                    )
            } else {
                // A null filter fails this cast inside the try and is handled by the catch below.
                registered = registerReceiverCompat(context, receiver, filter as IntentFilter)
            }

            return registered
        } catch (e: Exception) {
            // The fallback receives the original, possibly null, filter rather than the cast one.
            if (!ReceiverRegisterCrashOptimizer.fixedOpen()) {
                throw e
            } else {
                return ReceiverRegisterCrashOptimizer.registerReceiver(receiver, filter);
            }
        }
    }

    /**
     * Same interception step, but the fragment starts the activity, so the result is delivered to
     * the fragment.
     */
    @JvmStatic
    fun startFragmentForResult(fragment: Fragment, intent: Intent, requestCode: Int) {
        IntentInterceptor.intercept(intent, fragment)
        fragment.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun startFakeFragmentForResult(fragment: Fragment, intent: Intent, requestCode: Int) {
        IntentInterceptor.intercept(intent, fragment)
        fragment.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun startRouterFragmentForResult(
        fragment: Fragment,
        intent: Intent,
        requestCode: Int
    ) {
        IntentInterceptor.intercept(intent, fragment)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Registers directly on the Application with the caller's permission and handler. No export
     * flag is added on any API level.
     */
    @JvmStatic
    fun registerAppReceiverWithHandler(
        application: Application,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        broadcastPermission: String?,
        scheduler: Handler?
    ): Intent? {
        var registered: Intent?

        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix()
        }

        // On an exception, the fallback receives the same four arguments, but only while fixedOpen
        // is true.
        try {
            registered =
                application.registerReceiver(
                    receiver,
                    filter,
                    broadcastPermission,
                    scheduler
                )
            return registered
        } catch (e: Exception) {
            if (!ReceiverRegisterCrashOptimizer.fixedOpen()) {
                throw e
            } else {
                registered =
                    ReceiverRegisterCrashOptimizer.registerReceiver(
                        receiver,
                        filter,
                        broadcastPermission,
                        scheduler
                    )
            }
            return registered
        }
    }

    /**
     * Goes through registerReceiverWithHandler, so a null context returns null without throwing,
     * and the API 34 export rule applies.
     */
    @JvmStatic
    fun registerContextReceiverWithHandler(
        context: Context?,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        broadcastPermission: String?,
        scheduler: Handler?
    ): Intent? {
        var registered: Intent?

        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix()
        }

        try {
            // A null filter fails the cast here and takes the catch path, like any other
            // registration failure.
            registered =
                registerReceiverWithHandler(
                    context,
                    receiver,
                    filter as IntentFilter,
                    broadcastPermission,
                    scheduler
                )

            return registered
        } catch (e: Exception) {
            if (!ReceiverRegisterCrashOptimizer.fixedOpen()) {
                throw e
            } else {
                return ReceiverRegisterCrashOptimizer.registerReceiver(
                    receiver,
                    filter,
                    broadcastPermission,
                    scheduler
                );
            }
        }
    }

    /**
     * ContextCompat.startActivity passes the options bundle to the context's start call; a null
     * bundle means no options.
     */
    @JvmStatic
    fun startActivityWithBundle(context: Context, intent: Intent, bundle: Bundle?) {
        IntentInterceptor.intercept(intent, context)
        ContextCompat.startActivity(context, intent, bundle)
    }

    /**
     * The caller's flags go unchanged to both the normal call and the fallback, so export
     * behaviour is whatever the caller chose.
     */
    @JvmStatic
    fun registerAppReceiverWithFlags(
        application: Application,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        broadcastPermission: String?,
        scheduler: Handler?,
        flags: Int
    ): Intent? {
        var en: Intent?

        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix()
        }

        // On success, the registration result is returned after the try; on a failure with
        // fixedOpen on, the fallback result is returned instead.
        try {
            en =
                application.registerReceiver(
                    receiver,
                    filter,
                    broadcastPermission,
                    scheduler,
                    flags
                )
        } catch (e: Exception) {
            if (!ReceiverRegisterCrashOptimizer.fixedOpen()) {
                throw e
            } else {
                en =
                    ReceiverRegisterCrashOptimizer.registerReceiver(
                        receiver,
                        filter,
                        broadcastPermission,
                        scheduler,
                        flags
                    )
            }
        }

        return en
    }

    /**
     * Like registerAppReceiverWithFlags, but for a nullable Context; a null context fails at !!
     * and takes the fallback path when fixedOpen is on.
     */
    @JvmStatic
    fun registerContextReceiverWithFlags(
        context: Context?,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        broadcastPermission: String?,
        scheduler: Handler?,
        flags: Int
    ): Intent? {
        var registered: Intent?

        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix()
        }

        try {
            // No system-action check here: the caller's flags are used as given on every API
            // level.
            registered =
                context!!.registerReceiver(
                    receiver,
                    filter,
                    broadcastPermission,
                    scheduler,
                    flags
                )
        } catch (e: Exception) {
            if (!ReceiverRegisterCrashOptimizer.fixedOpen()) {
                throw e
            } else {
                return ReceiverRegisterCrashOptimizer.registerReceiver(
                    receiver,
                    filter,
                    broadcastPermission,
                    scheduler,
                    flags
                )
            }
        }

        return registered
    }

    /**
     * Logs through ReceiverRegisterLancet before unregistering. An exception from
     * unregisterReceiver, such as for a receiver that was never registered, is not caught here and
     * reaches the caller.
     */
    @JvmStatic
    fun unregisterAppReceiver(application: Application, receiver: BroadcastReceiver?) {
        ReceiverRegisterLancet.loge(receiver, false)
        application.unregisterReceiver(receiver)
    }

    /**
     * Same logging-then-unregister order as unregisterAppReceiver, on an arbitrary Context.
     */
    @JvmStatic
    fun unregisterContextReceiver(context: Context, receiver: BroadcastReceiver?) {
        ReceiverRegisterLancet.loge(receiver, false)
        context.unregisterReceiver(receiver)
    }
}
