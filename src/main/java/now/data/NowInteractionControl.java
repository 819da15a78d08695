/*
 * Mutable JSON-mapped set of interaction switches: three booleans that disable likes, comments and
 * reactions, and two integer blur actions for comments and likes. It has no explicit constructor,
 * so an instance starts with every flag false and both actions 0 until its fields are filled.
 */
package now.data;

import java.io.Serializable;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

public final class NowInteractionControl implements Serializable {
    @SerializedName("disable_like")
    private boolean disableLike;
    @SerializedName("disable_comment")
    private boolean disableComment;
    @SerializedName("disable_reaction")
    private boolean disableReaction;
    @SerializedName("blur_comment_action")
    private int blurCommentAction;
    @SerializedName("blur_like_action")
    private int blurLikeAction;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NowInteractionControl)) {
            return false;
        }

        NowInteractionControl other = (NowInteractionControl) obj;
        // All five fields must match, and the checks stop at the first difference.
        if (this.disableLike != other.disableLike) {
            return false;
        }
        if (this.disableComment != other.disableComment) {
            return false;
        }
        if (this.disableReaction != other.disableReaction) {
            return false;
        }
        if (this.blurCommentAction != other.blurCommentAction) {
            return false;
        }
        if (this.blurLikeAction != other.blurLikeAction) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each boolean contributes 1 when true and 0 when false. Flipping only disableLike changes
        // the hash by 31 to the power 4, because that term is multiplied by 31 four times before
        // the end.
        int likeHash = this.disableLike ? 1 : 0;
        int commentHash = this.disableComment ? 1 : 0;
        int reactionHash = this.disableReaction ? 1 : 0;

        return ((((likeHash * 31 + commentHash) * 31 + reactionHash) * 31 + CompatHelper.identityInt(this.blurCommentAction)) * 31 + CompatHelper.identityInt(this.blurLikeAction));
    }

    @Override
    public String toString() {
        return "NowInteractionControl(disableLike="
                + this.disableLike
                + ", disableComment="
                + this.disableComment
                + ", disableReaction="
                + this.disableReaction
                + ", blurCommentAction="
                + this.blurCommentAction
                + ", blurLikeAction="
                + this.blurLikeAction
                + ")";
    }
}
