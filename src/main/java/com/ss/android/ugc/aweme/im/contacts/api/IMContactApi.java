/*
 * Gives callers one lazily created contacts module, an IMContactImpl. The static getters on the
 * interface and on its companion all end in the same double-checked holder. profileService returns
 * the shared ProfileService unless an implementation overrides it.
 */
package com.ss.android.ugc.aweme.im.contacts.api;

import com.ss.android.ugc.aweme.im.contacts.api.service.IIMMafService;
import com.ss.android.ugc.aweme.im.contacts.api.service.IMUserService;
import com.ss.android.ugc.aweme.im.contacts.api.service.ProfileService;
import com.ss.android.ugc.aweme.im.contacts.impl.IMContactImpl;

/** The IM contacts module: the services it offers to the rest of the app. */
public interface IMContactApi {
    IIMMafService getMafService();

    IMUserService getUserService();

    static IMContactApi getInstance() {
        return IMContactApiCompanion.getInstance();
    }

    /** The same as getInstance. */
    static IMContactApi get() {
        return getInstance();
    }

    default ProfileService profileService() {
        return ProfileService.INSTANCE;
    }

    /** Reaches the one contacts module. */
    final class IMContactApiCompanion {
        /**
         * volatile, so a thread that reads the field without the lock sees a fully constructed
         * instance.
         */
        private static volatile IMContactApi instance;

        private IMContactApiCompanion() {
        }

        public static IMContactApi getInstance() {
            if (instance == null) {
                synchronized (IMContactApiCompanion.class) {
                    // The second check runs under the lock, so two threads that both pass the
                    // first check still create only one instance.
                    if (instance == null) {
                        instance = new IMContactImpl();
                    }
                }
            }
            return instance;
        }

        public static IMContactApi get() {
            return getInstance();
        }
    }
}
