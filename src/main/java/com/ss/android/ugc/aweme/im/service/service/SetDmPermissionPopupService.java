/*
 * Declares the vocabulary of a direct-message permission popup: the actions a user can take with
 * their numeric codes, the selectable permission levels, and two callback interfaces. Levels map
 * onto the analytics audience type through toAnalyticsType, which is how a chosen level reaches
 * analytics code. PopupCallback reports the settings request, permission changes, actions with
 * entered text and raw input, while PopupActionListener receives only actions.
 */
package com.ss.android.ugc.aweme.im.service.service;

import android.content.Context;

import com.ss.android.ugc.aweme.im.service.analytics.IRemindUsersAnalytics;

import kotlin.NoWhenBranchMatchedException;

public interface SetDmPermissionPopupService {

    enum PopupAction {
        CLICK_BACKGROUND(0),
        CLICK_CLOSE_BUTTON(1),
        CLICK_RED_BUTTON(2),
        /**
         * The codes are 0, 1, 2 and 4; no action uses 3.
         */
        CLICK_LEARN_MORE(4);

        private final int code;

        PopupAction(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }

    enum PermissionLevel {
        EVERYONE,
        EVERYONE_CREATORS,
        MAF,
        FRIENDS,
        FRIENDS_BEFORE_SEND,
        NO_ONE;

        /**
         * Every level returns 0, so this code cannot tell levels apart; use toAnalyticsType or the
         * enum itself to distinguish them.
         */
        public final int getCode() {
            switch (this) {
                case EVERYONE:
                case EVERYONE_CREATORS:
                case FRIENDS:
                case FRIENDS_BEFORE_SEND:
                case MAF:
                case NO_ONE:
                    return 0;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public final IRemindUsersAnalytics.MessageAudience toAnalyticsType() {
            // Six levels fold into four audiences: both EVERYONE variants map to EVERYONE, both
            // FRIENDS variants to FRIENDS, MAF to SUGGESTED_FRIENDS and NO_ONE to NO_ONE. All six
            // constants are listed, so the default branch cannot be reached.
            switch (this) {
                case EVERYONE:
                case EVERYONE_CREATORS:
                    return IRemindUsersAnalytics.MessageAudience.EVERYONE;
                case FRIENDS:
                case FRIENDS_BEFORE_SEND:
                    return IRemindUsersAnalytics.MessageAudience.FRIENDS;
                case MAF:
                    return IRemindUsersAnalytics.MessageAudience.SUGGESTED_FRIENDS;
                case NO_ONE:
                    return IRemindUsersAnalytics.MessageAudience.NO_ONE;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    interface PopupCallback {
        void onShowPermissionSettings(Context context, PermissionLevel selectedLevel);

        void onPermissionChanged(PermissionLevel newValue);

        void onActionWithText(PopupAction action, String input);

        void onInput(String input);
    }

    interface PopupActionListener {
        void onAction(PopupAction action);
    }
}
