/*
 * Routes each call on one shared proxy of SparkSecurityServiceProtocol to every service registered
 * for the interface that declares the called method, and returns the first non-null SecurityResult
 * they give. Services are kept in a concurrent map from interface class to a concurrent set.
 * registerService fills that map, unregisterService empties it, and the proxy's handler reads it
 * on each call; protocol() hands out the proxy. Each service call is timed, logged and passed to
 * reportHelper when it is set, and a service that fails is reported without stopping the others.
 * Setting enable to false makes every proxy call return null at once.
 */
package com.bytedance.hybrid.spark.security.api

import android.util.Log
import androidx.annotation.Keep
import app.report2.SecurityReporter
import com.bytedance.hybrid.spark.security.api.protocols.SparkSecurityService
import com.bytedance.hybrid.spark.security.api.protocols.SparkSecurityServiceProtocol
import spark.security.SecurityEvent
import spark.security.SecurityResult
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * the center of security services
 */
@Keep
object SparkSecurityServiceCenter {
    const val TAG = "SparkSecurity"

    /**
     * When null, results and failures are only logged, because every report call goes through a
     * safe call.
     */
    var reportHelper: SecurityReporter? = null

    /**
     * Volatile so that a change made on one thread is seen by proxy calls on other threads; it is
     * checked once at the start of each call.
     */
    @Volatile
    var enable: Boolean = true

