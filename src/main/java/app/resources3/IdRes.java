/*
 * Names R.id.sheet_container as sheetContainerId so callers in this package can refer to it.
 */
package app.resources3;

public final class IdRes {
    public static final int sheetContainerId = R.id.sheet_container;
}
