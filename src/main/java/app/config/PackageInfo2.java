package app.config;

import java.io.Serializable;

/**
 * Holds one package string per platform; either one may be null.
 */
public final class PackageInfo2 implements Serializable {
    @q21.c_2("Android")
    private String androidPackage;
    @q21.c_2("iOS")
    private String iosPackage;
}
