/*
 * Base host class that answers the optional host queries with false or null defaults, so a
 * subclass only has to implement the remaining ImClientHost methods.
 */
package im.core.client;

import com.bytedance.im.core.model.Conversation;

import java.util.Comparator;

public abstract class ImClientAdapter implements ImClientHost {
    @Override
    public boolean isInitDisabled() {
        return false;
    }

    @Override
    public boolean isReadReceiptEnabled() {
        return false;
    }

    @Override
    public SyncResponse getDefaultSort() {
        return null;
    }

    @Override
    public boolean isNewUser() {
        return false;
    }

    @Override
    public boolean isDowngradeEnabled() {
        return false;
    }

    @Override
    public Comparator<Conversation> getMessageComparator() {
        return null;
    }
}
