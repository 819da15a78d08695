/*
 * Gson-mapped response that carries the "notice_lists" array as a list of NoticeItems, alongside
 * whatever BaseResponse contributes. Equality, hashing and text form use only that list and ignore
 * BaseResponse state.
 */
package app.notice;

import com.google.gson.annotations.SerializedName;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SystemNoticeResponse extends BaseResponse {
  /**
   * Stays null when the JSON has no "notice_lists" key; getNoticeLists returns this same list
   * reference.
   */
  @SerializedName("notice_lists")
  private List<NoticeItems> noticeLists;

  public final List<NoticeItems> getNoticeLists() {
    return this.noticeLists;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SystemNoticeResponse)) return false;
    SystemNoticeResponse o = (SystemNoticeResponse)other;
    if (!Intrinsics.areEqual(this.noticeLists, o.noticeLists)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.noticeLists == null ? 0 : this.noticeLists.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "SystemNoticeResponse(notices=" + this.noticeLists + ")";
  }
}
