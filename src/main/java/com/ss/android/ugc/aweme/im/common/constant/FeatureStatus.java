/*
 * Maps the protobuf integer codes 0 to 3 to feature-status constants and back. ADAPTER lets the
 * Wire runtime decode these codes through fromValue. isEnable sorts the statuses into enabled and
 * not enabled.
 */
package com.ss.android.ugc.aweme.im.common.constant;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FeatureStatus implements WireEnum {
    FEATURE_STATUS_UNKNOWN(0),
    FEATURE_STATUS_SHOW(1),
    FEATURE_STATUS_DISABLED(2),
    FEATURE_STATUS_HIDE(3);

    public static final ProtoAdapter<FeatureStatus> ADAPTER = new FeatureStatusAdapter();
    private final int value;

    /**
     * Both SHOW and UNKNOWN count as enabled, so a status the server never set (0) does not hide
     * the feature; DISABLED and HIDE return false.
     */
    public boolean isEnable() {
        return this == FEATURE_STATUS_SHOW || this == FEATURE_STATUS_UNKNOWN;
    }

    FeatureStatus(int i) {
        this.value = i;
    }

    /**
     * Returns null for any code outside 0 to 3, for example 4 or -1, so callers must handle a null
     * result.
     */
    public static FeatureStatus fromValue(int i) {
        if (i == 0) {
            return FEATURE_STATUS_UNKNOWN;
        }
        if (i == 1) {
            return FEATURE_STATUS_SHOW;
        }
        if (i == 2) {
            return FEATURE_STATUS_DISABLED;
        }
        if (i != 3) {
            return null;
        }
        return FEATURE_STATUS_HIDE;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Wire adapter that turns each decoded integer into a constant by passing it to
     * FeatureStatus.fromValue.
     */
    private static final class FeatureStatusAdapter extends EnumAdapter<FeatureStatus> {
        FeatureStatusAdapter() {
            super(FeatureStatus.class);
        }

        @Override // com.squareup.wire.EnumAdapter
        protected FeatureStatus fromValue(int i) {
            return FeatureStatus.fromValue(i);
        }
    }
}
