/*
 * Forms a base for self-typed dialog builders that hold a context, a cancelable flag and dismiss,
 * cancel and show listeners. Each setter returns this cast to T so calls chain on the concrete
 * subclass. Subclasses supply the title and message setters for CharSequence, and the resource-id
 * overloads resolve strings through the context and delegate to them. Lambda callbacks are wrapped
 * in DialogInterface listeners that cast the incoming DialogInterface to U before calling them.
 */
package ui.dialogbuilder

import android.content.Context
import android.content.DialogInterface
import config.DialogConfig

@Suppress("UNCHECKED_CAST")
abstract class AbstractDialogBuilder<T : AbstractDialogBuilder<T, U>, U>(private val context: Context) {
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private var onCancelListener: DialogInterface.OnCancelListener? = null
    private var onShowListener: DialogInterface.OnShowListener? = null
    /**
     * Dialogs start out cancelable unless setCancelable(false) is called.
     */
    private var cancelable: Boolean = true

    fun getContext(): Context {
        return context
    }

    fun getOnDismissListener(): DialogInterface.OnDismissListener? {
        return onDismissListener
    }

    fun getOnCancelListener(): DialogInterface.OnCancelListener? {
        return onCancelListener
    }

    fun getOnShowListener(): DialogInterface.OnShowListener? {
        return onShowListener
    }

    fun isCancelable(): Boolean {
        return cancelable
    }

    abstract fun setTitle(title: CharSequence): T

    /**
     * The id is resolved with context.getString, so an unknown id fails here, before the abstract
     * setter runs.
     */
    fun setTitle(title: Int): T {
        setTitle(context.getString(title))
        return this as T
    }

    abstract fun setMessage(message: CharSequence): T

    fun setMessage(message: Int): T {
        setMessage(context.getString(message))
        return this as T
    }

    fun setCancelable(cancelable: Boolean): T {
        this.cancelable = cancelable
        return this as T
    }

    // The callbacks receive the dialog itself, typed as U.
    private fun invokeDismiss(onDismiss: (U) -> Unit, di: DialogInterface) {
        onDismiss(di as U)
    }

    fun setOnDismissListener(onDismiss: (U) -> Unit): T {
        // Each call replaces the previous listener, so only the last callback is kept; cancel and
        // show work the same way.
        this.onDismissListener = DialogInterface.OnDismissListener { di -> invokeDismiss(onDismiss, di) }
        return this as T
    }

    private fun invokeCancel(onCancel: (U) -> Unit, di: DialogInterface) {
        onCancel(di as U)
    }

    fun setOnCancelListener(onCancel: (U) -> Unit): T {
        this.onCancelListener = DialogInterface.OnCancelListener { di -> invokeCancel(onCancel, di) }
        return this as T
    }

    private fun invokeShow(onShow: (U) -> Unit, di: DialogInterface) {
        onShow(di as U)
    }

    fun setOnShowListener(onShow: (U) -> Unit): T {
        this.onShowListener = DialogInterface.OnShowListener { di -> invokeShow(onShow, di) }
        return this as T
    }

    /**
     * Always returns null here.
     */
    fun getDialogConfig(): DialogConfig? {
        return null
    }
}
