/*
 * Decodes toast parameters: a required message, an optional icon that must name a ToastType, a
 * type string, an optional custom icon and a duration. decode returns null when the message is
 * empty, or when a supplied icon matches no ToastType after upper-casing. Otherwise it builds the
 * model, with duration defaulting to 3000. Message and type are read through getters that throw
 * UninitializedPropertyAccessException while the field is null.
 */
package ui.bridge;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import bridgeparams.BridgeParamExtensions;
import bridgeparams.BridgeParams;
import bridgeparams.ParamType;

public final class ToastParams extends com.bytedance.ies.dalnelio.model.params.BaseParamModel {
    public static final ToastParamsDecoder decoder = new ToastParamsDecoder(null);
    private String icon;
    private String customIcon;
    /**
     * Boxed, but decode always sets it, so decoded instances never hold null here.
     */
    private Integer duration;
    public String message;
    public String type;

    public final String getMessage() {
        String str = this.message;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("message");
        }
        return str;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final String getType() {
        String str = this.type;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
        }
        return str;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(String str) {
        this.icon = str;
    }

    public final String getCustomIcon() {
        return this.customIcon;
    }

    public final void setCustomIcon(String str) {
        this.customIcon = str;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final void setDuration(Integer num) {
        this.duration = num;
    }

    @Override // com.bytedance.ies.dalnelio.model.params.BaseParamModel
    public List<String> provideParamList() {
        return CollectionsKt.listOf(new String[]{"message", "icon", "customIcon", "type", "duration"});
    }

    public static final class ToastParamsDecoder {
        private ToastParamsDecoder() {
        }

        public ToastParamsDecoder(DefaultConstructorMarker marker) {
            this();
        }

        public final ToastParams decode(BridgeParams params) {
            String str = null;
            String message = BridgeParamExtensions.optString(params, "message", null, 2, null);
            if (message.length() == 0) {
                return null;
            }
            // Null when the key is absent, so only an icon that was supplied gets checked below.
            String icon = params.hasKey("icon") ? BridgeParamExtensions.optString(params, "icon", null, 2, null) : null;
            if (icon != null) {
                // The icon must name one of the ToastType constants
                try {
                    Locale locale = Locale.US;
                    // Locale.US makes the upper-casing independent of the device locale, so "warn"
                    // maps to WARN everywhere.
                    String upperCase = icon.toUpperCase(locale);
                    // valueOf throws for names outside the enum, and the catch turns that into a
                    // null result. The stored icon keeps its original casing.
                    ToastType.valueOf(upperCase);
                } catch (Exception e) {
                    return null;
                }
            }
            // Stored exactly as read, with no check or fallback, unlike the icon.
            String type = BridgeParamExtensions.optString(params, "type", null, 2, null);
            String customIcon = BridgeParamExtensions.optString(params, "customIcon", null, 2, null);
            // An empty customIcon leaves the field null.
            if (customIcon.length() > 0) {
                str = customIcon;
            }
            // Used when the key is absent or its value is neither Int nor Number.
            int duration = 3000;
            if (params.hasKey("duration")) {
                // Int values are read directly, while Number values are cast to int and so
                // truncated toward zero, e.g. 2500.9 becomes 2500.
                if (params.getParam("duration").getType() == ParamType.Int) {
                    duration = BridgeParamExtensions.optInt(params, "duration", 3000);
                } else if (params.getParam("duration").getType() == ParamType.Number) {
                    duration = (int) BridgeParamExtensions.optDouble(params, "duration", 3000.0d);
                }
            }
            ToastParams toastParams = new ToastParams();
            toastParams.setMessage(message);
            toastParams.setType(type);
            toastParams.setIcon(icon);
            toastParams.setCustomIcon(str);
            toastParams.setDuration(Integer.valueOf(duration));
            return toastParams;
        }
    }

    /**
     * The accepted icon names, which decode matches in any case through upper-casing.
     */
    public enum ToastType {
        SUCCESS,
        ERROR,
        WARN,
        DEFAULT
    }
}
