package reply.sticker;

public abstract class RecommendationState {
    private RecommendationState() {
    }

    /**
     * The argument is ignored; subclasses pass null.
     */
    public RecommendationState(rf2.h_2 defaultConstructorMarker) {
        this();
    }
}
