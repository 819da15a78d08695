/*
 * Implements ImSessionCallback by forwarding every call unchanged to the matching static command
 * on ImServices.ImCommands, returning its result where there is one. It keeps no state of its own.
 */
package gallania;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import im.user.ImSessionCallback;
import im.contacts.helper.ImServices;

public final class GallaNiaBridge implements ImSessionCallback {

    @Override
    public void close() {
        ImServices.ImCommands.close();
    }

    @Override
    public void start() {
        ImServices.ImCommands.start();
    }

    @Override
    public String getUserTitle(IMUser user) {
        return ImServices.ImCommands.getUserTitle(user);
    }

    @Override
    public String getTitleForId(String id) {
        return ImServices.ImCommands.getTitleForId(id);
    }

    @Override
    public void select(String id) {
        ImServices.ImCommands.select(id);
    }
}
