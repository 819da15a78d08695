// Stand-in for the IM SDK's QueryResult model (an outside SDK): a message query's result (passed on only).
package com.bytedance.im.core.model;

public class QueryResult {
}
