// Stand-in for the hybrid-bridge SDK's parameter model base (an outside SDK): a decoded bridge
// call's parameters name the keys they read (provideParamList); Companion.a reads an optional boolean. A model
// on this base may also be what a call answers (x.getAppInfo's, x.getSettings'): its result names are the same names.
package com.bytedance.ies.dalnelio.model.params;

import java.util.Collections;
import java.util.List;

import bridgeparams.BridgeParams;
import bridgeparams.ParamType;
import bridgeparams.BridgeParamValue;

public abstract class BaseParamModel extends results.BridgeResultModel {
    public static final Companion Companion = new Companion();

    public List<String> provideParamList() {
        return Collections.emptyList();
    }

    @Override
    public List<String> provideResultList() {
        return provideParamList();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The named boolean, or null when the map does not hold a boolean under that key. */
        public Boolean a(BridgeParams params, String key) {
            if (!params.hasKey(key)) {
                return null;
            }
            BridgeParamValue value = params.getParam(key);
            return value.getType() == ParamType.Boolean ? Boolean.valueOf(value.asBoolean()) : null;
        }
    }
}
