package app.ralrirel;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.albedor.PageRecord;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * One tracked page (activity, fragment, dialog or sub-page) as PageTracker follows it: where it came
 * from, its btm tags, how long it was shown, and the pages under it.
 */
public final class PageInfo {
    private final PageRecord.PageType type;
    private final String id;
    private final String className;
    private final String pageName;
    private final boolean back;
    private final Map<String, String> extras;
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    /** Child pages by the key they were filed under (a class name or a parent page id). */
    private final HashMap<String, HashSet<PageInfo>> childPages = new HashMap<>();
    /** The route pages (fragments) shown in this page, the last one on top. */
    private final List<PageInfo> routeChildren = new ArrayList<>();
    private final List<String> btmFlow = new ArrayList<>();

    private String btm;
    private String btmPre;
    private String prePageBtm;
    private String preClass;
    private String recordId;
    private String previousPageId;
    private String upath;
    private String activityKey;
    private PageVisibility visibility = PageVisibility.INVISIBLE;
    private long startTime;
    private long duration;
    private long durationOffset;
    private int state;
    private PageInfo sourcePage;
    private PageInfo ownerPage;
    private PageInfo routeOrigin;
    private PageInfo pendingParent;
    private boolean recovered;
    private boolean restored;
    private boolean fragmentBound;
    private boolean passed;

    public PageInfo(PageRecord record) {
        this.type = record.getPageInfo();
        this.id = record.getPageId();
        this.className = record.getClassName();
        this.pageName = record.getBtmPre();
        this.back = record.isBack();
        this.extras = record.getExtras() != null ? new HashMap<>(record.getExtras()) : new HashMap<>();
        this.activityRef = record.getActivityRef();
        this.fragmentRef = record.getFragmentRef();
        this.btmPre = record.getBtmPre();
    }

    public String getId() {
        return id;
    }

    /** The page's btm while it has one, otherwise its id. */
    public String getPageId() {
        return btm != null ? btm : id;
    }

    public String getPageRecord() {
        return getPageId();
    }

    public String getPageName() {
        return pageName;
    }

    public String getClassName() {
        return className;
    }

    public boolean isActivityPage() {
        return type == PageRecord.PageType.ACTIVITY;
    }

    public boolean isFragmentPage() {
        return type == PageRecord.PageType.FRAGMENT;
    }

    public boolean isDialogPage() {
        return type == PageRecord.PageType.DIALOG;
    }

    public boolean isBack() {
        return back;
    }

    public boolean isBackNavigation() {
        return back;
    }

    public WeakReference<Activity> getActivityRef() {
        return activityRef;
    }

    public WeakReference<Fragment> getFragmentRef() {
        return fragmentRef;
    }

    public String getBtm() {
        return btm;
    }

    public void setBtm(String btm) {
        this.btm = btm;
    }

    public String getPreBtm() {
        return btmPre;
    }

    public void setBtmPre(String btmPre) {
        this.btmPre = btmPre;
    }

    public String getPrePage() {
        return prePageBtm;
    }

    public void setPrePageBtm(String prePageBtm) {
        this.prePageBtm = prePageBtm;
    }

    public String getPrePageClassName() {
        return preClass;
    }

    public void setPreClass(String preClass) {
        this.preClass = preClass;
    }

