package app.data;

import app.chat.fake.IMMessage;
import app.chat.fake.MessageChangePayload;
import diff.DiffItem;

/**
 * A chat list item that wraps one message; each subclass is one kind of item. Two items are the
 * same row when they are of one kind and wrap the same message (uuid); a changed row rebinds the
 * parts MessageChangePayload names.
 */
public abstract class DataValue implements DiffItem {

    public abstract IMMessage getData();

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return other != null && other.getClass() == getClass()
                && String.valueOf(getData().getMessage().getUuid()).equals(((DataValue) other).getData().getMessage().getUuid());
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return areItemsTheSame(other) && getData().getMessage() == ((DataValue) other).getData().getMessage()
                && getChangePayload(other) == null;
    }

    @Override
    public Object getChangePayload(DiffItem other) {
        return other instanceof DataValue ? MessageChangePayload.between(getData(), ((DataValue) other).getData()) : null;
    }
}
