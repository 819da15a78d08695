/*
 * Immutable value describing one event, with four required strings (businessType, scene,
 * businessId, event) and an optional parameter map. It has value-based equals, hashCode and
 * toString over all five fields, and it is the argument that SyriBexEventListener.onEvent
 * receives.
 */
package syribex;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 动态卡片事件
 */
public final class SyriBexEvent {

    @NotNull
    private final String businessType;

    @NotNull
    private final String scene;

    @NotNull
    private final String businessId;

    @NotNull
    private final String event;

    /**
     * 额外参数
     */
    @Nullable
    private final Map<String, Object> params;

    /**
     * Each of the four strings is checked with Intrinsics, which throws when any of them is null.
     * params is allowed to be null.
     */
    public SyriBexEvent(@NotNull String businessType, @NotNull String scene, @NotNull String businessId, @NotNull String event,
                            @Nullable Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(businessType, "businessType");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(event, "event");
        this.businessType = businessType;
        this.scene = scene;
        this.businessId = businessId;
        this.event = event;
        // The caller's map reference is kept as is, and the unchecked cast only widens its value
        // type. Later changes the caller makes to that map show up in equals, hashCode and
        // toString.
        this.params = (Map<String, Object>) params;
    }

    @NotNull
    public final String getBusinessType() {
        return businessType;
    }

    @NotNull
    @Override
    public String toString() {
        // params is printed through the map's own toString, and a null map prints as null.
        return "SyriBexEvent(businessType='" + businessType + "', scene='" + scene + "', businessId='" + businessId + "', "
                + "event='" + event + "', params=" + params + ')';
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyriBexEvent)) {
            return false;
        }
        SyriBexEvent otherEvent = (SyriBexEvent) other;
        if (!Intrinsics.areEqual(businessType, otherEvent.businessType)) {
            return false;
        }

        if (!Intrinsics.areEqual(scene, otherEvent.scene)) {
            return false;
        }

        if (!Intrinsics.areEqual(businessId, otherEvent.businessId)) {
            return false;
        }

        if (!Intrinsics.areEqual(event, otherEvent.event)) {
            return false;
        }

        // Intrinsics.areEqual counts two null maps as equal and otherwise uses Map.equals, so maps
        // with the same entries match regardless of their type or iteration order.
        if (!Intrinsics.areEqual(params, otherEvent.params)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four strings and the map together with the 31-multiplier scheme. A null map
        // contributes 0, which keeps the hash consistent with equals.
        int result = businessType.hashCode();
        result = 31 * result + scene.hashCode();
        result = 31 * result + businessId.hashCode();
        result = 31 * result + event.hashCode();
        result = 31 * result + (params == null ? 0 : params.hashCode());

        return result;
    }
}
