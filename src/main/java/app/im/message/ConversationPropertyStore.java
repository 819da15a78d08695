/*
 * Stores and reads per-conversation string properties through the SDK's property model, which the
 * proxy supplies only on first use and which is then reused. Reads return at once, while writes go
 * through a suspending SDK call whose result is handed straight back to the coroutine machinery.
 */
package app.im.message;

import im.client2.PropertyApi;

import com.bytedance.im.core.model.PropertyModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import proxy.ImSdkProxy;

public final class ConversationPropertyStore implements PropertyApi {
    private final ImSdkProxy imSDKProxy;
    /**
     * Kotlin lazy: the proxy is asked for the model on the first getValue and that instance serves
     * every later call, with the first initialization synchronized.
     */
    private final Lazy<PropertyModel> lazyModel;
    public ConversationPropertyStore(ImSdkProxy imSDKProxy) {
        Intrinsics.checkNotNullParameter(imSDKProxy, "imSDKProxy");
        this.imSDKProxy = imSDKProxy;
        lazyModel = LazyKt.lazy(new Function0<PropertyModel>() {
            @Override
            public final PropertyModel invoke() { return imSDKProxy.getPropertyModel(); }
        });
    }
    private PropertyModel getSdkModel() { return lazyModel.getValue(); }
    @Override
    public String getProperty(String conversationId, String property) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(property, "property");
        return getSdkModel().getProperty(conversationId, property);
    }
    @Override
    public Object insertOrUpdateProperty(String conversationId, String key, String value, int action, boolean sync, Continuation<? super Unit> continuation) {
        Object result = getSdkModel().setProperty(conversationId, key, value, action, sync, continuation);
        // The SDK either finishes at once or returns the COROUTINE_SUSPENDED marker; the marker
        // must be returned unchanged so the caller suspends until the SDK resumes the
        // continuation.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
