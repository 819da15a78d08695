/*
 * Runs one suspending login step under a 30-second limit and reports either a timeout or a thrown
 * error as a failure of that step, showing a logout alert and posting an error to the login view
 * model. setTimeoutDetectorViewModel must be called before runWithTimeoutCheck, because
 * handleTimeout reads the lateinit view model.
 */
package app.login.delegate

import app.login.ApiException
import app.meta.ActivityStack2
import app.policy.DebugLogger
import crash.AppLogger
import com.bytedance.snail.account.impl.login.model.LoginViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class LoginTimeoutDetectorDelegate {
    companion object {
        private const val TIME_OUT_MILLIS = 30L * 1000
    }

    private lateinit var viewModel: LoginViewModel

    fun setTimeoutDetectorViewModel(vm: LoginViewModel) {
        viewModel = vm
    }

    suspend fun runWithTimeoutCheck(step: LoginStep, block: suspend CoroutineScope.() -> Unit) {
        try {
            // The block's own result is discarded and true marks completion, so a null result can
            // only mean the 30000 ms limit passed.
            val result = withTimeoutOrNull(TIME_OUT_MILLIS) {
                block()
                true
            }
            // A null result means the block did not finish in time
            if (result == null) {
                handleTimeout(step, null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleTimeout(step, e)
        }
    }

    private fun handleTimeout(step: LoginStep, e: Throwable?) {
        ActivityStack2.getCurrentActivity()?.let { activity ->
            viewModel.showLogoutAlert(activity)
        }
        // Chooses the error code by step, so LOGOUT_STEP gives -90012 and any step not listed
        // gives -1.
        val code = when (step) {
            LoginStep.SILENT_FETCH_TT_TOKEN_STEP -> -90011
            LoginStep.LOGOUT_STEP -> -90012
            else -> -1
        }
        val exception = ApiException(code, "", null, "", "").apply {
            // Only a thrown error adds its message and is logged; a plain timeout posts just the
            // code.
            e?.let {
                try {
                    setErrorMessage(it.message)
                } catch (ignore: Throwable) {
                    // ignore
                }
                AppLogger.logException(it)
            }
        }
        viewModel.postError(viewModel.handleError(null, null, exception, "app"))
        DebugLogger.INSTANCE.debug("LoginTimeOutChecker", true) {
            "withTimeoutCheck fail, step = $step, e = $e"
        }
    }
}
