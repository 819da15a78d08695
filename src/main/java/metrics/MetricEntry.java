/*
 * Holds one labelled numeric amount together with a typed payload. The fields are set only by the
 * constructor and read through getters.
 */
package metrics;

public class MetricEntry<T> {

    private double amount;
    private String label;

    private T payload;

    public MetricEntry(String label, double amount, T payload) {
        this.label = label;
        this.amount = amount;
        this.payload = payload;
    }

    public String getLabel() {
        return label;
    }

    public double getAmount() {
        return amount;
    }

    public T getPayload() {
        return payload;
    }
}