    /** The btm of the page this one was entered from. */
    public String getLastStayBtm() {
        return sourcePage != null ? sourcePage.getBtm() : null;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setPreviousPageId(String previousPageId) {
        this.previousPageId = previousPageId;
    }

    public String getUpath() {
        return upath;
    }

    public void setUpath(String upath) {
        this.upath = upath;
    }

    public void setActivityKey(String activityKey) {
        this.activityKey = activityKey;
    }

    public PageVisibility getVisibility() {
        return visibility;
    }

    public void setVisibility(PageVisibility visibility) {
        this.visibility = visibility;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /** Time shown so far, including what a preloaded predecessor had already run. */
    public long getDuration() {
        return duration + durationOffset;
    }

    public void addDuration(long millis) {
        duration += millis;
    }

    public void setDurationOffset(long durationOffset) {
        this.durationOffset = durationOffset;
    }

    public void setState(int state) {
        this.state = state;
    }

    public PageInfo getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(PageInfo sourcePage) {
        this.sourcePage = sourcePage;
    }

    public PageInfo getPreviousPage() {
        return sourcePage;
    }

    /** A dialog page is left through the page it was opened from. */
    public boolean isFromPrevious() {
        return isDialogPage();
    }

    public PageInfo getPreviousInfo() {
        return sourcePage;
    }

    public void setOwnerPage(PageInfo ownerPage) {
        this.ownerPage = ownerPage;
    }

    public PageInfo getParent() {
        return ownerPage;
    }

    public PageInfo getHostPage() {
        return ownerPage;
    }

    public PageInfo getRouteOrigin() {
        return routeOrigin;
    }

    public void setRouteOrigin(PageInfo routeOrigin) {
        this.routeOrigin = routeOrigin;
    }

    public void setOrigin(PageInfo origin) {
        this.routeOrigin = origin;
    }

    public void setPendingParent(PageInfo pendingParent) {
        this.pendingParent = pendingParent;
    }

    public boolean isRecovered() {
        return recovered;
    }

    public void setRecovered(boolean recovered) {
        this.recovered = recovered;
    }

    public void setRestored(boolean restored) {
        this.restored = restored;
    }

    public void setFragmentBound(boolean fragmentBound) {
        this.fragmentBound = fragmentBound;
    }

    /** An activity page whose content is fragment pages. */
    public boolean isRouteRoot() {
        return fragmentBound;
    }

    /** A route root has launched once a route page stands in it. */
    public boolean isLaunched() {
        return !routeChildren.isEmpty();
    }

    public boolean isPendingLaunch() {
        return isRouteRoot() && !isLaunched();
    }

    public boolean isReported() {
        return passed;
    }

    public void markPassed() {
        passed = true;
    }

    /** Every visit that ends is reported, except an activity kept for recreation. */
    public boolean isFinished() {
        return visibility != PageVisibility.SAVEINSTANCESTATE;
    }

    /** The route page on top, or the page itself when it shows none. */
    public PageInfo getTopPage() {
        return routeChildren.isEmpty() ? this : routeChildren.get(routeChildren.size() - 1);
    }

    public String getRouteId() {
        return getTopPage().getPageId();
    }

    public void addChild(PageInfo child) {
        routeChildren.remove(child);
        routeChildren.add(child);
    }

    /** Files a child page under this page's own id. */
    public void addChildPage(PageInfo child) {
        HashSet<PageInfo> set = childPages.get(id);
        if (set == null) {
            set = new HashSet<>();
            childPages.put(id, set);
        }
        set.add(child);
    }

    public HashMap<String, HashSet<PageInfo>> getChildPages() {
        return childPages;
    }

    public HashMap<String, HashSet<PageInfo>> getChildren() {
        return childPages;
    }

    /** A fragment page of the same activity as the page it is filed under. */
    public boolean isSameActivity() {
        Activity own = activityRef != null ? activityRef.get() : null;
        PageInfo owner = ownerPage;
        Activity ownerActivity = owner != null && owner.activityRef != null ? owner.activityRef.get() : null;
        return own != null && own == ownerActivity;
    }

    /** This page as the scope view (app.albedor.PageInfo) describes it. */
    public app.albedor.PageInfo getPageInfo() {
        return new app.albedor.PageInfo(id, btm == null ? "" : btm, btmPre, prePageBtm, btmFlow, getParams(), getLastStayBtm(), className, back ? 1 : 0, null);
    }

    public List<String> getBtmFlow() {
        return btmFlow;
    }

    /** What a page show reports: the btm tags, the time shown and the page's extras. */
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>(extras);
        if (btm != null) params.put("btm", btm);
        if (btmPre != null) params.put("btm_pre", btmPre);
        if (prePageBtm != null) params.put("btm_ppre", prePageBtm);
        if (previousPageId != null) params.put("pre_page_id", previousPageId);
        params.put("duration", String.valueOf(getDuration()));
        return params;
    }
}
