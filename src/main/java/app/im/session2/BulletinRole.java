/*
 * Maps each bulletin role constant to the string value it carries, read through getValue.
 */
package app.im.session2;

public enum BulletinRole {
    /**
     * getValue returns the lowercase string given here, not the constant's name.
     */
    BULLETIN_BOARD_CREATOR("bulletin_board_creator");

    private final String value;

    BulletinRole(String str) {
        value = str;
    }

    public final String getValue() {
        return value;
    }
}
