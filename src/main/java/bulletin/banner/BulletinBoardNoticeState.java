/*
 * Immutable pair of flags, isUnsubscribe and isSubscribe, used as fragment state. Both default to
 * false: the no-argument and mask constructors supply those defaults. copyDefault keeps chosen
 * fields from an existing state. Equality compares both flags.
 */
package bulletin.banner;

import app.subscribe.AssemFragmentState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BulletinBoardNoticeState implements AssemFragmentState {
    private final boolean isUnsubscribe;

    private final boolean isSubscribe;

    public BulletinBoardNoticeState(boolean isUnsubscribe, boolean isSubscribe) {
        this.isUnsubscribe = isUnsubscribe;
        this.isSubscribe = isSubscribe;
    }


    /**
     * Bit 1 of mask forces isUnsubscribe to false and bit 2 forces isSubscribe to false, ignoring
     * the passed values. Mask 3, as the no-argument constructor uses, therefore gives false and
     * false.
     */
    public  BulletinBoardNoticeState(
            boolean isUnsubscribe, boolean isSubscribe,
            int mask, DefaultConstructorMarker defaultMarker) {
        this(
                (mask & 1) != 0 ? false : isUnsubscribe, (mask & 2) != 0 ? false : isSubscribe
        );
    }

    public  final  boolean isUnsubscribe()
    {
                return  this.isUnsubscribe;
    }

    public  final  boolean isSubscribe()
    {
                return  this.isSubscribe;
    }

    public BulletinBoardNoticeState() {
        this(false, false,
                3, (DefaultConstructorMarker)null);
    }

    /**
     * Set bits keep the old value: bit 1 isUnsubscribe, bit 2 isSubscribe. For example,
     * copyDefault(state, false, true, 1, null) keeps state's isUnsubscribe and sets isSubscribe to
     * true.
     */
    public static BulletinBoardNoticeState copyDefault(BulletinBoardNoticeState state, boolean isUnsubscribe, boolean isSubscribe, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isUnsubscribe = state.isUnsubscribe;
        }

        if ((mask & 2) != 0) {
            isSubscribe = state.isSubscribe;
        }

        return state.copy(isUnsubscribe, isSubscribe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof BulletinBoardNoticeState)) {
            return false;
        } else {
            BulletinBoardNoticeState other = (BulletinBoardNoticeState)obj;
            if (this.isUnsubscribe != other.isUnsubscribe) {
                return false;
            } else {
                return this.isSubscribe == other.isSubscribe;
            }
        }
    }

    public final BulletinBoardNoticeState copy(boolean isUnsubscribe, boolean isSubscribe)
    {
                return  new BulletinBoardNoticeState(isUnsubscribe, isSubscribe);
    }

    @Override
    public int hashCode() {
        int unsubscribeBit = this.isUnsubscribe ? 1 : 0;
        // Each flag counts as 0 or 1, and the first is weighted by 31. So (true, false) gives 31,
        // (false, true) gives 1 and (true, true) gives 32, and no two of the four states share a
        // hash.
        int result = (unsubscribeBit != 0 ? 1 : unsubscribeBit) * 31;
        int subscribeBit = this.isSubscribe ? 1 : 0;
        return result + (subscribeBit == 0 ? subscribeBit : 1);

    }

    @Override
    public String toString() {
        return "BulletinBoardNoticeState(isUnsubscribe=" + this.isUnsubscribe + ", isSubscribe=" + this.isSubscribe + ')';
    }
}
