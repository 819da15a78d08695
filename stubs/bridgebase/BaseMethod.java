// Stand-in for the IDL bridge SDK's method base (an outside hybrid SDK): a named method whose params are a model
// interface (@BridgeParam getters over the call's params; a call that lacks a required one fails with -3) and
// whose answer goes through a CompletionBlock (code 1 with the result model's values, or the failure's code and
// message). Who may call it is its visibility; its context is what the calling container provides.
package bridgebase;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import bridge.BridgeDefinition;
import bridge.BridgeParams;
import bridge.BridgeType;
import bridgecore.BridgeContext;
import bridgecore.MethodDesc;
import bridgemethod.BaseBridgeMethod;
import bridgeutil.TypeHelper;

import com.bytedance.sdk.dalnelio.registry.core.model.idl.CompletionBlock;
import com.bytedance.sdk.dalnelio.registry.core.model.idl.XBaseModel;
import com.bytedance.sdk.dalnelio.registry.core.model.idl.XBaseParamModel;

import dalnelio.BridgeParam;

public abstract class BaseMethod<P extends XBaseParamModel, R> extends BaseBridgeMethod {

    public MethodDesc.Access getVisibility() {
        return MethodDesc.Access.PRIVATE;
    }

    @Override
    public BridgeDefinition.AccessLevel getPermission() {
        return getVisibility() == MethodDesc.Access.PROTECT ? BridgeDefinition.AccessLevel.PROTECT
                : BridgeDefinition.AccessLevel.valueOf(getVisibility().name());
    }

    /** What the calling container provides, or null when no container set the method up. */
    public BridgeContext getContext() {
        return getServiceLocator() == null ? null : new BridgeContext(getServiceLocator());
    }

    public abstract void handle(P params, CompletionBlock<R> callback, BridgeType type);

    @Override
    public void invoke(BridgeParams params, final BridgeDefinition.BridgeCallback callback, BridgeType type) {
        Class<P> paramsType = paramsType();
        Map<String, Object> values = params.getData();
        for (Method getter : paramsType.getMethods()) {
            BridgeParam param = getter.getAnnotation(BridgeParam.class);
            if (param != null && param.required() && values.get(param.keyPath()) == null) {
                fail(callback, -3, param.keyPath() + " is required", null);
                return;
            }
        }
        handle(TypeHelper.modelOf(paramsType, values), new CompletionBlock<R>() {
            @Override
            public void onSuccess(R result, String msg) {
                success(callback, valuesOf(result), msg);
            }

            @Override
            public void onFailure(int code, String msg, R result) {
                fail(callback, code, msg, valuesOf(result));
            }
        }, type);
    }

    private static Map<String, Object> valuesOf(Object result) {
        try {
            return result instanceof XBaseModel ? ((XBaseModel) result).convert() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The params model type the method's class declares for P. */
    @SuppressWarnings("unchecked")
    private Class<P> paramsType() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseMethod.class) {
                return (Class<P>) ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        throw new IllegalStateException(getClass().getName() + " declares no params model");
    }
}
