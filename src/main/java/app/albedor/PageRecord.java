/*
 * Describes one page event for reporting: its ids, the kind of host, weak links to the host
 * objects, a preload flag, a class name, extra key-value data and whether to report it. Values are
 * gathered on the nested Builder, whose defaults fill anything left unset. build() passes the
 * builder to the constructor, which copies each builder field once; after that the record exposes
 * only getters.
 */
package app.albedor;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PageRecord {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    private String pageId;
    private String btm;
    private String btmPre;
    private PageType pageInfo;
    private boolean isBack;
    /**
     * These four references are weak, so a record does not keep a fragment, activity or other
     * object alive. get() on them can return null once that object is collected, so callers must
     * check.
     */
    private WeakReference<Fragment> fragmentRef;
    private WeakReference<Activity> activityRef;
    private WeakReference<Object> objectRef;
    private WeakReference<Object> virtualRef;
    private boolean isPreload;
    private String className;
    /**
     * A concurrent map, so entries can be read and written from several threads. It is null when
     * the builder was given no extras.
     */
    private ConcurrentHashMap<String, String> extras;
    private boolean needReport;

    public enum PageType {
        ACTIVITY,
        FRAGMENT,
        DIALOG,
        SUBPAGE,
        VIRTUAL,
        TODO
    }

    /**
     * After this copy, reassigning builder fields does not change the record. The extras map and
     * the weak references, though, are the same objects the builder holds.
     */
    public PageRecord(Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.pageId = builder.getPageId();
        this.btm = builder.getBtm();
        this.btmPre = builder.getBtmPre();
        this.pageInfo = builder.getPageInfo();
        this.isBack = builder.isBack();
        this.fragmentRef = builder.getFragmentRef();
        this.activityRef = builder.getActivityRef();
        this.objectRef = builder.getObjectRef();
        this.virtualRef = builder.getVirtualRef();
        this.isPreload = builder.isPreload();
        this.className = builder.getClassName();
        this.extras = builder.getExtras();
        this.needReport = builder.isNeedReport();
    }

    public final String getPageId() {
        return this.pageId;
    }

    public final String getBtm() {
        return this.btm;
    }

    public final String getBtmPre() {
        return this.btmPre;
    }

    public final PageType getPageInfo() {
        return this.pageInfo;
    }

    public final boolean isBack() {
        return this.isBack;
    }

    public final WeakReference<Fragment> getFragmentRef() {
        return this.fragmentRef;
    }

    public final WeakReference<Activity> getActivityRef() {
        return this.activityRef;
    }

    public final WeakReference<Object> getObjectRef() {
        return this.objectRef;
    }

    public final WeakReference<Object> getVirtualRef() {
        return this.virtualRef;
    }

    public final boolean isPreload() {
        return this.isPreload;
    }

    public final String getClassName() {
        return this.className;
    }

    /**
     * Returns the stored map itself, so changes made through it are seen by every holder of this
     * record.
     */
    public final ConcurrentHashMap<String, String> getExtras() {
        return this.extras;
    }

    public final boolean isNeedReport() {
        return this.needReport;
    }

    public static final class Builder {
        private String pageId = "";
        private String btm;
        private String btmPre = "";
        private PageType pageInfo = PageType.TODO;
        private boolean isBack;
        private WeakReference<Fragment> fragmentRef;
        private WeakReference<Activity> activityRef;
        private WeakReference<Object> objectRef;
        private WeakReference<Object> virtualRef;
        private boolean isPreload;
        private String className = "";
        private ConcurrentHashMap<String, String> extras;
        private boolean needReport = true;

        public final String getPageId() {
            return this.pageId;
        }

        public final void setPageId(String pageId) {
            // These setters reject null, and the defaults are non-null, so pageId, btmPre,
            // className and the type are never null on a builder.
            Intrinsics.checkNotNullParameter(pageId, "<set-?>");
            this.pageId = pageId;
        }

        public final String getBtm() {
            return this.btm;
        }

        public final String getBtmPre() {
            return this.btmPre;
        }

        public final void setBtmPre(String btmPre) {
            Intrinsics.checkNotNullParameter(btmPre, "<set-?>");
            this.btmPre = btmPre;
        }

        public final PageType getPageInfo() {
            return this.pageInfo;
        }

        public final void setPageInfo(PageType pageType) {
            Intrinsics.checkNotNullParameter(pageType, "<set-?>");
            this.pageInfo = pageType;
        }

        public final boolean isNeedReport() {
            return this.needReport;
        }

        public final boolean isBack() {
            return this.isBack;
        }

        public final WeakReference<Fragment> getFragmentRef() {
            return this.fragmentRef;
        }

        public final void setFragmentRef(WeakReference<Fragment> fragmentRef) {
            this.fragmentRef = fragmentRef;
        }

        public final WeakReference<Activity> getActivityRef() {
            return this.activityRef;
        }

        public final void setActivityRef(WeakReference<Activity> activityRef) {
            this.activityRef = activityRef;
        }

        public final WeakReference<Object> getObjectRef() {
            return this.objectRef;
        }

        public final WeakReference<Object> getVirtualRef() {
            return this.virtualRef;
        }

        public final boolean isPreload() {
            return this.isPreload;
        }

        public final void setPreload(boolean preload) {
            this.isPreload = preload;
        }

        public final String getClassName() {
            return this.className;
        }

        public final void setClassName(String className) {
            Intrinsics.checkNotNullParameter(className, "<set-?>");
            this.className = className;
        }

        public final ConcurrentHashMap<String, String> getExtras() {
            return this.extras;
        }

        public final void setExtras(ConcurrentHashMap<String, String> extras) {
            this.extras = extras;
        }

        /**
         * Each call creates a new record from the builder's current values, so one builder can
         * produce several records.
         */
        public final PageRecord build() {
            return new PageRecord(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
