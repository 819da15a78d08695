/*
 * Holds int id constants, each named by its own value in hexadecimal, though not listed in numeric
 * order.
 */
package resids;

public final class Type12Ids {
    public static final int ID_7F12003B = 2131886139;
    public static final int ID_7F120B83 = 2131889027;
    public static final int ID_7F120041 = 2131886145;
    public static final int ID_7F120042 = 2131886146;
}
