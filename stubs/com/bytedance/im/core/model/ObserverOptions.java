// Stand-in for the IM SDK's observer options (an outside SDK): how observers are told of messages; the
// code only makes the default one.
package com.bytedance.im.core.model;

public class ObserverOptions {
}
