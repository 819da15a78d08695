/*
 * Maps a ban status name to the integer code carried in JSON, read through getValue.
 */
package app.component.model;

public enum BanStatus {

    IS_BANNED(1);


    private final int value;

    private BanStatus(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
