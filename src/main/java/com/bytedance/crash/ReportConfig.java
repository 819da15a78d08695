/*
 * Deprecated empty type; ExceptionReporter keeps a single instance as its default filter.
 */
package com.bytedance.crash;

@Deprecated
public class ReportConfig {

}
