/*
 * Converts a Compose Locale into the java.util.Locale it wraps.
 */
package locale

import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.Locale
import java.util.Locale as JavaLocale

public fun Locale.toLocale(): JavaLocale {
    // This cast fails unless platformLocale is an AndroidLocale.
    val javaPlatformLocale = this.platformLocale as AndroidLocale
    return javaPlatformLocale.javaLocale
}
