/*
 * Maps each AccessLevel value, such as those getPhotoAccess returns, to a fixed integer code:
 * NO_ACCESS 0, FULL_ACCESS 1, PART_ACCESS 2 and GO_SETTING 3; an unmatched value throws
 * NoWhenBranchMatchedException.
 */
package app.permission;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoAccessKt {

    public static final int toCode(AccessLevel accessLevel) {
        Intrinsics.checkNotNullParameter(accessLevel, "<this>");
        int code;
        switch (accessLevel) {
            case NO_ACCESS:
                code = 0;
                break;
            case FULL_ACCESS:
                code = 1;
                break;
            case PART_ACCESS:
                code = 2;
                break;
            case GO_SETTING:
                code = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return code;
    }


}
