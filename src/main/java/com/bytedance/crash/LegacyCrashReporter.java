/*
 * Deprecated type adding no members to a KeyedStore of CrashType keys and AttachUserData values.
 */
package com.bytedance.crash;

import common.KeyedStore;

@Deprecated
public class LegacyCrashReporter extends KeyedStore<CrashType, AttachUserData> {
}
