/*
 * Gives Java code the DoubleNickNameView styleable array and the indexes of its ownerName and
 * replyName attributes within it.
 */
package feedres;

import com.bytedance.snail.R;

/** Attributes of the feed's views (res/values/part2_attrs.xml). */
public final class Styleables {
    public static final int[] DoubleNickNameView = R.styleable.DoubleNickNameView;
    public static final int ownerName = R.styleable.DoubleNickNameView_ownerName;
    public static final int replyName = R.styleable.DoubleNickNameView_replyName;

    private Styleables() {
    }
}
