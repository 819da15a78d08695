/*
 * Holds int id constants, each named by its own value written in hexadecimal.
 */
package resids;

public final class Type0dIds {
    public static final int ID_7F0D008C = 2131558540;
    public static final int ID_7F0D008D = 2131558541;
    public static final int ID_7F0D008E = 2131558542;
}
