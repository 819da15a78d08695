package app.config;

import java.io.Serializable;
import java.util.List;

/**
 * Both the params list and its Integer elements may be null, so check before unboxing.
 */
public final class ItemParams implements Serializable {
    @q21.c_2("params")
    private List<Integer> params;
    @q21.c_2("package")
    private PackageInfo2 packageInfo;
}
