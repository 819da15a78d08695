/*
 * Empty final class with no fields, methods or behavior.
 */
package com.bytedance.snail.profile.impl.platform.component.protocol;

public final class ProfileFragmentScope {
}
