/*
 * Access points for the message database helper, the user database and the service container.
 */
package app.services2;

import im.db.ImDbHelper;
import im.db.SqlDatabase;

public interface ImServices {
	ImDbHelper getMessageService();
	SqlDatabase getUserService();
	ServiceContainer getContainer();
}
