/*
 * Groups metric entries under a name, weight, unit and tags, keeping the entries array as passed
 * in. At construction it also builds labelPairs, one label-and-amount pair per entry in array
 * order.
 */
package metrics;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class MetricGroup<T> {
    private String name;
    private double weight;
    private String unit;
    private MetricEntry<T>[] entries;
    private String[] tags;
    /**
     * Filled once in the constructor; nothing else in this class changes it.
     */
    private List<Pair<String, Float>> labelPairs = new ArrayList<Pair<String, Float>>();

    public MetricGroup(String name, double weight, String unit, String[] tags, MetricEntry<T>... entries) {
        this.name = name;
        this.weight = weight;
        this.unit = unit;
        this.tags = tags;
        this.entries = entries;
        // An empty entries array leaves labelPairs empty.
        for (MetricEntry metricEntry : entries) {
            this.labelPairs.add(new Pair(metricEntry.getLabel(), Double.valueOf(metricEntry.getAmount())));
        }
    }

    public String getName() {
        return name;
    }

    public double getWeight() {
        return weight;
    }

    public MetricEntry<T>[] getEntries() {
        return entries;
    }

    public String getUnit() {
        return unit;
    }

    public String[] getTags() {
        return tags;
    }
}
