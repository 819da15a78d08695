/*
 * Converts between int codes and ConsumeType, using Increment for any code that fromValue maps to
 * null.
 */
package sync.util;

import com.bytedance.sync.v2.protocal.ConsumeType;

public class ConsumeTypeUtil {

    public static ConsumeType toConsumeType(int value){
        ConsumeType consumeType = ConsumeType.fromValue(value);
        return consumeType != null ? consumeType : ConsumeType.Increment;
    }

    /**
     * Unlike toConsumeType, this has no fallback: a null argument throws NullPointerException.
     */
    public static int toValue(ConsumeType consumeType) {
        return consumeType.getValue();
    }
}
