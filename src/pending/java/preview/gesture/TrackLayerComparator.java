package preview.gesture;

import com.bytedance.ies.nle.editor_jni.NLETrack;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TrackLayerComparator<T> implements Comparator<T> {


    /**
     * Sorts by m() in descending order; tracks where C() is true sort last. Equal keys keep their
     * input order.
     */
    @Override
    public int compare(T t, T t1) {
        int l;
        NLETrack nleTrack = (NLETrack) t1;
        int r;
        NLETrack nleTrack2 = (NLETrack) t;

        l = nleTrack.C() ? Integer.MIN_VALUE : nleTrack.m();
        r = nleTrack2.C() ? Integer.MIN_VALUE : nleTrack2.m();
        return ComparisonsKt.compareValues(l, r);
    }
}
