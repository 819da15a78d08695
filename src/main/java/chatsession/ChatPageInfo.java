package chatsession;

/**
 * The analytics info of the open chat page (IMAnalyticsUtil.getChatSessionInfo): how it was entered,
 * the traffic it came from, extra info, and whether it is a recommended chat or a TCM chat.
 */
public final class ChatPageInfo {
    private final String enterMethod;
    private final String trafficType;
    private final String extraInfo;
    private final boolean recommendedChat;
    private final boolean tcm;

    public ChatPageInfo(String enterMethod, String trafficType, String extraInfo, boolean recommendedChat, boolean tcm) {
        this.enterMethod = enterMethod;
        this.trafficType = trafficType;
        this.extraInfo = extraInfo;
        this.recommendedChat = recommendedChat;
        this.tcm = tcm;
    }

    public String getEnterMethod() {
        return enterMethod;
    }

    public String getTrafficType() {
        return trafficType;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public boolean isRecommendedChat() {
        return recommendedChat;
    }

    public boolean isTcm() {
        return tcm;
    }
}
