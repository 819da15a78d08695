/*
 * Turns a reflected method into a callable service method: it builds anchor bounds, checks the
 * generic return type and hands off to CallServiceMethod, stamping parse start and end times on
 * the analytics object.
 */
package app.rpc;

import android.os.SystemClock;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

abstract class ServiceMethod<T> {

    static <T> ServiceMethod<T> parseAnnotations(ConversationQueryRequest requestFactory, Method method, ChatAnalytics callAnalytics) {
        callAnalytics.parseStartTime = SystemClock.uptimeMillis();

        AnchorBounds anchorBounds = AnchorBounds.create(requestFactory, method, callAnalytics);

        Type returnType = method.getGenericReturnType();
        // Return types with type variables or wildcards, and plain void, are rejected by throwing,
        // after the start time was already set.
        if (RpcUtils.hasUnresolvableType(returnType)) {
            throw RpcUtils.methodError(method, "Method return type must not include a type variable or wildcard: %s", returnType);
        }
        if (returnType == void.class) {
            throw RpcUtils.methodError(method, "Service methods cannot return void.");
        }
        callAnalytics.requestParsedTime = SystemClock.uptimeMillis();
        return CallServiceMethod.create(requestFactory, method, anchorBounds);
    }

    abstract T invoke(Object[] args);
}
