// Stand-in for the device-benchmark SDK's loader: there is no benchmark library to load here.
package com.benchmark;

public final class BenchmarkLoader {
    private BenchmarkLoader() {
    }

    public static void load() {
    }
}
