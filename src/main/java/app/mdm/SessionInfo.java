/*
 * Holds the common session attributes of a report. Each field is tied by Gson's SerializedName to
 * a JSON key prefixed with "common_". Construction sets every string field to a non-null value and
 * every boolean to false. Equality, hashing and toString use only the SDK version, so two sessions
 * that differ only in bid or url compare equal.
 */
package app.mdm;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
   @SerializedName("common_hybrid_sdk_version")
   private final String hybridSdkVersion;
   @SerializedName("common_engine_version")
   private String engineVersion;
   @SerializedName("common_engine_type")
   private String engineType;
   @SerializedName("common_container_name")
   private String containerName;
   @SerializedName("common_bid")
   private String bid;
   @SerializedName("common_url")
   private String url;
   @SerializedName("common_schema")
   private String schema;
   @SerializedName("common_native_page")
   private String nativePage;
   @SerializedName("common_scene")
   private String scene;
   @SerializedName("common_pid")
   private String pid;
   /**
    * This field is initialized at its declaration rather than in the constructor; both give an
    * empty string.
    */
   @SerializedName("common_enter_from")
   private String enterFrom = "";
   @SerializedName("common_navigation_id")
   private String navigationId;
   @SerializedName("common_app_reinstall")
   private boolean appReinstall;
   @SerializedName("common_engine_cold_start")
   private boolean engineColdStart;
   @SerializedName("common_container_cold_start")
   private boolean containerColdStart;
   @SerializedName("common_container_reused")
   private boolean containerReused;
   @SerializedName("common_display")
   private boolean display;

   /**
    * This setter and the others that call checkNotNullParameter throw on a null argument instead
    * of storing it.
    */
   public final void setEngineVersion(String engineVersion) {
      Intrinsics.checkNotNullParameter(engineVersion, "<set-?>");
      this.engineVersion = engineVersion;
   }

   public final void setEngineType(String engineType) {
      Intrinsics.checkNotNullParameter(engineType, "<set-?>");
      this.engineType = engineType;
   }

   public final void setContainerName(String containerName) {
      Intrinsics.checkNotNullParameter(containerName, "<set-?>");
      this.containerName = containerName;
   }

   public final void setScene(String scene) {
      Intrinsics.checkNotNullParameter(scene, "<set-?>");
      this.scene = scene;
   }

   /**
    * Unlike setBid or setPid, this setter and setSchema, setUrl and setNavigationId store their
    * argument without an Intrinsics.checkNotNullParameter call.
    */
   public final void setNativePage(String nativePage) {
      this.nativePage = nativePage;
   }

   public final void setSchema(String schema) {
      this.schema = schema;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   public final void setPid(String pid) {
      Intrinsics.checkNotNullParameter(pid, "<set-?>");
      this.pid = pid;
   }

   public final void setNavigationId(String navigationId) {
      this.navigationId = navigationId;
   }

   /**
    * bid is the only field this class exposes through a getter.
    */
   public final String getBid() {
      return this.bid;
   }

   public final void setBid(String bid) {
      Intrinsics.checkNotNullParameter(bid, "<set-?>");
      this.bid = bid;
   }

   public final void setEnterFrom(String enterFrom) {
      Intrinsics.checkNotNullParameter(enterFrom, "<set-?>");
      this.enterFrom = enterFrom;
   }

   public final void setDisplay(boolean display) {
      this.display = display;
   }

   public final void setAppReinstall(boolean appReinstall) {
      this.appReinstall = appReinstall;
   }

   public final void setContainerReused(boolean containerReused) {
      this.containerReused = containerReused;
   }

   /**
    * sdkVersion must be non-null. Every other string field starts as an empty string.
    */
   public SessionInfo(String sdkVersion) {
      super();
      Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
      this.hybridSdkVersion = sdkVersion;
      this.engineVersion = "";
      this.engineType = "";
      this.containerName = "";
      this.bid = "";
      this.url = "";
      this.schema = "";
      this.nativePage = "";
      this.scene = "";
      this.pid = "";
      this.navigationId = "";
   }

   /**
    * When bit 1 of mask is set, sdkVersion is replaced by a built-in default version string. With
    * mask 0 the argument passes through unchanged, and a null would then fail the check in the
    * main constructor.
    */
   public SessionInfo(String sdkVersion, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "1.5.16-rc.2-oversea" : sdkVersion);
   }

   /**
    * Passes null with mask 1, so the built-in default version is always used.
    */
   public SessionInfo() {
      this(null, 1, null);
   }

   /**
    * Two sessions are equal when they are the same object or hold equal SDK version strings; all
    * other fields are ignored.
    */
   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SessionInfo) {
            if (Intrinsics.areEqual(this.hybridSdkVersion, ((SessionInfo)o).hybridSdkVersion)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Hashes only the SDK version, using 0 for null, which matches equals.
      String version = this.hybridSdkVersion;
      int hash;
      if (version != null) {
         hash = version.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      return "SessionInfo(sdkVersion=" + this.hybridSdkVersion + ")";
   }
}
