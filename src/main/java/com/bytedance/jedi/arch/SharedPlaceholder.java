/*
 * Memberless singleton; the private constructor leaves INSTANCE as its only instance.
 */
package com.bytedance.jedi.arch;

final class SharedPlaceholder {

    public static final SharedPlaceholder INSTANCE = new SharedPlaceholder();

    private SharedPlaceholder() {
    }
}
