/*
 * Maps the app's current country to one of two region tags, "maliva" or "alisg", using a fixed
 * static table. currentRegion reads the region from the IAppContextService found through
 * ServiceLocator, upper-cases it and looks it up in the table. It returns null when the code is
 * empty or not in the table. The table is filled once in the static initializer and only read
 * afterwards, so every instance answers the same way. Callers reach the one shared instance, held
 * by the Holder enum, through getInstance or companion.getInstance.
 */
package app.region;

import android.text.TextUtils;

import com.bytedance.ies.ugc.appcontext.IAppContextService;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import service.locator.ServiceLocator;

public final class CountryRegion implements Serializable {

    /**
     * Upper-case two-letter country codes mapped to a region tag. HashMap matching is
     * case-sensitive, so lookups must use upper-case keys. The map is written only during class
     * initialization, which the JVM finishes before any other thread can read it, and it is not
     * changed afterwards.
     */
    private static final HashMap<String, String> regionByCountry = new HashMap<>();

    /**
     * Returns the region tag for the app context's country, or null. Example: a region of "jp"
     * becomes "JP" and yields "alisg", and "us" yields "maliva". An unlisted code such as "ZZ"
     * yields null because HashMap.get finds no key.
     */
    public final String currentRegion() {
        IAppContextService instance = ServiceLocator.instance().get(IAppContextService.class);
        // Locale.ROOT keeps the conversion independent of the device language. Under a Turkish
        // default locale a plain toUpperCase would turn "in" into "İN" with a dotted capital I,
        // and the lookup would miss the "IN" key.
        String upperCase = instance.getRegion().toUpperCase(Locale.ROOT);
        // An empty region returns null directly instead of looking up an empty key.
        if (!TextUtils.isEmpty(upperCase)) {
            return regionByCountry.get(upperCase);
        }
        return null;
    }

    /**
     * Static entry point kept alongside getInstance. Both resolve to the same Holder-owned
     * instance.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Enum-based holder. The JVM creates INSTANCE once, on first use of Holder, under thread-safe
     * class initialization, so the singleton needs no explicit locking.
     */
    private enum Holder {
        INSTANCE;

        /**
         * The single shared CountryRegion returned by getInstance.
         */
        private final CountryRegion countryRegion = new CountryRegion(null);

        public final CountryRegion getCountryRegion() {
            return this.countryRegion;
        }
    }

    private CountryRegion() {
    }

    /**
     * Accessor object that holds no state of its own.
     */
    public static final class Companion {
        public final CountryRegion getInstance() {
            return Holder.INSTANCE.getCountryRegion();
        }

        private Companion() {
        }

