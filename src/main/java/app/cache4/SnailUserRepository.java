/*
 * Adapts the ContactRepository contract to the Room DAO by converting IMUser objects to and from
 * SnailUserEntity through SnailUserConverter. Each method takes a Continuation but never suspends:
 * it calls the blocking DAO directly and returns its result, or Unit, so the database work runs on
 * the caller's thread.
 */
package app.cache4;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.utils.StringUtils;

import app.contacts.cache.ContactRepository;
import app.snail.user.SnailUserConverter;
import app.snail.user.SnailUserEntity;
import app.storage3.SnailLogger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;


import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SnailUserRepository implements ContactRepository {

	public static final Companion Companion = new Companion(null);
	
	private final SnailUserDao dao;
	
	public SnailUserRepository(SnailUserDao snailUserDao) {
		// A null DAO is rejected here, at construction, instead of at the first call.
		Intrinsics.checkNotNullParameter(snailUserDao, "roomDao");
		this.dao = snailUserDao;
	}

	@Override
	public Object saveUser(IMUser imUser, Continuation<? super Unit> continuation) {
		// users without a valid uid are not stored
		if (!StringUtils.isNotEmpty(imUser.getUid())) {
			imUser = null;
		}
		if (imUser != null) {
			// Only users with a non-empty uid reach this point, so every stored row has a uid.
			SnailUserEntity snailUserEntity = SnailUserConverter.INSTANCE.toEntity(imUser);
			dao.insertUser(snailUserEntity);
		}
		return Unit.INSTANCE;
	}

	@Override
	public Object deleteUser(String uid, Continuation<? super Unit> continuation) {
		// The uid is logged before the null check, so a null uid is logged and then ignored.
		SnailLogger.log("SnailUserDaoBase", () -> "delete " + uid);
		if (uid != null) {
			dao.deleteUser(uid);
		}
		return Unit.INSTANCE;
	}

	@Override
	public IMUser getUser(String s) {
		IMUser imUser = null;
		// A null uid returns null without touching the database, and so does a uid with no stored
		// row.
		if (s != null) {
			SnailUserEntity snailUserEntity = dao.getUser(s);
			if (snailUserEntity != null) {
				imUser = SnailUserConverter.INSTANCE.toIMUser(snailUserEntity);
			}
		}
		return imUser;
	}

	@Override
	public Object getUsersByUids(List<String> uids, int limit, int offset, Continuation<? super List<? extends IMUser>> continuation) {
		// A non-positive limit becomes -1, which SQLite treats as no limit, and a non-positive
		// offset becomes 0; for example, limit 0 with offset -3 returns every matching row from
		// the start.
		List<SnailUserEntity> entities = dao.getUsersByIds(
				uids,
				limit <= 0 ? -1 : limit,
				offset <= 0 ? 0 : offset);
		Collection<IMUser> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
		for (SnailUserEntity entity : entities) {
			users.add(SnailUserConverter.INSTANCE.toIMUser(entity));
		}
		return users;
	}

	@Override
	public Object getFriends(Integer limit, Continuation<? super List<? extends IMUser>> continuation) {
		// The limit argument is ignored; every row with the friend status is converted and
		// returned.
		List<SnailUserEntity> entities = dao.getFriends();
		Collection<IMUser> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
		for (SnailUserEntity entity : entities) {
			users.add(SnailUserConverter.INSTANCE.toIMUser(entity));
		}
		return users;
	}
	
	@Override
	public Object clearAll(Continuation<? super Unit> continuation) {
		SnailLogger.log("SnailUserDaoBase", () -> "clear table");
		dao.clearAll();
		return Unit.INSTANCE;
	}

	/**
	 * Holds no state or methods; its only instance is the static Companion field.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
