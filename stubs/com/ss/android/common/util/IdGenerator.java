// Stand-in for the common utility SDK's id generator (an outside SDK): a random UUID per call.
package com.ss.android.common.util;

import java.util.UUID;

public final class IdGenerator {
    private IdGenerator() {
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }
}
