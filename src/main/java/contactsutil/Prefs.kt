package contactsutil

import android.content.Context
import com.bytedance.snail.common.base.appinst.App
import task.Task

/**
 * The contacts preferences as a task: [doExtraCommand] keeps a value (command = key, extra = value) in the
 * "contacts_prefs" store, [start] tells the listener every kept value ("key=value"), [cancel] clears them.
 */
class Prefs(private val listener: Task.Listener? = null) : Task {
    private val prefs by lazy { App.instance.getSharedPreferences("contacts_prefs", Context.MODE_PRIVATE) }

    override fun start() {
        prefs.all.forEach { (key, value) -> listener?.onResult("$key=$value") }
    }

    override fun cancel() {
        prefs.edit().clear().apply()
    }

    override fun doExtraCommand(command: String, extra: String) {
        prefs.edit().putString(command, extra).apply()
    }
}
