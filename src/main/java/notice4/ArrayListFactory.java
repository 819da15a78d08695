/*
 * Supplies a new, empty ArrayList of IdListCallback each time it is invoked; NoticeRepository
 * passes the shared INSTANCE to lazy to build its cached list.
 */
package notice4;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import notice.tracking.IdListCallback;

final class ArrayListFactory extends Lambda<List<IdListCallback>> implements Function0<List<IdListCallback>> {
    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    @Override
    public final List<IdListCallback> invoke() {
        return new ArrayList<>();
    }

    ArrayListFactory() {
        super(0);
    }
}
