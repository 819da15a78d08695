/*
 * Describes the private setSparkContextSubBid bridge method: its name, two optional string
 * parameters naming sub-bids to add and to delete, and an empty result model. Subclasses do the
 * handling.
 */
package app.dalnelio.preload;

import bridgecore.MethodDesc;

import com.bytedance.sdk.dalnelio.registry.core.model.idl.XBaseParamModel;
import com.bytedance.sdk.dalnelio.registry.core.model.idl.XBaseResultModel;

import bridgebase.BaseMethod;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import dalnelio.BridgeFieldInfo;
import dalnelio.BridgeParam;
import dalnelio.BridgeTypeMarker;
import dalnelio.BridgeTypeTag;

/**
 * SetSparkContextSubBid
 * @ticket 30250
 */
public abstract class SetSparkContextSubBidMethod extends BaseMethod<SetSparkContextSubBidMethod.SetSparkContextSubBidParams, SetSparkContextSubBidMethod.SetSparkContextSubBidResult> {
    public static final Companion Companion = new Companion(null);

    private static final Map<String, Object> ticketParams = MapsKt.mapOf(TuplesKt.to("TicketID", "30250"));

    /**
     * The annotation lists both parameter keys and declares no result fields.
     */
    @BridgeFieldInfo(params = {"subBidToAdd", "subBidToDelete"})
    private final String name = "setSparkContextSubBid";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @BridgeTypeMarker
    public interface SetSparkContextSubBidParams extends XBaseParamModel {
        /**
         * Both keys are optional, so a caller may send either one, both or neither.
         */
        @BridgeParam(isGetter = true, keyPath = "subBidToAdd", required = false)
        String getSubBidToAdd();

        @BridgeParam(isGetter = true, keyPath = "subBidToDelete", required = false)
        String getSubBidToDelete();
    }

    /**
     * The result model has no fields, so a success reply carries only the result type.
     */
    @BridgeTypeTag
    public interface SetSparkContextSubBidResult extends XBaseResultModel {
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public MethodDesc.Access getVisibility() {
        // Returns PRIVATE on every call, whatever the context.
        return MethodDesc.Access.PRIVATE;
    }
}
