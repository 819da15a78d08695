/*
 * Immutable state for beauty effects: whether beauty is on, the effect list, a cameraOpened flag
 * and a fromManual flag. Equality and hashing cover all four fields. copy builds a fresh instance,
 * and copyWithDefaults keeps the current value of each field whose mask bit is set. The effect
 * list must never be null.
 */
package app.ugc.state;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

import camera.settings.BeautyDefaultOn;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.subscribe.AssemFragmentState;

public final class BeautyState implements AssemFragmentState {
    private final boolean enableBeauty;
    private final List<Effect> beautyEffectList;
    private final boolean cameraOpened;
    private final boolean fromManual;

    public boolean getEnableBeauty() {
        return this.enableBeauty;
    }

    public List<Effect> getBeautyEffectList() {
        return this.beautyEffectList;
    }
    public boolean getCameraOpened() {
        return this.cameraOpened;
    }
    public boolean getFromManual() {
        return this.fromManual;
    }

    public BeautyState(boolean enableBeauty, List<? extends Effect> beautyEffectList, boolean cameraOpened, boolean fromManual) {
        // A null list throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(beautyEffectList, "beautyEffectList");
        this.enableBeauty = enableBeauty;
        this.beautyEffectList = (List)beautyEffectList;
        this.cameraOpened = cameraOpened;
        this.fromManual = fromManual;
    }

    // Default-arguments constructor: each set bit in mask selects the default value.
    public BeautyState(boolean enableBeauty, List beautyEffectList, boolean cameraOpened, boolean fromManual, int mask, DefaultConstructorMarker marker) {
        // Bit 1 takes enableBeauty from BeautyDefaultOn, bit 2 an empty list, and bits 4 and 8
        // false. Because bit 2 swaps a null list for an empty one, callers may pass null for any
        // defaulted list.
        this((mask & 1) != 0 ? BeautyDefaultOn.INSTANCE.isBeautyDefaultOn() : enableBeauty, (mask & 2) != 0 ? CollectionsKt.emptyList() : beautyEffectList,
                (mask & 4) != 0 ? false : cameraOpened, (mask & 8) != 0 ? false : fromManual);
    }
    public BeautyState() {
        // Mask 15 defaults all four fields, so the false passed for enableBeauty is ignored and
        // BeautyDefaultOn decides it.
        this(false, (List)null, false, false, 15, (DefaultConstructorMarker)null);
    }

    /**
     * A set bit keeps the state's own value, and the marker is unused. E.g. mask 14 keeps the
     * list, cameraOpened and fromManual, and takes only the passed enableBeauty.
     */
    public static BeautyState copyWithDefaults(BeautyState state, boolean enableBeauty, List beautyEffectList, boolean cameraOpened, boolean fromManual, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.enableBeauty : enableBeauty, (mask & 2) != 0 ? state.beautyEffectList : beautyEffectList,
                (mask & 4) != 0 ? state.cameraOpened : cameraOpened, (mask & 8) != 0 ? state.fromManual : fromManual);
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BeautyState)) {
            return false;
        } else {
            BeautyState otherState = (BeautyState)other;
            if (this.enableBeauty != otherState.enableBeauty) {
                return false;
            } else if (!Intrinsics.areEqual(this.beautyEffectList, otherState.beautyEffectList)) {
                return false;
            } else if (this.cameraOpened != otherState.cameraOpened) {
                return false;
            } else {
                return this.fromManual == otherState.fromManual;
            }
        }
    }

    public BeautyState copy(boolean enableBeauty, List<? extends Effect> beautyEffectList, boolean cameraOpened, boolean fromManual) {
        Intrinsics.checkNotNullParameter(beautyEffectList, "beautyEffectList");
        return new BeautyState(enableBeauty, beautyEffectList, cameraOpened, fromManual);
    }

    public int hashCode() {
        // Uses the 31-multiplier combination. E.g. true, a list hashing to 1 (an empty
        // java.util.List), false, true gives ((1*31+1)*31+0)*31+1 = 30753.
        int result = enableBeauty ? 1 : 0;
        result = result* 31 + beautyEffectList.hashCode();
        result = result* 31 + (cameraOpened ? 1 : 0);
        result = result* 31 + (fromManual ? 1 : 0);
        return result;
    }

    public String toString() {
        return "UgcBeautyState(enableBeauty=" + this.enableBeauty + ", beautyEffectList=" + this.beautyEffectList + ", cameraOpened=" + this.cameraOpened + ", fromManual=" + this.fromManual + ")";
    }
}
