// Stand-in for the device-benchmark SDK's native context port (the runtime config holds one; no native benchmark runs here).
package com.benchmark.runtime.nativePort;

public final class ByteBenchContextPort {
}
