/*
 * Describes the preloadWebContent bridge method, leaving the handling to subclasses. It fixes the
 * method name, marks the method private and declares a parameter model whose webContent field is a
 * required nested object. The result type is Object, so no typed result model is declared.
 */
package app.dalnelio.preload;

import bridgecore.MethodDesc;

import com.bytedance.sdk.dalnelio.registry.core.model.idl.XBaseModel;
import com.bytedance.sdk.dalnelio.registry.core.model.idl.XBaseParamModel;

import bridgebase.BaseMethod;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import dalnelio.BridgeFieldInfo;
import dalnelio.BridgeParam;
import dalnelio.BridgeTypeMarker;

/**
 * PreloadWebContent
 * @ticket 24358
 */
public abstract class PreloadWebContentMethod extends BaseMethod<PreloadWebContentMethod.PreloadWebContentParams, Object> {
    public static final Companion Companion = new Companion(null);

    private static final Map<String, Object> ticketParams = MapsKt.mapOf(TuplesKt.to("TicketID", "24358"));
    /**
     * The annotation records webContent as the parameter field and states as the result field.
     */
    @BridgeFieldInfo(params = "webContent", results = "states")
    private final String name = "preloadWebContent";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @BridgeTypeMarker
    public interface PreloadWebContentParams extends XBaseParamModel {
        /**
         * The required webContent key is read as a nested PreloadWebContentResult model, not as a
         * plain value.
         */
        @BridgeParam(isGetter = true, keyPath = "webContent", nestedClassType = PreloadWebContentResult.class, required = true)
        PreloadWebContentResult getWebContent();
    }

    public interface PreloadWebContentResult extends XBaseModel {
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public MethodDesc.Access getVisibility() {
        return MethodDesc.Access.PRIVATE;
    }
}
