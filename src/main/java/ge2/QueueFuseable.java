package ge2;

/**
 * Extends the SimpleQueue contract with requestFusion(int mode), returning an int.
 */
public interface QueueFuseable<T> extends SimpleQueue<T> {
    int requestFusion(int mode);
}
