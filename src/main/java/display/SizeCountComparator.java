/*
 * Orders map entries by their Integer values in ascending order; evictExcess sorts with it so the
 * least frequent sizes come first.
 */
package display;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class SizeCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Object t1 = ((Map.Entry)a).getValue();
        Object t2 = ((Map.Entry)b).getValue();
        return ComparisonsKt.compareValues((Integer)t1, (Integer)t2);
    }
}
