// Stand-in for the IM SDK's filter-result callback (an outside SDK): handed to a list-query observer
// with each result.
package com.bytedance.im.core.model;

public interface FilterResultCallback {
}
