/*
 * Checks that TextLayoutBuilder, with caching on and a width of 300, builds a full-width layout.
 * An auto-sized build with hugText then gives a narrower layout for the short text.
 */
package app.textlayout

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextLayoutBuilderTest {

    @Test
    fun huggedLayoutIsNarrowerThanTheCachedFullWidthOne() {
        val builder = TextLayoutBuilder()
            .setCacheEnabled(true)
            .setText("hug me")
            .setWidth(300)

        val full = builder.build()
        // The same builder is reused, so the hugged build runs after the full-width layout was
        // cached.
        val hugged = builder.buildAutoSized(hugText = true)

        assertTrue("full ${full.width}, hugged ${hugged.width}", hugged.width < full.width)
    }
}
