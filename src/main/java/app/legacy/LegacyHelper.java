/*
 * Deprecated subclass of BaseHelper that declares no members of its own.
 */
package app.legacy;

@Deprecated
public class LegacyHelper extends helperbase.BaseHelper {
}