        /**
         * Delegates to the private constructor. The marker argument is ignored and may be null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // Each put adds one country code, and a code put twice would keep the later value. Codes
        // from here through "YE" map to "maliva".
        regionByCountry.put("AG", "maliva");
        regionByCountry.put("AI", "maliva");
        regionByCountry.put("BB", "maliva");
        regionByCountry.put("BM", "maliva");
        regionByCountry.put("BS", "maliva");
        regionByCountry.put("BZ", "maliva");
        regionByCountry.put("CA", "maliva");
        regionByCountry.put("CC", "maliva");
        regionByCountry.put("CR", "maliva");
        regionByCountry.put("CU", "maliva");
        regionByCountry.put("GD", "maliva");
        regionByCountry.put("GT", "maliva");
        regionByCountry.put("HN", "maliva");
        regionByCountry.put("HT", "maliva");
        regionByCountry.put("JM", "maliva");
        regionByCountry.put("MX", "maliva");
        regionByCountry.put("NI", "maliva");
        regionByCountry.put("PA", "maliva");
        regionByCountry.put("US", "maliva");
        regionByCountry.put("VE", "maliva");
        regionByCountry.put("AU", "maliva");
        regionByCountry.put("CK", "maliva");
        regionByCountry.put("CX", "maliva");
        regionByCountry.put("FJ", "maliva");
        regionByCountry.put("GU", "maliva");
        regionByCountry.put("NZ", "maliva");
        regionByCountry.put("PG", "maliva");
        regionByCountry.put("TO", "maliva");
        regionByCountry.put("AO", "maliva");
        regionByCountry.put("BF", "maliva");
        regionByCountry.put("BI", "maliva");
        regionByCountry.put("BJ", "maliva");
        regionByCountry.put("BW", "maliva");
        regionByCountry.put("CF", "maliva");
        regionByCountry.put("CG", "maliva");
        regionByCountry.put("CM", "maliva");
        regionByCountry.put("CV", "maliva");
        regionByCountry.put("DZ", "maliva");
        regionByCountry.put("EG", "maliva");
        regionByCountry.put("ET", "maliva");
        regionByCountry.put("GA", "maliva");
        regionByCountry.put("GH", "maliva");
        regionByCountry.put("GM", "maliva");
        regionByCountry.put("GN", "maliva");
        regionByCountry.put("GQ", "maliva");
        regionByCountry.put("KE", "maliva");
        regionByCountry.put("LY", "maliva");
        regionByCountry.put("MA", "maliva");
        regionByCountry.put("MG", "maliva");
        regionByCountry.put("MR", "maliva");
        regionByCountry.put("MU", "maliva");
        regionByCountry.put("MW", "maliva");
        regionByCountry.put("MZ", "maliva");
        regionByCountry.put("NA", "maliva");
        regionByCountry.put("NG", "maliva");
        regionByCountry.put("RW", "maliva");
        regionByCountry.put("SD", "maliva");
        regionByCountry.put("SN", "maliva");
        regionByCountry.put("SO", "maliva");
        regionByCountry.put("TN", "maliva");
        regionByCountry.put("TZ", "maliva");
        regionByCountry.put("UG", "maliva");
        regionByCountry.put("ZA", "maliva");
        regionByCountry.put("ZM", "maliva");
        regionByCountry.put("ZR", "maliva");
        regionByCountry.put("ZW", "maliva");
        regionByCountry.put("AQ", "maliva");
        regionByCountry.put("BV", "maliva");
        regionByCountry.put("AR", "maliva");
        regionByCountry.put("AW", "maliva");
        regionByCountry.put("BO", "maliva");
        regionByCountry.put("BR", "maliva");
        regionByCountry.put("CL", "maliva");
        regionByCountry.put("CO", "maliva");
        regionByCountry.put("EC", "maliva");
        regionByCountry.put("GY", "maliva");
        regionByCountry.put("PE", "maliva");
        regionByCountry.put("PY", "maliva");
        regionByCountry.put("UY", "maliva");
        regionByCountry.put("AD", "maliva");
        regionByCountry.put("AM", "maliva");
        regionByCountry.put("AT", "maliva");
        regionByCountry.put("BA", "maliva");
        regionByCountry.put("BE", "maliva");
        regionByCountry.put("BG", "maliva");
        regionByCountry.put("BY", "maliva");
        regionByCountry.put("CH", "maliva");
        regionByCountry.put("CZ", "maliva");
        regionByCountry.put("DE", "maliva");
        regionByCountry.put("DK", "maliva");
        regionByCountry.put("EE", "maliva");
        regionByCountry.put("ES", "maliva");
        regionByCountry.put("FI", "maliva");
        regionByCountry.put("FR", "maliva");
        regionByCountry.put("GB", "maliva");
        regionByCountry.put("GR", "maliva");
        regionByCountry.put("HR", "maliva");
        regionByCountry.put("HU", "maliva");
        regionByCountry.put("IE", "maliva");
        regionByCountry.put("IS", "maliva");
        regionByCountry.put("IT", "maliva");
        regionByCountry.put("LT", "maliva");
        regionByCountry.put("LV", "maliva");
        regionByCountry.put("MC", "maliva");
        regionByCountry.put("MD", "maliva");
        regionByCountry.put("MT", "maliva");
        regionByCountry.put("NL", "maliva");
        regionByCountry.put("NO", "maliva");
        regionByCountry.put("PL", "maliva");
        regionByCountry.put("PT", "maliva");
        regionByCountry.put("RO", "maliva");
        regionByCountry.put("RU", "maliva");
        regionByCountry.put("SE", "maliva");
        regionByCountry.put("SK", "maliva");
        regionByCountry.put("SM", "maliva");
        regionByCountry.put("UA", "maliva");
        regionByCountry.put("UK", "maliva");
        regionByCountry.put("YU", "maliva");
        regionByCountry.put("AE", "maliva");
        regionByCountry.put("AF", "maliva");
        regionByCountry.put("AL", "maliva");
        regionByCountry.put("AZ", "maliva");
        regionByCountry.put("BH", "maliva");
        regionByCountry.put("BN", "maliva");
        regionByCountry.put("BT", "maliva");
        regionByCountry.put("KZ", "maliva");
        regionByCountry.put("CY", "maliva");
        regionByCountry.put("IL", "maliva");
        regionByCountry.put("IQ", "maliva");
        regionByCountry.put("IR", "maliva");
        regionByCountry.put("JO", "maliva");
        regionByCountry.put("KP", "maliva");
        regionByCountry.put("KW", "maliva");
        regionByCountry.put("LB", "maliva");
        regionByCountry.put("LU", "maliva");
        regionByCountry.put("MN", "maliva");
        regionByCountry.put("MV", "maliva");
        regionByCountry.put("OM", "maliva");
        regionByCountry.put("QA", "maliva");
        regionByCountry.put("SA", "maliva");
        regionByCountry.put("SG", "maliva");
        regionByCountry.put("SY", "maliva");
        regionByCountry.put("TJ", "maliva");
        regionByCountry.put("TM", "maliva");
        regionByCountry.put("VA", "maliva");
        regionByCountry.put("YE", "maliva");
        // Codes from here to the end of the block map to "alisg".
        regionByCountry.put("CN", "alisg");
        regionByCountry.put("HK", "alisg");
        regionByCountry.put("ID", "alisg");
        regionByCountry.put("IN", "alisg");
        regionByCountry.put("JP", "alisg");
        regionByCountry.put("KH", "alisg");
        regionByCountry.put("KR", "alisg");
        regionByCountry.put("LA", "alisg");
        regionByCountry.put("MO", "alisg");
        regionByCountry.put("MY", "alisg");
        regionByCountry.put("NP", "alisg");
        regionByCountry.put("PH", "alisg");
        regionByCountry.put("PK", "alisg");
        regionByCountry.put("TH", "alisg");
        regionByCountry.put("TW", "alisg");
        regionByCountry.put("VN", "alisg");
        regionByCountry.put("LK", "alisg");
        regionByCountry.put("MM", "alisg");
        regionByCountry.put("BD", "alisg");
    }

    /**
     * Used by Holder with a null marker and delegates to the private constructor. Any extra
     * instance made through it behaves identically, because currentRegion reads only static state.
     */
    public CountryRegion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Static shortcut to the Holder singleton for callers that do not go through companion.
     */
    public static final CountryRegion getInstance() {
        return companion.getInstance();
    }
}
