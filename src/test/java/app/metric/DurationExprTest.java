/*
 * Evaluates a duration expression built from the pair end, start over a timing namespace that
 * holds those two points. In the plain case the result is 250 minus 100, which is 150. When a
 * reset namespace holds a point at 200, between start and end, the result becomes 250 minus 200,
 * which is 50, so the duration counts from the reset.
 */
package app.metric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.mdm.ErrorCollector;
import org.json.JSONArray;
import org.junit.Test;
import timing.TimingNamespace;

public class DurationExprTest {
    private static TimingNamespace pageWith(long start, long end) {
        TimingNamespace ns = new TimingNamespace();
        ns.addPoint("start", "");
        ns.addPoint("end", "");
        ns.getPoint("start").setTimestamp(start);
        ns.getPoint("end").setTimestamp(end);
        return ns;
    }

    private static DurationExpr endMinusStart() throws Exception {
        DurationExpr expr = new DurationExpr(new JSONArray("[\"end\", \"start\"]"));
        // parse must succeed before evaluate is called; otherwise the helper fails the test.
        assertTrue(expr.parse(new ErrorCollector()));
        return expr;
    }

    @Test
    public void durationIsEndMinusStart() throws Exception {
        assertEquals(Long.valueOf(150L), endMinusStart().evaluate(pageWith(100L, 250L)));
    }

    @Test
    public void resetPointBetweenStartAndEndMovesTheStart() throws Exception {
        TimingNamespace ns = pageWith(100L, 250L);
        TimingNamespace reset = ns.getNamespace(TimingNamespace.companion.getResetKey(), true);
        reset.addPoint("reload", "");
        reset.getPoint("reload").setTimestamp(200L);
        assertEquals(Long.valueOf(50L), endMinusStart().evaluate(ns));
    }
}
