/*
 * Abstract base of the recommendation states; subclasses call the marker constructor with null.
 */
package reply.sticker;

public abstract class RecommendationState {
    private RecommendationState() {
    }

    public RecommendationState(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
