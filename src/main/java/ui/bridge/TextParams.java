/*
 * Decodes one optional text string. decode always returns a model, with text set to the value only
 * when it is non-empty and null otherwise.
 */
package ui.bridge;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import bridgeparams.BridgeParamExtensions;
import bridgeparams.BridgeParams;

public final class TextParams extends com.bytedance.ies.dalnelio.model.params.BaseParamModel {
    public static final TextParamsDecoder decoder = new TextParamsDecoder(null);
    /**
     * Null means no non-empty text was supplied, so readers must check for null.
     */
    private String text;

    public final String getText() {
        return this.text;
    }

    public final void setText(String str) {
        this.text = str;
    }

    @Override // com.bytedance.ies.dalnelio.model.params.BaseParamModel
    public List<String> provideParamList() {
        return CollectionsKt.listOf("text");
    }

    public static final class TextParamsDecoder {
        private TextParamsDecoder() {
        }

        public TextParamsDecoder(DefaultConstructorMarker marker) {
            this();
        }

        public final TextParams decode(BridgeParams params) {
            String str = null;
            // Reads "text" twice, once for the emptiness test and once for the stored value. An
            // empty string becomes null rather than "".
            if (!(BridgeParamExtensions.optString(params, "text", null, 2, null).length() == 0)) {
                str = BridgeParamExtensions.optString(params, "text", null, 2, null);
            }
            TextParams textParams = new TextParams();
            textParams.setText(str);
            return textParams;
        }
    }
}
