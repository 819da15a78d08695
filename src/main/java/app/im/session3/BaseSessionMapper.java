/*
 * Gives one shared BaseSessionMapper for BulletinCreatorItem sessions: Companion.getInstance reads
 * the static Lazy, which runs MapperFactory on first access and then keeps returning that object.
 * Each mapper creates its BulletinCreatorViewData once, on the first getViewData call, through
 * ViewDataFactory. The public constructor taking a DefaultConstructorMarker, which MapperFactory
 * calls, only delegates to the private one.
 */
package app.im.session3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.im.session2.BulletinCreatorItem;

import viewdata.BulletinCreatorViewData;

import app.bulletin.BulletinBoardCreatorSession;

public final class BaseSessionMapper implements SessionVoMapper<BulletinCreatorItem, BulletinBoardCreatorSession> {

    public static final Companion companion = new Companion(null);

    private static final Lazy<BaseSessionMapper> mapperLazy = LazyKt.lazy(MapperFactory.INSTANCE);

    private final Lazy viewDataLazy = LazyKt.lazy(ViewDataFactory.INSTANCE);

    private BaseSessionMapper() {
    }

    public static final Lazy getMapperLazy() {
        return mapperLazy;
    }

    public BulletinCreatorViewData getViewData() {
        return (BulletinCreatorViewData) viewDataLazy.getValue();
    }

    public BaseSessionMapper(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {

        public final BaseSessionMapper getInstance() {
            return (BaseSessionMapper) BaseSessionMapper.getMapperLazy().getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
