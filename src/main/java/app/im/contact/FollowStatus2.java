/*
 * Maps follow relations to fixed integer codes; getValue, not ordinal, gives the code, with
 * UNKNOWN at -1 and no constant for 3.
 */
package app.im.contact;

public enum FollowStatus2 {
    UNKNOWN(-1),
    NO_RELATION(0),
    FOLLOWING(1),
    FOLLOW_EACH_OTHER(2),
    FOLLOW_REQUEST(4);
    
    private final int value;

    private FollowStatus2(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
