/*
 * Builds each of its three services from the shared client core on first request, then returns
 * that same instance afterwards. Kotlin's lazy, in its default synchronized mode, runs each
 * factory at most once, even with concurrent callers.
 */
package app.services2;

import kotlin.Lazy;
import kotlin.LazyKt;

import im.core.client.ImClientCore;
import im.db.ImDbHelper;
import im.db.SqlDatabase;
import im.db.UserSqlDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ImServicesImpl implements ImServices {
	private final ImClientCore clientContext;
	private final Lazy messageServiceLazy;
	private final Lazy userServiceLazy;
	private final Lazy containerLazy;

	public ImServicesImpl(ImClientCore clientContext) {
		// Rejects a null client core before any factory can capture it.
		Intrinsics.checkNotNullParameter(clientContext, "clientContext");
		this.clientContext = clientContext;
		this.messageServiceLazy = LazyKt.lazy(() -> new ImDbHelper(getClientContext(this)));
		this.userServiceLazy = LazyKt.lazy(() -> new UserSqlDatabase(getClientContext(this)));
		this.containerLazy = LazyKt.lazy(() -> new ServiceContainerImpl(getClientContext(this)));
	}

	@Override
	public ImDbHelper getMessageService() {
		return (ImDbHelper) this.messageServiceLazy.getValue();
	}

	@Override
	public SqlDatabase getUserService() {
		return (SqlDatabase) this.userServiceLazy.getValue();
	}

	@Override
	public ServiceContainer getContainer() {
		return (ServiceContainer) this.containerLazy.getValue();
	}

    /**
     * Static accessor that the factory lambdas use to read the stored client core.
     */
    public static final ImClientCore getClientContext(ImServicesImpl imServices) {
        return imServices.clientContext;
    }
}
