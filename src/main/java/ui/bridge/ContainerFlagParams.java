/*
 * Decodes a single boolean, forContainer, from bridge parameters. decode never returns null, and
 * it always produces a model with a definite flag.
 */
package ui.bridge;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import bridgeparams.BridgeParamExtensions;
import bridgeparams.BridgeParams;

public final class ContainerFlagParams extends com.bytedance.ies.dalnelio.model.params.BaseParamModel {
    public static final ContainerFlagParamsDecoder decoder = new ContainerFlagParamsDecoder(null);
    /**
     * Primitive, so unlike the boxed flags in the other models it has no unset state and starts as
     * false.
     */
    private boolean forContainer;

    public final boolean getForContainer() {
        return this.forContainer;
    }

    public final void setForContainer(boolean forContainer) {
        this.forContainer = forContainer;
    }

    @Override // com.bytedance.ies.dalnelio.model.params.BaseParamModel
    public List<String> provideParamList() {
        // The single key this model declares.
        return CollectionsKt.listOf("forContainer");
    }

    public static final class ContainerFlagParamsDecoder {
        private ContainerFlagParamsDecoder() {
        }

        public ContainerFlagParamsDecoder(DefaultConstructorMarker marker) {
            this();
        }

        public final ContainerFlagParams decode(BridgeParams params) {
            // Passes false as the default value, so the flag stays false unless the parameters
            // give true.
            boolean forContainer = BridgeParamExtensions.optBoolean(params, "forContainer", false);
            ContainerFlagParams containerFlagParams = new ContainerFlagParams();
            containerFlagParams.setForContainer(forContainer);
            return containerFlagParams;
        }
    }
}
