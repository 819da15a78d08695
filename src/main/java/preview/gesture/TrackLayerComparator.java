package preview.gesture;

import com.bytedance.ies.nle.editor_jni.NLETrack;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TrackLayerComparator<T> implements Comparator<T> {


    /**
     * Sorts by layer in descending order; main tracks sort last. Equal keys keep their
     * input order.
     */
    @Override
    public int compare(T t, T t1) {
        int l;
        NLETrack nleTrack = (NLETrack) t1;
        int r;
        NLETrack nleTrack2 = (NLETrack) t;

        l = nleTrack.getMainTrack() ? Integer.MIN_VALUE : nleTrack.getLayer();
        r = nleTrack2.getMainTrack() ? Integer.MIN_VALUE : nleTrack2.getLayer();
        return ComparisonsKt.compareValues(l, r);
    }
}
