/*
 * Initializes the network engine at startup, then watches connectivity changes. initNetwork builds
 * a config from App.instance, a Gson instance, DefaultHostProvider and the default domain JSON,
 * passes it to the INetwork engine from ServiceLocator, and then registers the compliance config
 * with InterceptorRegistry. run then shows a debug toast and registers for connectivity changes.
 * On API 24 and above a ConnectivityManager callback drives a NetWorkStateReceiver; on older
 * versions that receiver is registered for the connectivity broadcast. The elapsed wall-clock time
 * is logged.
 */
package app.network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import app.init3.InitConfigBuilder
import tasks.Task
import tasks.TaskCategory
import tasks.TaskDefaults
import tasks.TaskLifecycle
import tasks.TaskPriorityDefaults
import tasks.TaskType
import app.user.UserManager
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.scaffold.task.network.NetWorkStateReceiver
import com.bytedance.snail.compliance.api.ComplianceApi
import com.bytedance.snail.debug.api.DebugApi
import com.ss.android.token.DomainReplaceManager
import com.ss.android.ugc.aweme.network.INetwork
import com.ss.android.ugc.aweme.utils.GsonProvider
import interceptor.InterceptorRegistry
import service.locator.ServiceLocator

class NetworkInitTask : Task {
    /**
     * Sends availability, unavailability and loss events to the receiver's refresh, so the
     * callback path and the broadcast path both end in the same receiver method.
     */
    private class NetworkCallback(private val receiver: NetWorkStateReceiver) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Log.d("NetWorkStateReceiver", "network onAvailable")
            receiver.refresh()
        }

        override fun onUnavailable() {
            super.onUnavailable()
            Log.d("NetWorkStateReceiver", "network onUnavailable")
            receiver.refresh()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Log.d("NetWorkStateReceiver", "network onLost")
            receiver.refresh()
        }
    }

    /**
     * The logged cost covers network init, the debug toast and receiver registration together,
     * measured in milliseconds.
     */
    override fun run(context: Context) {
        val startTime = System.currentTimeMillis()

        initNetwork()
        DebugApi.INSTANCE.getInstance().showToast(context)
        registerNetworkReceiver()

        val cost = System.currentTimeMillis() - startTime
        Log.d("NetworkInitTask", "init success, cost: ${cost}ms")
    }

    private fun initNetwork() {
        // 获取网络引擎实例
        val network = ServiceLocator.instance().get(INetwork::class.java)
        // 获取应用实例
        val app = App.instance
        // 创建配置构建器
        val builder = InitConfigBuilder(App.instance)
        // Both trackers are attached to the builder before build() is called further down.
        builder.tracker.register(NetworkMonitor)
        builder.tracker.register(StartupTracker)

        // 设置默认域名配置
        val configBuilder = builder.setGson(ServiceLocator.instance().get(GsonProvider::class.java).gson).setDomainGetter(DefaultHostProvider)
        // 构建并应用网络初始化配置
        network.init(app, configBuilder.setDomainDefaultJson(TtnetDispatchConfig.getDomainDefaultJson()).build())
        
        // 初始化合规配置
        InterceptorRegistry.register(ComplianceApi.INSTANCE.api.complianceConfig)
    }

    /**
     * Acts as the domain getter lambda handed to the builder, so the engine config calls invoke
     * rather than a stored value.
     */
    private object DefaultHostProvider : () -> Map<String, String>? {
        // 以 https 地址设置基础域名，不返回额外的域名映射
        override fun invoke(): Map<String, String>? {
            val domain = "https://${UserManager.getInstance().host}"
            DomainReplaceManager.setBaseDomain(domain)
            return null
        }
    }

    /**
     * Wraps a new NetWorkStateReceiver in the callback; on this path the receiver is not
     * registered for broadcasts and is reached only through the callback.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun registerNetworkCallback2(context: Context) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(), createNetworkCallback(
                NetWorkStateReceiver()
            )
        )
    }

    /**
     * Chooses between a network callback on API 24 and above and a broadcast receiver below that
     * level, based on Build.VERSION.SDK_INT.
     */
    private fun registerNetworkReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerNetworkCallback2(App.instance)
        } else {
            with(App.instance) {
                NetWorkStateReceiver().apply {
                    val intent = IntentFilter()
                    intent.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                    // Registers the receiver on App.instance for the connectivity action with
                    // RECEIVER_NOT_EXPORTED, passed through ContextCompat.
                    ContextCompat.registerReceiver(this@with, this, intent, ContextCompat.RECEIVER_NOT_EXPORTED)
                }
            }
        }
    }

    private fun createNetworkCallback(receiver: NetWorkStateReceiver): ConnectivityManager.NetworkCallback {
        return NetworkCallback(receiver)
    }

    override fun type(): TaskType {
        return TaskType.MAIN
    }

    override fun priority(): Int {
        return 16777215
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * The remaining task attributes are delegated to TaskDefaults or TaskPriorityDefaults, with
     * this task passed in.
     */
    override fun name(): String = TaskDefaults.name(this)

    override fun isBlocking(): Boolean = TaskPriorityDefaults.isBlocking(this)

    override fun lifecycle(): TaskLifecycle = TaskDefaults.lifecycle(this)

    override fun category(): TaskCategory = TaskPriorityDefaults.category(this)

    override fun dependencies(): List<*> = TaskDefaults.dependencies(this)
}
