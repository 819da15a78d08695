/*
 * Converts between int codes and TopicType. Codes that fromValue maps to null become SpecTopic,
 * and a null TopicType converts to SpecTopic's code.
 */
package sync.util;

import com.bytedance.sync.v2.protocal.TopicType;

public class TopicTypeUtil {

    public static TopicType toTopicType(int value){
        TopicType consumeType = TopicType.fromValue(value);
        return consumeType != null ? consumeType : TopicType.SpecTopic;
    }

    public static int toValue(TopicType topicType) {
        return topicType != null ? topicType.getValue() : TopicType.SpecTopic.getValue();
    }
}
