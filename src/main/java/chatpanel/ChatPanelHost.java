package chatpanel;

import androidx.lifecycle.MutableLiveData;

/**
 * The state a chat input panel shares with its input: the hint text and the maximum text length
 * the input shows. The chat has one input panel at a time, so every owner shares one host.
 */
public final class ChatPanelHost {
    private static final ChatPanelHost SHARED = new ChatPanelHost();

    private final MutableLiveData<String> hintState = new MutableLiveData<>();
    private final MutableLiveData<Integer> maxLengthState = new MutableLiveData<>();

    private ChatPanelHost() {
    }

    public static ChatPanelHost from(Object owner) {
        return SHARED;
    }

    public MutableLiveData<String> getHintState() {
        return hintState;
    }

    public MutableLiveData<Integer> getMaxLengthState() {
        return maxLengthState;
    }
}
