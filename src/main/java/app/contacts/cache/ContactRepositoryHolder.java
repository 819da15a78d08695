/*
 * Supplies one process-wide ContactRepository that is built lazily on the first getRepository
 * call. The initializer opens the contacts database from the app context and wraps its DAO in
 * SnailUserRepository. Unless the app key reports a local test, it also wraps that repository in
 * UserDaoErrorReporter, backed by a DbErrorReporter tagged "SNAIL_USER". That reporter gets a
 * supplier of current storage info and a callback that deletes the contacts database.
 */
package app.contacts.cache;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.contacts.impl.database.ContactsDatabase;
import com.ss.android.ugc.aweme.utils.StorageUtils;

import app.cache4.SnailUserDao;
import app.cache4.SnailUserRepository;
import app.meta.AppContext;

import dbmonitor.DbErrorReporter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactRepositoryHolder {

    public static final app.contacts.cache.ContactRepositoryHolder INSTANCE =
            new app.contacts.cache.ContactRepositoryHolder();

    /**
     * kotlin.lazy with no mode argument is synchronized, so concurrent first callers share one
     * initialization, and the first successful result is cached for every later call.
     */
    private static final Lazy repositoryLazy =
            LazyKt.lazy(ContactRepositoryInitializer.instance);

    private app.contacts.cache.ContactRepository resolveRepository() {
        return (ContactRepository) repositoryLazy.getValue();
    }

    static final class ContactRepositoryInitializer
            extends Lambda<ContactRepository>
            implements Function0<ContactRepository> {

        ContactRepositoryInitializer() {
            super(0);
        }

        @Override
        public ContactRepository invoke() {
            // Opening the database needs the application context, so the first getRepository call
            // must come after AppContext holds one.
            SnailUserDao dao = ContactsDatabase.Companion.getDatabase(AppContext.INSTANCE.getContext()).getContactsDao();
            ContactRepository repository = new SnailUserRepository(dao);
            // Local-test builds get the bare repository, with no error reporting around DAO calls.
            if (!App.holder.getAppKey().isLocalTest()) {
                // mask 24: the last two constructor arguments take their defaults
                repository = new UserDaoErrorReporter(
                        repository,
                        new DbErrorReporter(
                                "SNAIL_USER",
                                CurrentUserProvider.instance,
                                ContactsDbReset.instance,
                                null,
                                null,
                                24,
                                null
                        )
                );
            }
            return repository;
        }

        public static final ContactRepositoryInitializer instance =
                new ContactRepositoryInitializer();

        /**
         * Reads storage info fresh from the app context on each invocation rather than once when
         * the reporter is built.
         */
        static final class CurrentUserProvider
                extends Lambda<StorageUtils.StorageInfo>
                implements Function0<StorageUtils.StorageInfo> {

            CurrentUserProvider() {
                super(0);
            }

            @Override
            public final StorageUtils.StorageInfo invoke() {
                return StorageUtils.getStorageInfo(AppContext.INSTANCE.getContext());
            }

            public static final CurrentUserProvider instance = new CurrentUserProvider();
        }

        /**
         * Reset callback for the error reporter: each invocation deletes the whole contacts
         * database and returns Unit.
         */
        static final class ContactsDbReset extends Lambda implements Function0 {

            ContactsDbReset() {
                super(0);
            }

            @Override
            public Object invoke() {
                clearDatabase();
                return Unit.INSTANCE;
            }

            public final void clearDatabase() {
                ContactsDatabase.Companion.deleteDatabase();
            }

            public static final ContactsDbReset instance = new ContactsDbReset();
        }
    }

    /**
     * The first call runs the initializer; later calls return the cached repository without
     * touching the database setup again.
     */
    public static ContactRepository getRepository() {
        return INSTANCE.resolveRepository();
    }

    private ContactRepositoryHolder() {
    }
}
