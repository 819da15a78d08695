/*
 * Answers whether a named bridge method can be used for a given bridge type, and with which
 * parameter and result names. It looks first in the BridgeRegistry bridges for the tag from the
 * service locator's LabelProvider, then in BridgeMethodIndex, and otherwise reports the method as
 * unavailable. Each of these outcomes goes to the callback's success path. Reflection errors
 * raised while building classes are thrown to the caller instead.
 */
package bridge.handler;

import app.json.store.LabelProvider;

import bridge.method.CanIUseBridge;

import app.di.ServiceLocator;

import java.util.List;
import java.util.Map;

import bridgemodel.CanIUseParams;
import bridgemodel.CanIUseResult;

import bridge.BridgeType;
import bridge.BridgeRegistry;
import bridge.BridgeDefinition;
import registry.BridgeMethodIndex;

import results.BridgeResultModel;

import kotlin.jvm.internal.Intrinsics;

public final class BridgeParamsMethod extends CanIUseBridge
{
    @Override
    public void handle(final CanIUseParams canIUseParams, final CanIUseCallback canIUseCallback, final BridgeType bridgeType) throws IllegalAccessException, InstantiationException {
        // Kotlin null checks: a null argument throws before any lookup.
        Intrinsics.checkParameterIsNotNull(canIUseParams, "params");
        Intrinsics.checkParameterIsNotNull(canIUseCallback, "callback");
        Intrinsics.checkParameterIsNotNull(bridgeType, "type");
        final String methodName = canIUseParams.getMethodName();
        final ServiceLocator contextProviderFactory = this.getServiceLocator();
        LabelProvider labelProvider;
        String tag;
        // Falls back to the "DEFAULT" tag when there is no service locator, no LabelProvider or no
        // tag.
        if (contextProviderFactory == null || (labelProvider = contextProviderFactory.get(LabelProvider.class)) == null || (tag = labelProvider.getTag()) == null) {
            tag = "DEFAULT";
        }
        final Map methodMap = BridgeRegistry.INSTANCE.getBridges(bridgeType, tag);
        if (methodMap != null && methodMap.containsKey(methodName)) {
            final CanIUseResult canIUseResult = new CanIUseResult();
            // This is always true here, because the branch was entered on the same containsKey
            // test.
            canIUseResult.setAvailable(methodMap.containsKey(methodName));
            // A null class value still returns a result marked available, but with no param or
            // result names.
            final Class clazz = (Class) methodMap.get(methodName);
            if (clazz != null) {
                // Each read builds a fresh BridgeDefinition with its no-arg constructor, twice in
                // all. The params and result models are built the same way just to read their name
                // lists. A class without an accessible no-arg constructor makes handle throw
                // before the callback runs.
                final Class paramsClass = ((BridgeDefinition) clazz.newInstance()).getParamsType();
                if (paramsClass != null) {
                    final com.bytedance.ies.dalnelio.model.params.BaseParamModel paramsModel = (com.bytedance.ies.dalnelio.model.params.BaseParamModel) paramsClass.newInstance();
                    canIUseResult.setParamNames(paramsModel.provideParamList());
                }
                final Class resultClass = ((BridgeDefinition) clazz.newInstance()).getResultType();
                if (resultClass != null) {
                    final BridgeResultModel resultModel = (BridgeResultModel)resultClass.newInstance();
                    canIUseResult.setResultNames(resultModel.provideResultList());
                }
            }
            // Reports success and leaves the callback's second argument at its default.
            CanIUseCallback.DefaultImpls.onSuccess$default(canIUseCallback, canIUseResult, null, 2, null);
            return;
        }
        final BridgeMethodIndex methodIndex = BridgeMethodIndex.INSTANCE;
        final kotlin.Triple<Boolean, List<String>, List<String>> lookupResult = methodIndex.lookup(methodName, methodIndex.convertType(bridgeType));
        if (lookupResult != null) {
            final CanIUseResult canIUseResult2 = new CanIUseResult();
            canIUseResult2.setAvailable(lookupResult.getFirst());
            List<String> paramNames;
            // Null name lists from the index become empty lists, so this result never carries null
            // names.
            if (lookupResult.getSecond() == null) {
                paramNames = kotlin.collections.CollectionsKt.emptyList();
            }
            else {
                paramNames = lookupResult.getSecond();
            }
            canIUseResult2.setParamNames(paramNames);
            List<String> resultNames;
            if (lookupResult.getThird() == null) {
                resultNames = kotlin.collections.CollectionsKt.emptyList();
            }
            else {
                resultNames = lookupResult.getThird();
            }
            canIUseResult2.setResultNames(resultNames);
            CanIUseCallback.DefaultImpls.onSuccess$default(canIUseCallback, canIUseResult2, null, 2, null);
            return;
        }
        // When neither source knows the method, the callback still gets a success, with available
        // set to false, rather than a failure.
        final CanIUseResult canIUseResult3 = new CanIUseResult();
        canIUseResult3.setAvailable(Boolean.FALSE);
        CanIUseCallback.DefaultImpls.onSuccess$default(canIUseCallback, canIUseResult3, null, 2, null);
    }
}
