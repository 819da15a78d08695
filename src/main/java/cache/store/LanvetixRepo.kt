/*
 * Keeps a string key–value store in memory and mirrors it to a repo file holding one JSON KeyValue
 * per line. The file is loaded lazily on the first putValue or clearFiles call, using the context
 * that the file utilities report as current. Once a context is found, initialized stays true and
 * loading is never repeated. putValue appends new keys or rewrites the whole file when a key
 * changes, and it updates memory only after the write succeeds. clearFiles deletes files on a
 * background thread, then reports back on the main thread.
 */
package cache.store

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import app.lanvetix.LanvetixFileUtils
import app.compat.CompatHelper
import cache.interceptor.Interceptor
import com.google.gson.Gson
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class LanvetixRepo {
    companion object {
        /**
         * The lazy delegate creates the instance under a lock on first access, so every caller
         * gets the same object.
         */
        val INSTANCE: LanvetixRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LanvetixRepo() }
    }

    private val cache = ConcurrentHashMap<String, String>()
    private var interceptors: Set<Interceptor> = emptySet()
    @Volatile private var context: Context? = null
    /**
     * While this is false, each putValue or clearFiles call tries loadCache again.
     */
    @Volatile private var initialized = false

    /**
     * Returns false for a null or empty pattern. Otherwise it returns true at the first
     * interceptor that matches.
     */
    fun isIntercepted(pattern: String?): Boolean {
        if (TextUtils.isEmpty(pattern)) {
            return false
        }
        for (interceptor in interceptors) {
            if (interceptor.matches(pattern!!)) {
                return true
            }
        }
        return false
    }

    private fun loadCache() {
        this.context = LanvetixFileUtils.currentContext()//Activity 不会被销毁吧?
        val context = this.context
        // isLoaded takes the result of ensureLanvetixDirs. If the directories can't be ensured,
        // nothing is read, although initialized is already true.
        val isLoaded = if (context == null) {
            false
        } else {
            initialized = true//初始化了, 如果还为空则不再尝试加载!
            LanvetixFileUtils.ensureLanvetixDirs(context)
        }
        if (isLoaded) {
            val lines = LanvetixFileUtils.readLines(LanvetixFileUtils.getRepoFile(context!!))
            // If the read yields exactly one line starting with this fixed marker, its first 23
            // characters are logged and the line is not parsed as data.
            if (lines.size == 1 && lines[0].startsWith("<-A${'\u00F8'}N${'\u00F8'}O${'\u00F8'}L${'\u00F8'}E-:EXCEPTION>")) {
                Log.d("LanvetixRepo", lines[0].substring(0, 23))
            } else {
                // Each line is parsed on its own. Malformed lines, null results and empty keys are
                // logged and skipped, and a later line with the same key overwrites an earlier
                // one.
                for (line in lines) {
                    try {
                        val kv = Gson().fromJson(line, KeyValue::class.java)
                        if (kv != null) {
                            if (TextUtils.isEmpty(kv.key)) {
                                Log.d("LanvetixRepo", "The key is empty")
                            } else {
                                cache[kv.key] = kv.value
                            }
                        } else {
                            Log.d("LanvetixRepo", "The data is wrong: $line")
                        }
                    } catch (ignored: Exception) {
                        Log.d("LanvetixRepo", "The data is wrong: $line")
                    }

                }
            }
        }
    }

    fun putValue(key: String, value: String): Boolean {
        if (!initialized) {//还没有初始化
            ensureLoaded()
        }
        //未成功初始化, 则直接返回!
        if (!initialized) {
            return false
        }
        if (context == null) {
            return false
        }
        //Key 为空时直接取消保存
        if (TextUtils.isEmpty(key)) {
            return false
        }
        //如果已经存在则替换
        if (cache.containsKey(key)) {
            //如果和旧值一致则直接返回 true
            if (TextUtils.equals(cache[key], value)) {
                return true
            }
            // A changed value rebuilds the whole file from every cached entry with the new value
            // swapped in. For example, with {a:1, b:2}, putValue("b","3") writes the lines a:1 and
            // b:3.
            val lines = ArrayList<String>()
            for (entry in cache) {
                val ov = if (TextUtils.equals(entry.key, key)) value else entry.value
                val line = Gson().toJson(KeyValue(entry.key, ov))
                lines.add(line)
                cache[key] = value//和文件内容同步
            }
            val result = LanvetixFileUtils.writeLines(LanvetixFileUtils.getRepoFile(context!!), lines)
            // A failed rewrite empties the in-memory cache. It is not reloaded afterwards, because
            // initialized stays true.
            if (LanvetixFileUtils.isExceptionMessage(result)) {
                cache.clear()//对内存中的内容也进行丢弃!
                return false
            } else {
                //更新缓存
                cache[key] = value
                return true
            }
        } else {
            //不存在则插入
            val line = Gson().toJson(KeyValue(key, value))
            val result = LanvetixFileUtils.appendLine(LanvetixFileUtils.getRepoFile(context!!), line)
            if (LanvetixFileUtils.isExceptionMessage(result)) {
                return false
            } else {
                //更新缓存
                cache[key] = value
                return true
            }
        }
    }

    private fun ensureLoaded() {
        if (!initialized) loadCache()
    }

    /**
     * Returns true once deletion has started, not when it finishes. The outcome is shown only by a
     * toast.
     */
    fun clearFiles(list: List<File>): Boolean {
        if (!initialized) ensureLoaded()
        if (!initialized) return false
        if (context == null) {
            return false
        }
        Toast.makeText(context, "cleaning...", Toast.LENGTH_SHORT).show()
        Thread {
            val result = LanvetixFileUtils.deleteExcept(context!!, list)
            // The result is posted to the main looper because the toasts and the activity start
            // run there.
            Handler(Looper.getMainLooper()).post {
                if (LanvetixFileUtils.isExceptionMessage(result)) {
                    Toast.makeText(context, "reset failed! please try again!", Toast.LENGTH_SHORT).show()
                } else {
                    // open the app's system settings page so the user can force-stop it
                    val intent = Intent()
                    // This flag lets the settings page be started from a context that is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", context!!.packageName, null)
                    CompatHelper.startContextActivity(context!!, intent)
                    Toast.makeText(context, "reset success! please click <force stop> button!\n 设置成功，请点击 <强制停止> 按钮!", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
        return true
    }

    interface Callback2
}
