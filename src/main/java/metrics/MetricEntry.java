package metrics;

/**
 * Labelled amount that carries a payload of type T, returned by getPayload.
 */
public class MetricEntry<T> {

    private double amount;
    private String label;

    private T t;

    public MetricEntry(String label, double amount, T t) {
        this.label = label;
        this.amount = amount;
        this.t = t;
    }

    public String getLabel() {
        return label;
    }

    public double getAmount() {
        return amount;
    }

    public T getPayload() {
        return t;
    }
}
