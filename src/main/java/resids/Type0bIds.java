/*
 * Holds an int id constant named by its own value written in hexadecimal.
 */
package resids;

public final class Type0bIds {
    public static final int ID_7F0B003F = 2131427391;
}
