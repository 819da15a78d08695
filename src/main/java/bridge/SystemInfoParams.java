/*
 * Collects app, device, network and screen information and turns it into a string-keyed map
 * through Companion.toMap. Callers fill the fields through setters; toMap then checks that 18 of
 * the 23 fields are non-null and that screenOrientation names a ScreenOrientation constant. Only
 * then does it build an ordered map. language, fullLanguage, appTheme, statusBarHeight and
 * safeArea are optional and are simply left out of the map when null. provideParamList lists all
 * 23 parameter names for the BaseParamModel base. SafeArea carries four margins that are written
 * as a nested map.
 */
package bridge;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.ies.dalnelio.model.params.BaseParamModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SystemInfoParams extends BaseParamModel {
    public static final Companion companion = new Companion(null);
    /**
     * Every field starts null and every setter accepts null, so a required value can be cleared
     * again, making toMap return null.
     */
    private String appID;
    private String installID;
    private String appName;
    private String appVersion;
    private String channel;
    /**
     * language and fullLanguage are optional in toMap: a null value drops the key instead of
     * failing the whole map.
     */
    private String language;
    private String fullLanguage;
    /**
     * The accessors are isTeenMode() and setTeenMode, but toMap publishes this value under the key
     * "isTeenMode".
     */
    private Boolean isTeenMode;
    private String appTheme;
    private String osVersion;
    /**
     * statusBarHeight is optional in toMap and, unlike the screen sizes, is typed Integer.
     */
    private Integer statusBarHeight;
    private String devicePlatform;
    private String deviceModel;
    private String netType;
    private String carrier;
    private Boolean is32Bit;
    private String deviceID;
    private String networkType;
    /**
     * This is a plain string, but toMap accepts it only when it exactly matches a
     * ScreenOrientation constant name.
     */
    private String screenOrientation;
    private String updateVersionCode;
    /**
     * screenWidth and screenHeight accept any Number subtype, which toMap puts into the map
     * unchanged.
     */
    private Number screenWidth;
    private Number screenHeight;
    /**
     * safeArea is optional, and when present it becomes a nested four-entry map.
     */
    private SafeArea safeArea;

    public final String getAppID() {
        return this.appID;
    }

    public final void setAppID(String str) {
        this.appID = str;
    }

    public final void setInstallID(String str) {
        this.installID = str;
    }

    public final String getInstallID() {
        return this.installID;
    }

    public final void setAppName(String str) {
        this.appName = str;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppVersion(String str) {
        this.appVersion = str;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setChannel(String str) {
        this.channel = str;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final void setLanguage(String str) {
        this.language = str;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setFullLanguage(String str) {
        this.fullLanguage = str;
    }

    public final String getFullLanguage() {
        return this.fullLanguage;
    }

    public final void setTeenMode(Boolean bool) {
        this.isTeenMode = bool;
    }

    public final Boolean isTeenMode() {
        return this.isTeenMode;
    }

    public final void setAppTheme(String str) {
        this.appTheme = str;
    }

    public final String getAppTheme() {
        return this.appTheme;
    }

    public final void setOsVersion(String str) {
        this.osVersion = str;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final void setStatusBarHeight(Integer num) {
        this.statusBarHeight = num;
    }

    public final Integer getStatusBarHeight() {
        return this.statusBarHeight;
    }

    public final void setDevicePlatform(String str) {
        this.devicePlatform = str;
    }

    public final String getDevicePlatform() {
        return this.devicePlatform;
    }

    public final void setDeviceModel(String str) {
        this.deviceModel = str;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final void setNetType(String str) {
        this.netType = str;
    }

    public final String getNetType() {
        return this.netType;
    }

    public final void setCarrier(String str) {
        this.carrier = str;
    }

    public final String getCarrier() {
        return this.carrier;
    }

    public final void setIs32Bit(Boolean bool) {
        this.is32Bit = bool;
    }

    public final Boolean getIs32Bit() {
        return this.is32Bit;
    }

    public final void setDeviceID(String str) {
        this.deviceID = str;
    }

    public final String getDeviceID() {
        return this.deviceID;
    }

    public final void setNetworkType(String str) {
        this.networkType = str;
    }

    public final String getNetworkType() {
        return this.networkType;
    }

    public final void setScreenOrientation(String str) {
        this.screenOrientation = str;
    }

    public final String getScreenOrientation() {
        return this.screenOrientation;
    }

    public final void setUpdateVersionCode(String str) {
        this.updateVersionCode = str;
    }

    public final String getUpdateVersionCode() {
        return this.updateVersionCode;
    }

    public final void setScreenWidth(Number number) {
        this.screenWidth = number;
    }

    public final Number getScreenWidth() {
        return this.screenWidth;
    }

    public final void setScreenHeight(Number number) {
        this.screenHeight = number;
    }

    public final Number getScreenHeight() {
        return this.screenHeight;
    }

    public final void setSafeArea(SafeArea safeArea) {
        this.safeArea = safeArea;
    }

    public final SafeArea getSafeArea() {
        return this.safeArea;
    }

    /**
     * The constructor rejects null margins, so every nested map built from a SafeArea holds four
     * non-null values.
     */
    public static final class SafeArea {
        private Number marginBottom;
        private Number marginLeft;
        private Number marginRight;
        private Number marginTop;

        /**
         * The parameters come in the order top, bottom, left, right, so SafeArea(44, 34, 0, 0)
         * sets marginTop 44 and marginBottom 34.
         */
        public SafeArea(Number marginTop, Number marginBottom, Number marginLeft, Number marginRight) {
            Intrinsics.checkParameterIsNotNull(marginTop, "marginTop");
            Intrinsics.checkParameterIsNotNull(marginBottom, "marginBottom");
            Intrinsics.checkParameterIsNotNull(marginLeft, "marginLeft");
            Intrinsics.checkParameterIsNotNull(marginRight, "marginRight");
            this.marginTop = marginTop;
            this.marginBottom = marginBottom;
            this.marginLeft = marginLeft;
            this.marginRight = marginRight;
        }

        public final Number getMarginBottom() {
            return this.marginBottom;
        }

        public final Number getMarginLeft() {
            return this.marginLeft;
        }

        public final Number getMarginRight() {
            return this.marginRight;
        }

        public final Number getMarginTop() {
            return this.marginTop;
        }
    }

    @Override // com.bytedance.ies.dalnelio.model.params.BaseParamModel
    public List<String> provideParamList() {
        // These names follow the field declaration order, which differs from the insertion order
        // of the map built by toMap.
        return CollectionsKt.listOf(new String[]{"appID", "installID", "appName", "appVersion", "channel", "language", "fullLanguage", "isTeenMode", "appTheme", "osVersion", "statusBarHeight", "devicePlatform", "deviceModel", "netType", "carrier", "is32Bit", "deviceID", "networkType", "screenOrientation", "updateVersionCode", "screenWidth", "screenHeight", "safeArea"});
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Returns null unless the required fields are set and screenOrientation is a ScreenOrientation name
        public final Map<String, Object> toMap(SystemInfoParams data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            // The required fields are checked in two groups, and any null among the first five
            // ends the conversion at once.
            if (data.getAppID() == null || data.getInstallID() == null || data.getAppName() == null || data.getAppVersion() == null || data.getChannel() == null) {
                return null;
            }
            // Together with the first group, this covers 18 required fields, while the other five
            // fields may stay null.
            if (data.isTeenMode() == null || data.getOsVersion() == null || data.getDevicePlatform() == null || data.getDeviceModel() == null || data.getNetType() == null || data.getCarrier() == null || data.getIs32Bit() == null || data.getDeviceID() == null || data.getNetworkType() == null || data.getScreenOrientation() == null || data.getUpdateVersionCode() == null || data.getScreenWidth() == null || data.getScreenHeight() == null) {
                return null;
            }
            // LinkedHashMap keeps insertion order, so the output keys appear in the order of the
            // put calls below.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            try {
                String screenOrientation = data.getScreenOrientation();
                if (screenOrientation == null) {
                    Intrinsics.throwNpe();
                }
                // valueOf is case-sensitive: "portrait" passes, but "Portrait" throws
                // IllegalArgumentException and toMap returns null.
                ScreenOrientation.valueOf(screenOrientation);
            } catch (Exception e) {
                return null;
            }
            // The output starts with screenOrientation, deviceID, networkType, updateVersionCode
            // and the two screen sizes, followed by safeArea and the app fields.
            String screenOrientation2 = data.getScreenOrientation();
            if (screenOrientation2 != null) {
                linkedHashMap.put("screenOrientation", screenOrientation2);
            }
            String deviceID = data.getDeviceID();
            if (deviceID != null) {
                linkedHashMap.put("deviceID", deviceID);
            }
            String networkType = data.getNetworkType();
            if (networkType != null) {
                linkedHashMap.put("networkType", networkType);
            }
            String updateVersionCode = data.getUpdateVersionCode();
            if (updateVersionCode != null) {
                linkedHashMap.put("updateVersionCode", updateVersionCode);
            }
            Number screenWidth = data.getScreenWidth();
            if (screenWidth != null) {
                linkedHashMap.put("screenWidth", screenWidth);
            }
            Number screenHeight = data.getScreenHeight();
            if (screenHeight != null) {
                linkedHashMap.put("screenHeight", screenHeight);
            }
            // A null safeArea omits the "safeArea" key. Otherwise, SafeArea(44, 34, 0, 0) gives
            // {"marginTop":44,"marginBottom":34,"marginLeft":0,"marginRight":0}.
            SafeArea safeArea = data.getSafeArea();
            if (safeArea != null) {
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                linkedHashMap2.put("marginTop", safeArea.getMarginTop());
                linkedHashMap2.put("marginBottom", safeArea.getMarginBottom());
                linkedHashMap2.put("marginLeft", safeArea.getMarginLeft());
                linkedHashMap2.put("marginRight", safeArea.getMarginRight());
                linkedHashMap.put("safeArea", linkedHashMap2);
            }
            String appID = data.getAppID();
            if (appID != null) {
                linkedHashMap.put("appID", appID);
            }
            String installID = data.getInstallID();
            if (installID != null) {
                linkedHashMap.put("installID", installID);
            }
            String appName = data.getAppName();
            if (appName != null) {
                linkedHashMap.put("appName", appName);
            }
            String appVersion = data.getAppVersion();
            if (appVersion != null) {
                linkedHashMap.put("appVersion", appVersion);
            }
            String channel = data.getChannel();
            if (channel != null) {
                linkedHashMap.put("channel", channel);
            }
            // From here on, the optional language, fullLanguage, statusBarHeight and appTheme are
            // added only when set, while the other fields were already checked non-null above.
            String language = data.getLanguage();
            if (language != null) {
                linkedHashMap.put("language", language);
            }
            String fullLanguage = data.getFullLanguage();
            if (fullLanguage != null) {
                linkedHashMap.put("fullLanguage", fullLanguage);
            }
            Boolean isTeenMode = data.isTeenMode();
            if (isTeenMode != null) {
                // The stored Boolean is unboxed and boxed again, so the map holds the same true or
                // false value.
                linkedHashMap.put("isTeenMode", Boolean.valueOf(isTeenMode.booleanValue()));
            }
            String osVersion = data.getOsVersion();
            if (osVersion != null) {
                linkedHashMap.put("osVersion", osVersion);
            }
            Integer statusBarHeight = data.getStatusBarHeight();
            if (statusBarHeight != null) {
                // As with the booleans, the Integer is unboxed and boxed again, giving the same
                // numeric value.
                linkedHashMap.put("statusBarHeight", Integer.valueOf(statusBarHeight.intValue()));
            }
            String devicePlatform = data.getDevicePlatform();
            if (devicePlatform != null) {
                linkedHashMap.put("devicePlatform", devicePlatform);
            }
            String deviceModel = data.getDeviceModel();
            if (deviceModel != null) {
                linkedHashMap.put("deviceModel", deviceModel);
            }
            String netType = data.getNetType();
            if (netType != null) {
                linkedHashMap.put("netType", netType);
            }
            String carrier = data.getCarrier();
            if (carrier != null) {
                linkedHashMap.put("carrier", carrier);
            }
            String appTheme = data.getAppTheme();
            if (appTheme != null) {
                linkedHashMap.put("appTheme", appTheme);
            }
            Boolean is32Bit = data.getIs32Bit();
            if (is32Bit != null) {
                linkedHashMap.put("is32Bit", Boolean.valueOf(is32Bit.booleanValue()));
            }
            // On success the map has at least 19 entries: the 18 required fields plus
            // screenOrientation counted once, and up to 23 with all optional fields.
            return linkedHashMap;
        }
    }

    /**
     * The constant names are lowercase because toMap matches the raw screenOrientation string
     * against them with valueOf.
     */
    public enum ScreenOrientation {
        landscape,
        portrait
    }
}
