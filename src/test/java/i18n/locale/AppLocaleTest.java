/*
 * Tests AppLocale built from a language tag and from a JavaPlatformLocale: equal locales give
 * equal objects and hash codes, and a different region does not. It also checks that
 * Companion.getFirst returns the JVM's default locale.
 */
package i18n.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLocaleTest {

    @Test
    public void parsedTagEqualsTheSameLocaleAndNotAnother() {
        AppLocale parsed = new AppLocale("pt-BR");

        assertEquals("pt-BR", parsed.getLanguageTag());
        assertEquals(new AppLocale(new JavaPlatformLocale(new Locale("pt", "BR"))), parsed);
        assertEquals(parsed.hashCode(), new AppLocale(new JavaPlatformLocale(new Locale("pt", "BR"))).hashCode());
        // pt-PT differs from pt-BR only in region, and that is enough to make them unequal.
        assertNotEquals(new AppLocale("pt-PT"), parsed);
    }

    @Test
    public void firstLocaleIsTheDefaultOne() {
        // The default locale is JVM-wide. It is saved and restored in finally so the fr-CA default
        // cannot leak into other tests, even when the assert fails.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.forLanguageTag("fr-CA"));
            assertEquals("fr-CA", AppLocale.Companion.getFirst().getLanguageTag());
        } finally {
            Locale.setDefault(saved);
        }
    }
}
