/*
 * Parses the built-in metrics configuration and checks that its u_tp metric is the gap between the
 * spark.start and spark.end timing points: 400 minus 100 gives 300.
 */
package app.mdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import timing.TimingNamespace;

public class MdmParserTest {
    @Test
    public void defaultTemplateReportsPageDurationFromTimingPoints() throws Exception {
        MetricsTemplate template = MdmParser.instance.parseText(DefaultMetricsConfig.instance.getDefaultConfig());
        assertFalse(template.hasErrors());
        TimingNamespace ns = new TimingNamespace();
        ns.addPoint("spark.start", "");
        ns.addPoint("spark.end", "");
        ns.getPoint("spark.start").setTimestamp(100L);
        ns.getPoint("spark.end").setTimestamp(400L);
        // Only u_tp is read from the resulting JSON; the false flag is passed as it stands.
        JSONObject metrics = template.toJson(ns, false);
        assertEquals(300L, metrics.getLong("u_tp"));
    }
}
