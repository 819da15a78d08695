/*
 * Holds one page's ids, its btm values and chain, log data, class name, a back flag and an
 * optional nested subpage. Two instances are equal when all ten fields match. equals, hashCode and
 * toString walk the fields in the same order and recurse into subpage, so a chain of subpages is
 * compared, hashed and printed to its full depth.
 */
package app.albedor;

import java.util.List;
import java.util.Map;

import app.compat.CompatHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PageInfo {
    private final String pageId;
    private final String btm;
    private final String btmPre;
    private final String btmPPre;
    private final List<String> btmChain;
    private final Map<String, String> pageLogData;
    private String btmOfLastStayPage;
    private final String className;
    private final int isBack;
    private final PageInfo subpage;

    /**
     * pageId, btm and pageLogData must be non-null, and a null for any of them throws; the other
     * seven may be null. The list and map are stored as passed, not copied, so later changes by
     * the caller show up in equals and hashCode.
     */
    public PageInfo(String pageId, String btm, String btmPre, String btmPPre, List<String> btmChain, Map<String, String> pageLogData, String btmOfLastStayPage, String className, int isBack, PageInfo subpage) {
        Intrinsics.checkNotNullParameter(pageId, "pageID");
        Intrinsics.checkNotNullParameter(btm, "btm");
        Intrinsics.checkNotNullParameter(pageLogData, "pageLogData");
        this.pageId = pageId;
        this.btm = btm;
        this.btmPre = btmPre;
        this.btmPPre = btmPPre;
        this.btmChain = btmChain;
        this.pageLogData = pageLogData;
        this.btmOfLastStayPage = btmOfLastStayPage;
        this.className = className;
        this.isBack = isBack;
        this.subpage = subpage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageInfo)) {
            return false;
        }
        PageInfo pageInfo = (PageInfo) obj;
        // Intrinsics.areEqual is a null-safe equals, so two nulls match. isBack is compared as an
        // int, and subpage is compared by a recursive equals.
        return Intrinsics.areEqual(this.pageId, pageInfo.pageId) && Intrinsics.areEqual(this.btm, pageInfo.btm) && Intrinsics.areEqual(this.btmPre, pageInfo.btmPre) && Intrinsics.areEqual(this.btmPPre, pageInfo.btmPPre) && Intrinsics.areEqual(this.btmChain, pageInfo.btmChain) && Intrinsics.areEqual(this.pageLogData, pageInfo.pageLogData) && Intrinsics.areEqual(this.btmOfLastStayPage, pageInfo.btmOfLastStayPage) && Intrinsics.areEqual(this.className, pageInfo.className) && this.isBack == pageInfo.isBack && Intrinsics.areEqual(this.subpage, pageInfo.subpage);
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual 31 multiplier, in the same order equals uses, and counts
        // a null field as 0, so equal objects get equal hashes. pageId, btm and pageLogData need
        // no null check because the constructor rejects null for them.
        int hashCode = ((this.pageId.hashCode() * 31) + this.btm.hashCode()) * 31;
        String btmPre = this.btmPre;
        int subpageHash = 0;
        // Example: with a running value h and a null btmPre this step gives (h + 0) * 31; with
        // btmPre "a" (hash 97) it gives (h + 97) * 31.
        int withBtmPre = (hashCode + (btmPre == null ? 0 : btmPre.hashCode())) * 31;
        String btmPPre = this.btmPPre;
        int withBtmPPre = (withBtmPre + (btmPPre == null ? 0 : btmPPre.hashCode())) * 31;
        List<String> btmChain = this.btmChain;
        int withLogData = (((withBtmPPre + (btmChain == null ? 0 : btmChain.hashCode())) * 31) + this.pageLogData.hashCode()) * 31;
        String btmOfLastStayPage = this.btmOfLastStayPage;
        int withLastStayPage = (withLogData + (btmOfLastStayPage == null ? 0 : btmOfLastStayPage.hashCode())) * 31;
        String className = this.className;
        int withIsBack = (((withLastStayPage + (className == null ? 0 : className.hashCode())) * 31) + CompatHelper.identityInt(this.isBack)) * 31;
        PageInfo pageInfo = this.subpage;
        // A null subpage adds 0 as the last term. Otherwise the nested page's full hash is added,
        // with no further multiply.
        if (pageInfo != null) {
            subpageHash = pageInfo.hashCode();
        }
        return withIsBack + subpageHash;
    }

    @Override
    public String toString() {
        return "PageInfo(pageID=" + this.pageId + ", btm=" + this.btm + ", btmPre=" + this.btmPre + ", btmPPre=" + this.btmPPre + ", btmChain=" + this.btmChain + ", pageLogData=" + this.pageLogData + ", btmOfLastStayPage=" + this.btmOfLastStayPage + ", className=" + this.className + ", isBack=" + this.isBack + ", subpage=" + this.subpage + ")";
    }
}
