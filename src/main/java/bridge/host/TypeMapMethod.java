/*
 * Reports each bridge method registered for a bridge type and namespace tag, together with the
 * permission it carries. The tag comes from a LabelProvider found through the service locator, and
 * is "DEFAULT" when that chain yields nothing. The registry's name-to-class map is then walked,
 * and each class is instantiated only to read its permission. The names with their access levels
 * go back in a single success callback.
 */
package bridge.host;

import app.di.ServiceLocator;
import app.json.store.LabelProvider;

import bridgeapi.AbstractTypeMapMethod;

import bridge.BridgeType;
import bridge.BridgeRegistry;

import bridge.BridgeDefinition;
import bridgemodel.TypeMapResult;

import com.bytedance.ies.xbridge.model.params.XBridgeParams;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TypeMapMethod extends AbstractTypeMapMethod {
    @Override
    public void handle(XBridgeParams params, Callback callback, BridgeType type)
            throws IllegalAccessException, InstantiationException {
        TypeMapResult response = new TypeMapResult();
        ServiceLocator locator = this.getServiceLocator();
        LabelProvider labelProvider;
        String tag;
        // Without a tag from the context the default namespace is used
        if (locator == null || (labelProvider = locator.get(LabelProvider.class)) == null
                || (tag = labelProvider.getTag()) == null) {
            tag = "DEFAULT";
        }
        // LinkedHashMap keeps the registry's iteration order in the response.
        Map<String, TypeMapResult.MethodInfo> result = new LinkedHashMap<>();
        Map registered = BridgeRegistry.INSTANCE.getBridges(type, tag);
        // A null registry map gives an empty methods map rather than a failure.
        if (registered != null) {
            for (Map.Entry entry : (Set<Map.Entry>) registered.entrySet()) {
                String name = (String) entry.getKey();
                // Each value is a class built through its no-argument constructor, so a missing or
                // inaccessible constructor surfaces as the exceptions declared on handle; access
                // is the permission enum constant's name string.
                String access = ((BridgeDefinition) ((Class) entry.getValue()).newInstance()).getPermission().name();
                TypeMapResult.MethodInfo renderItem = new TypeMapResult.MethodInfo();
                renderItem.setAccess(access);
                result.put(name, renderItem);
            }
        }
        response.setMethods(result);
        Callback.DefaultImpls.onSuccess$default(callback, response, null, 2, null);
    }
}
