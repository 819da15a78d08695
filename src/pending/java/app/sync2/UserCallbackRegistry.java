package app.sync2;

import com.ss.android.ug.bus.UgCallbackCenter;

import userevent.FollowEvent;
import userevent.RelationEvent;
import userevent.StatusEvent;

/**
 * Registers relation, follow and status callbacks, and exposes the sec uid string.
 */
public interface UserCallbackRegistry {
   void addRelationListener(UgCallbackCenter.Callback<RelationEvent> listener);

   void addFollowListener(UgCallbackCenter.Callback<FollowEvent> listener);

   void addStatusListener(UgCallbackCenter.Callback<StatusEvent> listener);

   String getSecUid();
}
