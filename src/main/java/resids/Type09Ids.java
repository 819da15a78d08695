/*
 * Holds int id constants, each named by its own value written in hexadecimal.
 */
package resids;

public final class Type09Ids {
    public static final int ID_7F0900A1 = 2131296417;
    public static final int ID_7F090245 = 2131296837;
}
