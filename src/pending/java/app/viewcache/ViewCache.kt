/*
 * Keeps a process-wide pool of inflated views, grouped first by view tag, then by an owner key,
 * then by view type. Callers store spare views with cacheView, take them back with pollView and
 * check for them with hasView. The owner key comes from resolveKey: an Activity's hashCode, or a
 * per-tag negative id for marker, application or null contexts. scheduleClear arranges removal
 * either when the owning activity is destroyed, through the lifecycle watcher and clearTag, or
 * after a SHORT or LONG delay, through a main-thread message that handleMessage processes. Low
 * memory or too many tags starts a background trim that drops the negative ids of every tag except
 * those last recorded by recordTag.
 */
package app.viewcache

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import android.view.View
import app.async.AsyncInflater
import app.async.Logger2
import app.context.AppContextHolder
import app.exception.TtlException
import app.nita.NitaView
import app.nita.TtlType
import app.thread.ContextGate
import app.thread.ThreadPools
import app.ttl.TtlMarkerContext
import java.util.concurrent.ConcurrentHashMap

/**
 * Extends Handler on the main looper, so delayed clear messages reach handleMessage on the main
 * thread; the fields below are shared by callers, the handler and the trim task.
 */
object ViewCache : Handler(Looper.getMainLooper()) {
    // maxSize单位是tag的数量
    private var maxSize = 100
    /**
     * Maps tag to owner key to view type to queued views; each per-tag inner map is guarded by
     * synchronizing on that inner map itself.
     */
    private val viewCache = ConcurrentHashMap<String, HashMap<Int, SparseArray<MutableList<View>>>>()
    /**
     * Maps an Activity's hashCode to the tags that addActivityTag registered for it; an entry
     * exists only from onActivityCreated until onActivityDestroyed.
     */
    private val activityTags = ConcurrentHashMap<Int, ArrayList<String>>()
    /**
     * Guarded by lock; holds at most five tags, oldest first.
     */
    private val recentTags = ArrayList<String>()
    /**
     * Maps a tag to its negative owner key; read and written under the ViewCache monitor.
     */
    private val tagIds = HashMap<String, Int?>()
    /**
     * Decremented before use, so the first id handed out is -2, the next -3, and so on.
     */
    private var nextNegativeId = -1
    private val lock = Any()
    private val lifecycleWatcher = ActivityLifecycleWatcher()

    /**
     * The casts require the holder's context to be the Application; registration happens once, on
     * first access to ViewCache.
     */
    init {
        (AppContextHolder.getContext() as Application).registerActivityLifecycleCallbacks(lifecycleWatcher)
        (AppContextHolder.getContext() as Application).registerComponentCallbacks(object :
            ComponentCallbacks2 {
            override fun onLowMemory() {
                trimCache()
                Logger2.log("onLowMemory")
            }

            // Only logs; trimming runs only from onLowMemory and from scheduleClear.
            override fun onTrimMemory(level: Int) {
                Logger2.log("onLowMemory level $level")
            }

            override fun onConfigurationChanged(newConfig: Configuration) {
            }
        })
    }

    fun cacheView(convertView: View, nitaView: NitaView<*>, viewType: Int): Boolean {
        val viewTag = nitaView.getViewTag()
        // Double-checked creation: the unlocked read is the fast path, and the re-check under the
        // ViewCache monitor keeps two threads from installing different maps for one tag.
        val map = viewCache[viewTag] ?: synchronized(this) {
            viewCache[viewTag]?.let { return@synchronized it }
            val newMap = HashMap<Int, SparseArray<MutableList<View>>>()
            // TtlMarkerContext时用一个负数id标记这个viewTag，一经分配无变化
            if (convertView.context is TtlMarkerContext) {
                val id = --nextNegativeId
                tagIds[viewTag] = id
                newMap.put(id, SparseArray<MutableList<View>>())
            } else {
                newMap.put(convertView.context.hashCode(), SparseArray<MutableList<View>>())
            }
            viewCache[viewTag] = newMap
            newMap
        }
        val context = convertView.context
        // The per-tag map is already installed even when the context is rejected and false is
        // returned.
        if (!ContextGate.isValid(context)) {
            return false
        }
        synchronized(map) {
            // Example: an Activity with hashCode 12345 stores views under 12345, while a marker or
            // application context stores them under the tag's negative id, such as -2.
            val key = resolveKey(viewTag, context)
            if (map.get(key) == null) {
                map.put(key, SparseArray<MutableList<View>>())
            }
            val array = map.get(key)
            if (array != null) {
                if (array.get(viewType) == null) {
                    array.put(viewType, ArrayList<View>())
                }
                array.get(viewType).add(convertView)
            }
        }
        return true
    }

    fun recordTag(viewTag: String) {
        synchronized(lock) {
            // Sliding window of five: the oldest tag is dropped before a sixth one is added.
            if (recentTags.size == 5) {
                recentTags.removeAt(0)
            }
            recentTags.add(viewTag)
        }
    }

    fun scheduleClear(nitaView: NitaView<*>, context: Context, what: Int) {
        val viewTag = nitaView.getViewTag()
        // ACTIVITY_DESTORY depends only on onActivityDestroyed, so it sends no delayed message and
        // needs an Activity to hook into.
        if (nitaView.getTtlType() == TtlType.ACTIVITY_DESTORY) {
            if (context !is Activity) {
                throw TtlException("NitaView with non activity context, can not be cleared with TtlType.ACTIVITY_DESTORY")
            }
            addActivityTag(context, nitaView)
        } else {
            // For a non-Activity context addActivityTag does nothing, so the timed message is the
            // only clear path.
            addActivityTag(context, nitaView)
            val message = Message.obtain(this)
            message.obj = viewTag
            // handleMessage treats what as the view type to drop and arg1 as the owner key, which
            // matches the key cacheView used for the same context.
            message.what = what
            message.arg1 = resolveKey(viewTag, context)
            sendDelayed(message, nitaView)
        }
        // maxSize counts tag entries, so the trim starts based on the number of distinct tags
        // rather than the number of views.
        if (viewCache.size > maxSize) {
            trimCache()
        }
    }

