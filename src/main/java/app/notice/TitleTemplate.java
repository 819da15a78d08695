/*
 * Gson-mapped title block of a notice, holding the users it comes from, a merge count, an extra
 * link, the title text and an appended action template. Only fromUsers and title have getters, but
 * equals, hashCode and toString cover all five fields in declaration order.
 */
package app.notice;

import com.ss.android.ugc.aweme.profile.model.User;

import java.util.List;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TitleTemplate {
  @SerializedName("from_users")
  private List<User> fromUsers;

  /**
   * Primitive int, so it reads 0 when "merge_count" is absent; equals compares it with != rather
   * than through Intrinsics.
   */
  @SerializedName("merge_count")
  private int mergeCount;

  @SerializedName("extra_schema_url")
  private String extraSchemaUrl;

  @SerializedName("title")
  private String title;

  @SerializedName("title_append_info")
  private ExtraActionTemplate extraAction;

  public final List<User> getFromUsers() {
    return this.fromUsers;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TitleTemplate)) return false;
    TitleTemplate o = (TitleTemplate)other;
    if (!Intrinsics.areEqual(this.fromUsers, o.fromUsers)) return false;
    if (this.mergeCount != o.mergeCount) return false;
    if (!Intrinsics.areEqual(this.extraSchemaUrl, o.extraSchemaUrl)) return false;
    if (!Intrinsics.areEqual(this.title, o.title)) return false;
    if (!Intrinsics.areEqual(this.extraAction, o.extraAction)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields with a multiplier of 31; null references add 0, and mergeCount enters
    // through CompatHelper.identityInt, in the same position equals checks it.
    int result = this.fromUsers == null ? 0 : this.fromUsers.hashCode();
    result = result * 31 + CompatHelper.identityInt(this.mergeCount);
    result = result * 31 + (this.extraSchemaUrl == null ? 0 : this.extraSchemaUrl.hashCode());
    result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
    result = result * 31 + (this.extraAction != null ? this.extraAction.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TitleTemplate(fromUsers=" + this.fromUsers + ", mergeCount=" + this.mergeCount + ", extraSchemaUrl=" + this.extraSchemaUrl + ", title=" + this.title + ", extraAction=" + this.extraAction + ")";
  }
}
