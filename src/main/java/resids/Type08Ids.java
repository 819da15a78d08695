/*
 * Holds int id constants, each named by its own value written in hexadecimal.
 */
package resids;

public final class Type08Ids {
    public static final int ID_7F08000E = 2131230734;
    public static final int ID_7F08000F = 2131230735;
}