    private fun addActivityTag(context: Context, nitaView: NitaView<*>) {
        if (context is Activity) {
            synchronized(lifecycleWatcher) {
                val key = context.hashCode()
                // tag不存在时才添加
                if (activityTags[key]?.contains(nitaView.getViewTag()) == true) {
                    return
                }
                activityTags[key]?.add(nitaView.getViewTag())
            }
        }
    }

    // 根据类型区分下时间
    private fun sendDelayed(message: Message, nitaView: NitaView<*>) {
        // Any other TTL type sends nothing here.
        when (nitaView.getTtlType()) {
            TtlType.SHORT -> {
                sendMessageDelayed(message, TtlType.SHORT.delayMillis().toLong())
            }
            TtlType.LONG -> {
                sendMessageDelayed(message, TtlType.LONG.delayMillis().toLong())
            }
            else -> {
            }
        }
    }

    override fun handleMessage(msg: Message) {
        // Removes only the list for one view type under one owner key; other types and keys for
        // the tag remain.
        val map = viewCache[msg.obj as String]
        if (map != null) {
            synchronized(map!!) {
                val array = map!!.get(msg.arg1)
                if (array != null) {
                    array.remove(msg.what)
                }
            }
        }
    }

    fun hasView(viewTag: String, viewType: Int, context: Context?): Boolean {
        val map = viewCache[viewTag]
        if (map != null) {
            synchronized(map!!) {
                val key = resolveKey(viewTag, context)
                // Unlike pollView, this checks only the primary key and not the negative-id
                // fallback.
                return map.get(key)?.get(viewType)?.size ?: 0 != 0
            }
        }
        return false
    }

    // 获取Map中保存数据的key，ctx也可能是application ctx
    private fun resolveKey(
        viewTag: String,
        context: Context?,
        isActual: Boolean = false
    ): Int {
        // isActual forces the negative id, which pollView uses for its second lookup.
        if (context is TtlMarkerContext || context == null || isActual || context is Application) {
            return synchronized(this) {
                // Assigns a tag's id the first time one is needed; later calls return the same
                // value until the trim task clears it.
                tagIds[viewTag] ?: (--nextNegativeId).also {
                    tagIds[viewTag] = it
                }
            }
        }
        return context.hashCode()
    }

    fun pollView(viewTag: String, viewType: Int, context: Context?, needClear: Boolean): View? {
        // Returns null unless the async inflater config exists and enables the cache.
        if (AsyncInflater.config?.isViewCacheEnabled() != true) {
            return null
        }
        val map = viewCache[viewTag]
        synchronized(this) {
            if (map == null) {
                return null
            }
        }
        synchronized(map!!) {
            // 先按context的key查找，找不到再用负数id查找
            val proxyViews = map.get(resolveKey(viewTag, context))?.get(viewType)
            if (proxyViews.isNullOrEmpty()) {
                // For an Activity context the first lookup used its hashCode and this one uses the
                // tag's negative id; for marker, application or null contexts both lookups hit the
                // same key.
                val actualViews = map.get(resolveKey(viewTag, context, true))?.get(viewType)
                if (actualViews.isNullOrEmpty()) {
                    return null
                }
                return actualViews.removeAt(0)
            }
            // removeAt(0) hands views out in the order they were cached.
            return proxyViews.removeAt(0)
        }
    }

    fun clearTag(viewTag: String, context: Context?) {
        viewCache[viewTag]?.let {
            synchronized(it) {
                val key = resolveKey(viewTag, context)
                // Drops every view type stored under this owner key at once.
                it.remove(key)
            }
        }
        Logger2.log("clear $viewTag ${context?.javaClass?.name}")
    }

    private object CacheTrimTask : Runnable {
        override fun run() {
            // Takes lock for recentTags and then the ViewCache monitor for tagIds.
            synchronized(lock) { synchronized(ViewCache) {
                val remainTagIds = HashMap<String, Int?>()
                for (i in 0 until recentTags.size) {
                    tagIds[recentTags[i]]?.run {
                        remainTagIds.put(recentTags[i], tagIds[recentTags[i]])
                    }
                    Logger2.log("put remain ${recentTags[i]}")
                }
                Logger2.log("clear all ${tagIds.size}")
                // Only tagIds is rebuilt; a tag cleared here receives a new negative id the next
                // time resolveKey needs one.
                tagIds.clear()
                tagIds.putAll(remainTagIds)
            } }
        }
    }

    private fun trimCache() {
        // Runs the trim on the shared executor rather than on the calling thread.
        ThreadPools.executor().execute(CacheTrimTask)
    }

    private class ActivityLifecycleWatcher : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(activity: Activity) {
            // Locks the same watcher instance that addActivityTag locks, so no tag can be added
            // while this activity's list is being drained.
            synchronized(this) {
                val key = activity.hashCode()
                val proxyTags = activityTags.remove(key)
                if (proxyTags != null) {
                    for (tag in proxyTags) {
                        clearTag(tag, activity)
                    }
                }
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Creates the empty list that addActivityTag needs before it can record tags; a
            // repeated hashCode replaces the existing list.
            activityTags[activity.hashCode()] = ArrayList()
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

    }
}
