/*
 * Stateless singleton for the no-recommendation case; the view-model state uses it as its default.
 */
package reply.sticker;

public final class RecommendationIdle extends RecommendationState {
    public static final RecommendationIdle INSTANCE = new RecommendationIdle();

    private RecommendationIdle() {
        super(null);
    }
}
