/*
 * Serializable holder for a site identifier that Gson reads from the JSON key site_id.
 */
package data.site;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SiteInfo implements Serializable {
   @SerializedName("site_id")
   private String siteId;
}
