/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package com.bytedance.crash;

public abstract class CrashBase {

}
