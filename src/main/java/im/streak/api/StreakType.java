/*
 * Models a streak type as an open set of strings. Four built-in instances are created in the
 * static block and collected in ALL, and fromValue returns the matching built-in or wraps any
 * other string in a new instance. The class does not override equals, so two instances made from
 * the same unknown string are distinct objects.
 */
package im.streak.api;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StreakType {
    public static final Companion COMPANION;
    private static final StreakType UNKNOWN;
    private static final StreakType STREAK_STATUS;
    private static final StreakType STREAK_RESTORE;
    private static final StreakType STREAK_GUIDANCE;
    private static final List<StreakType> ALL;
    private final String value;

    static {
        COMPANION = new Companion(null);
        // Only STREAK_STATUS and STREAK_RESTORE have companion getters; UNKNOWN and
        // STREAK_GUIDANCE are reached only through the ALL list in fromValue.
        StreakType streakType = new StreakType("unknown");
        UNKNOWN = streakType;
        StreakType streakType2 = new StreakType("streak_status");
        STREAK_STATUS = streakType2;
        StreakType streakType3 = new StreakType("streak_restore");
        STREAK_RESTORE = streakType3;
        StreakType streakType4 = new StreakType("streak_guidance");
        STREAK_GUIDANCE = streakType4;
        ALL = CollectionsKt.listOf(new StreakType[]{streakType, streakType2, streakType3, streakType4});
    }

    public StreakType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final StreakType getStreakStatus() {
            return STREAK_STATUS;
        }

        public final StreakType getStreakRestore() {
            return STREAK_RESTORE;
        }

        // Returns the known type with this value, or a new type for an unknown value.
        public final StreakType fromValue(String strVal) {
            Intrinsics.checkNotNullParameter(strVal, "strVal");
            StreakType found = null;
            for (StreakType type : ALL) {
                if (Intrinsics.areEqual(type.getValue(), strVal)) {
                    found = type;
                    break;
                }
            }
            // For example, fromValue("streak_restore") returns the shared STREAK_RESTORE instance,
            // while an unlisted string yields a new object on every call.
            return found == null ? new StreakType(strVal) : found;
        }
    }

    public final String getValue() {
        return this.value;
    }
}