    /**
     * Handles every method called on the proxy. The first argument must be a SecurityEvent;
     * otherwise an IllegalArgumentException is thrown, caught by the outer catch, reported with a
     * null event, and the call returns null.
     */
    private val handler = InvocationHandler { _, method: Method, args: Array<out Any?> ->
        Log.d(TAG, "[ProcessStart:SparkSecurity#invocation] method: ${method.name}")
        if (!enable) {
            Log.d(TAG, "[ProcessEnd:SparkSecurity#invocation] disable, method: ${method.name}")
            return@InvocationHandler null
        }

        val startInvoke = System.currentTimeMillis()
        var firstInterceptResult: SecurityResult? = null
        try {
            val obj = args
            val event = obj[0] as? SecurityEvent ?: run {
                val error = IllegalArgumentException("unexpected argument")
                Log.e(TAG, "[FatalError:SparkSecurity#${method.name}] ${error.message}")
                throw error
            }
            // the service interface that declares the invoked method
            val clazz = method.declaringClass as? Class<SparkSecurityService>?
                    ?: throw IllegalArgumentException("unmatched clazz and instance")
            // Each service is invoked in its own try, so one that throws is reported against the
            // interface class and the rest still run. Iteration follows the concurrent set, not
            // registration order.
            getOrCreateServiceSet(clazz).forEach {
                Log.d(TAG, "[ProcessStart:SparkSecurity#${method.name}]")
                var res: SecurityResult? = null
                try {
                    val start = System.currentTimeMillis()
                    res = method.invoke(it, *obj) as? SecurityResult
                    val cost = (System.currentTimeMillis() - start)
                    Log.i(TAG, "[KeyInfo:SparkSecurity#${method.name}] " +
                            "source:${event.source} target:${event.target} channel:${event.channel} " +
                            "need_intercept: ${
                                when (res?.shouldIntercept) {
                                    true -> "1"
                                    false -> "0"
                                    null -> "null"
                                }
                            } " +
                            "time_cost:$cost")
                    reportHelper?.onSuccess(it.javaClass, method.name, event, res, cost)
                    Log.d(TAG, "[ProcessEnd:SparkSecurity#${method.name}]")
                } catch (e: InvocationTargetException) {
                    // Unwraps the exception the service itself threw, falling back to the wrapper,
                    // so reports carry the real cause.
                    val ex = e.targetException ?: e
                    reportHelper?.onFailure(clazz, method.name, event, ex)
                    Log.e(TAG, "[FatalError:SparkSecurity#${method.name}] ${e.targetException.message}")
                } catch (e: Throwable) {
                    reportHelper?.onFailure(clazz, method.name, event, e)
                    Log.e(TAG, "[FatalError:SparkSecurity#${method.name}] ${e.message}")
                }
                // Keeps the first non-null result, since a service returning null leaves the slot
                // open. Example: results null, R1, R2 give R1.
                if (firstInterceptResult == null) {
                    firstInterceptResult = res
                }
            }
        } catch (e: InvocationTargetException) {
            // Reached when setup fails outside the per-service loop, such as a bad first argument
            // or a declaring class rejected by checkServiceClazz; no event is passed because none
            // may have been read.
            reportHelper?.onFailure(method.declaringClass as Class<out SparkSecurityService>, method.name, null, e.targetException
                    ?: e)
            Log.e(TAG, "[FatalError:SparkSecurity#invocation] ${e.targetException.message}")
        } catch (e: Throwable) {
            reportHelper?.onFailure(method.declaringClass as Class<out SparkSecurityService>, method.name, null, e)
            Log.e(TAG, "[FatalError:SparkSecurity#invocation] ${e.message}")
        }
        Log.i(TAG, "[KeyInfo:SparkSecurity#invocation] costs:${(System.currentTimeMillis() - startInvoke)}")
        Log.d(TAG, "[ProcessEnd:SparkSecurity#invocation]")
        firstInterceptResult
    }

    /**
     * A class passes only if it extends SparkSecurityService and SparkSecurityServiceProtocol is
     * assignable to it, that is, it is the protocol itself or one of its supertypes, so the proxy
     * implements it.
     */
    private fun checkServiceClazz(clazz: Class<out SparkSecurityService>) {
        if (!SparkSecurityService::class.java.isAssignableFrom(clazz)) {
            Log.e(TAG, "[FatalError:SparkSecurity#checkServiceClazz] not assignable from SparkSecurityService")
            throw IllegalArgumentException("not assignable from SparkSecurityService")
        }
        if (!clazz.isAssignableFrom(SparkSecurityServiceProtocol::class.java)) {
            Log.e(TAG, "[FatalError:SparkSecurity#checkServiceClazz] not required service instance")
            throw IllegalArgumentException("not required service instance")
        }
    }

    /**
     * Also requires the instance to implement the given class, so the handler's method.invoke on
     * it targets a matching type.
     */
    private fun checkServiceMatch(clazz: Class<out SparkSecurityService>, service: SparkSecurityService) {
        checkServiceClazz(clazz)
        if (!clazz.isAssignableFrom(service.javaClass)) {
            Log.e(TAG, "[FatalError:SparkSecurity#registerService] unmatched clazz and instance")
            throw IllegalArgumentException("unmatched clazz and instance")
        }
    }

    /**
     * The cast is unchecked under erasure; choosing an E the proxy doesn't implement fails with
     * ClassCastException where the result is used.
     */
    fun <E : SparkSecurityService> protocol(): E {
        @Suppress("UNCHECKED_CAST")
        return innerProtocol as E
    }

    fun registerService(serviceClazz: Class<out SparkSecurityService>,
                        serviceProtocol: SparkSecurityService) {
        Log.d(TAG, "[ProcessStart:SparkSecurity#registerService]")
        checkServiceMatch(serviceClazz, serviceProtocol)
        // Set semantics: registering an instance that is already present adds nothing.
        getOrCreateServiceSet(serviceClazz).add(serviceProtocol)
        Log.d(TAG, "[ProcessEnd:SparkSecurity#registerService]")
    }

    fun unregisterService(serviceClazz: Class<out SparkSecurityService>,
                          serviceProtocol: SparkSecurityService) {
        Log.d(TAG, "[ProcessStart:SparkSecurity#unregisterService]")
        checkServiceMatch(serviceClazz, serviceProtocol)
        // Creates an empty set for the class if none exists; removing an unknown instance does
        // nothing.
        getOrCreateServiceSet(serviceClazz).remove(serviceProtocol)
        Log.d(TAG, "[ProcessEnd:SparkSecurity#unregisterService]")
    }

    private fun getOrCreateServiceSet(clazz: Class<out SparkSecurityService>): MutableSet<SparkSecurityService> {
        Log.d(TAG, "[ProcessStart:SparkSecurity#getOrCreateServiceList]")
        checkServiceClazz(clazz)
        var serviceSet = serviceMapList[clazz]
        if (null == serviceSet) {
            serviceSet = Collections.newSetFromMap<SparkSecurityService>(ConcurrentHashMap())
            // putIfAbsent settles races: if another thread stored a set first, that set is used
            // and ours is dropped, so no registration lands in a set outside the map.
            val putRet = serviceMapList.putIfAbsent(clazz, serviceSet)
            if (null != putRet) {
                serviceSet = putRet
            }
        }
        Log.d(TAG, "[ProcessEnd:SparkSecurity#getOrCreateServiceList]")
        return serviceSet!!
    }


    /**
     * Must be declared after handler, since object properties initialize in text order and the
     * proxy takes handler at creation.
     */
    private val innerProtocol: SparkSecurityService =
            Proxy.newProxyInstance(
                    SparkSecurityServiceProtocol::class.java.classLoader,
                    arrayOf(SparkSecurityServiceProtocol::class.java), handler
            ) as SparkSecurityServiceProtocol

    /**
     * Keyed by service interface; each value is a concurrent key set, so the handler can iterate
     * while other threads register or unregister.
     */
    private val serviceMapList: ConcurrentHashMap<Class<out SparkSecurityService>, MutableSet<SparkSecurityService>> = ConcurrentHashMap()
}
