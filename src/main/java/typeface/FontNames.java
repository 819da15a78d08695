/*
 * Font name keys that TypefaceManager.getTypefaceByName matches.
 */
package typeface;

public class FontNames {
    public static String REGULAR = "regular";
    public static String BOLD = "bold";
    public static String MEDIUM = "medium";
    public static String BLACK = "black";
}
