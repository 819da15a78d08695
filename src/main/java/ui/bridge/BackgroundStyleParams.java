/*
 * Decodes a background style request made of a style name, a background colour and a required
 * visible flag. decode returns null unless the base model helper yields a Boolean for "visible".
 * Style and backgroundColor are kept only when non-empty, so empty strings leave those fields
 * null. provideParamList lists the three keys this model declares.
 */
package ui.bridge;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import bridgeparams.BridgeParamExtensions;
import bridgeparams.BridgeParams;

public final class BackgroundStyleParams extends com.bytedance.ies.dalnelio.model.params.BaseParamModel {
    /**
     * Shared decoder instance. The DefaultConstructorMarker argument is ignored; this constructor only delegates to the
     * private one.
     */
    public static final BackgroundStyleParamsDecoder decoder = new BackgroundStyleParamsDecoder(null);
    private String style;
    private String backgroundColor;
    /**
     * Boxed so null can mean unset, though decode never returns an instance with it null.
     */
    private Boolean visible;

    public final String getStyle() {
        return this.style;
    }

    public final void setStyle(String str) {
        this.style = str;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final void setBackgroundColor(String str) {
        this.backgroundColor = str;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    public final void setVisible(Boolean bool) {
        this.visible = bool;
    }

    @Override // com.bytedance.ies.dalnelio.model.params.BaseParamModel
    public List<String> provideParamList() {
        return CollectionsKt.listOf(new String[]{"style", "backgroundColor", "visible"});
    }

    public static final class BackgroundStyleParamsDecoder {
        private BackgroundStyleParamsDecoder() {
        }

        public BackgroundStyleParamsDecoder(DefaultConstructorMarker marker) {
            this();
        }

        public final BackgroundStyleParams decode(BridgeParams params) {
            String style = BridgeParamExtensions.optString(params, "style", null, 2, null);
            // Read through the base model's companion helper rather than optBoolean, and a null
            // from it rejects the whole decode below.
            Boolean visible = com.bytedance.ies.dalnelio.model.params.BaseParamModel.Companion.a(params, "visible");
            String backgroundColor = BridgeParamExtensions.optString(params, "backgroundColor", null, 2, null);
            // "visible" is required; without it there is nothing to apply
            if (visible == null) {
                return null;
            }
            BackgroundStyleParams backgroundStyleParams = new BackgroundStyleParams();
            // An empty style leaves the field null instead of storing "", so readers only need a
            // null test.
            if (style.length() > 0) {
                backgroundStyleParams.setStyle(style);
            }
            if (backgroundColor.length() > 0) {
                backgroundStyleParams.setBackgroundColor(backgroundColor);
            }
            // Example: {"visible":false,"style":"","backgroundColor":""} decodes to visible false
            // with style and backgroundColor both null.
            backgroundStyleParams.setVisible(visible);
            return backgroundStyleParams;
        }
    }
}
