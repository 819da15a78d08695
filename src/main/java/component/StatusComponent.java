package component;

import com.google.gson.annotations.SerializedName;

/** The status part of a card message (request.SendMessageRequest): the state of the post it shares. */
public final class StatusComponent {
    @SerializedName("status")
    private LongPressPopupProvider status;

    public StatusComponent(LongPressPopupProvider status) {
        this.status = status;
    }

    public LongPressPopupProvider getStatus() {
        return status;
    }
}
