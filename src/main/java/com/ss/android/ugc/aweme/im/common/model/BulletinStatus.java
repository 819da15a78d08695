/*
 * Maps the protobuf integer codes 0 to 3 to bulletin-status constants. ADAPTER lets the Wire
 * runtime decode those codes through fromValue.
 */
package com.ss.android.ugc.aweme.im.common.model;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BulletinStatus implements WireEnum {
    NotExist(0),
    Normal(1),
    Canceling(2),
    Closed(3);

    public static final ProtoAdapter<BulletinStatus> ADAPTER = new BulletinStatusAdapter();
    private final int value;

    BulletinStatus(int i) {
        this.value = i;
    }

    /**
     * Codes 0 to 3 map in order to NotExist, Normal, Canceling and Closed. Any other code, for
     * example 7, returns null.
     */
    public static BulletinStatus fromValue(int i) {
        if (i == 0) {
            return NotExist;
        }
        if (i == 1) {
            return Normal;
        }
        if (i == 2) {
            return Canceling;
        }
        if (i != 3) {
            return null;
        }
        return Closed;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }

    /**
     * Wire adapter that decodes each integer by delegating to BulletinStatus.fromValue.
     */
    private static final class BulletinStatusAdapter extends EnumAdapter<BulletinStatus> {
        BulletinStatusAdapter() {
            super(BulletinStatus.class);
        }

        @Override // com.squareup.wire.EnumAdapter
        protected BulletinStatus fromValue(int i) {
            return BulletinStatus.fromValue(i);
        }
    }
}
