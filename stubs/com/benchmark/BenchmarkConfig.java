// Stand-in for the device-benchmark SDK's result configuration (the device's scores); a type only,
// as no benchmark runs here.
package com.benchmark;

public class BenchmarkConfig {
}
