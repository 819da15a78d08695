/*
 * Holds configuration key names as public static strings. Their values are readable labels with
 * spaces and mixed case, and the class has no members besides these fields.
 */
package app.log3;

public class ConfigKeys {

    /**
     * Each value is the exact key text, so code matching keys by String equality must reproduce
     * the spaces and capitals: "HTTP Proxy" does not equal "http proxy".
     */
    public static String HTTP_PROXY = "HTTP Proxy";

    public static String SERVER_DOMAIN = "Server Domain";

    public static String EXP_BATCH_INTERVAL = "EXP Batch Interval";

    public static String FORWARD_EVENT = "Forward Event";

    public static String TERMINATE_IMMEDIATELY = "Terminate Immediately";

    public static String BG_SESSION_INTERVAL = "BgSession Interval";

    public static String BATCH_INTERVAL = "Batch Interval";

    public static String ABTEST_INTERVAL = "ABTest Interval";

    /**
     * Here the value equals the field name, unlike most keys, whose values are spaced labels.
     */
    public static String BAV = "BAV";

    public static String ABTEST = "ABTest";

    public static String REALTIME_EVENTS = "Realtime Events";

    public static String DISABLE_DETAIL = "Disable Detail";

    public static String SERVER_INTERVAL = "Server Interval";

    public static String COMPRESS_TYPE = "Compress Type";

    public static String LOG_BACK = "Log Back";

    public static String PACK_SIZE_LIMITED = "Pack Size Limited";

    public static String MAX_PACK_SIZE = "Max Pack Size";

    public static String IGNORE_PRIORITY = "Ignore Priority";

    /**
     * These two AppLog keys are distinct from the VERSION_NAME, VERSION_CODE and REGION keys
     * below, so a value stored under "AppLog Region" is not found under "Region".
     */
    public static String APP_LOG_VERSION = "AppLog Version";

    public static String APP_LOG_REGION = "AppLog Region";

    public static String API_ENCRYPT = "API Encrypt";

    public static String DEBUG_LOG = "Debug Log";

    public static String CUSTOM_LOG = "Custom Log";

    public static String AUTO_START = "Auto Start";

    public static String AUTO_ACTIVE = "Auto Active";

    public static String SILENCE = "Silence";

    public static String SP_NAME = "Sp Name";

    public static String DB_NAME = "Db Name";

    public static String LIFECYCLE = "Lifycycle";

    public static String DISABLE_PERSONALIZATION = "Disable Personalization";

    public static String MINOR_VERSION = "Minor Version";

    public static String VERSION_CODE = "Version Code";

    public static String VERSION_NAME = "Version Name";

    public static String APP_NAME = "App Name";

    public static String PROCESS = "Process";

    public static String REGION = "Region";

    public static String LANGUAGE = "Language";

    public static String PLAY_SESSION = "Play Session";

    public static String EVENT_SAMPLING = "Event Sampling";

    public static String EVENT_PRIORITY = "Event Priority";

    public static String EVENT_USER_ID = "Event User Id";

    /**
     * TOURIST_MODE and TOURIST_EVENT are separate keys whose values differ only in the second
     * word.
     */
    public static String TOURIST_MODE = "Tourist Mode";
    public static String TOURIST_EVENT = "Tourist Event";
    public static String DAU_FIX = "Dau Fix";
}
