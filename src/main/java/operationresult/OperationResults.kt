package operationresult

import android.content.Context
import android.widget.Toast
import com.bytedance.im.core.model.OperationResult
import im.util.IMLog

/**
 * Tells the user why a group operation failed: the server's message as a toast, when it sent one.
 * A null error (the operation went through) shows nothing.
 */
fun handleOperationResult(context: Context, error: OperationResult?) {
    if (error == null) return
    IMLog.error("OperationResult", "status=${error.statusCode} msg=${error.statusMsg}")
    val message = error.statusMsg
    if (!message.isNullOrEmpty()) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
