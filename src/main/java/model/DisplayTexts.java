package model;

import app.feed.model.ReviewResult;

/**
 * The review notices a moment shows: the primary one under the moment (the review tip) and the
 * secondary one over its cover.
 */
public final class DisplayTexts {
    private final String primaryText;
    private final String secondaryText;

    public DisplayTexts(String primaryText, String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /** The notices of a review result; none without one. */
    public static DisplayTexts of(ReviewResult review) {
        if (review == null) {
            return new DisplayTexts(null, null);
        }
        return new DisplayTexts(review.getVideoDetailNotice(), review.getCoverNotice());
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }
}
