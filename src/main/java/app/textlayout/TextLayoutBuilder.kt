/*
 * Builds android.text.Layout objects from settings held in one mutable TextLayoutParams and one
 * FontTextPaint per builder. The fluent setters write into those settings. build and
 * buildAutoSized both end in buildLayout, which picks BoringLayout, StaticLayout.Builder or a
 * pre-M StaticLayout constructor, and may return a layout from an LRU cache shared by all
 * builders. buildAutoSized first searches the text-size ranges from getAutoSizeSteps for the
 * largest size that fits the line budget, and may then narrow the width to even out or hug the
 * lines. Those searches pass their choices to buildLayout through autoSizeTextSize and
 * autoSizeLineLimit, which every build and buildAutoSized call resets first.
 */
package app.textlayout

import android.content.res.Resources
import android.graphics.Picture
import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.util.LruCache
import android.view.View
import app.textpaint.FontTextPaint
import app.textpaint.spToPx
import app.textspan.FixedLineHeightSpan
import app.typography.fontSpecOf
import java.lang.reflect.Constructor
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.roundToInt

/**
 * Each build reads the current params, paint and auto-size fields, so an instance can be
 * reconfigured and built again; the companion's cache and constructor lookup are shared by every
 * instance.
 */
class TextLayoutBuilder {
    /**
     * One instance per builder, changed in place by the setters; buildLayout hashes its current
     * state for the cache key, so builds with equal settings and equal auto-size overrides share a
     * key.
     */
    private class TextLayoutParams(
        var text: CharSequence?,
        var maxLines: Int,
        var measureMode: Int,
        var width: Int,
        var maxWidth: Int,
        var minWidth: Int,
        var alignment: Layout.Alignment,
        var spacingMult: Float,
        var spacingAdd: Float,
        var includePadding: Boolean,
        var ellipsize: TextUtils.TruncateAt?,
        var ellipsizedWidth: Int,
        var textDirectionHeuristic: TextDirectionHeuristic,
        var breakStrategy: Int,
        var hyphenationFrequency: Int,
        var justificationMode: Int,
        var useLineSpacingFromFallbacks: Boolean,
        var textColor: Int,
        var linkColor: Int,
        var shadowDx: Float,
        var shadowDy: Float,
        var shadowRadius: Float,
        var shadowColor: Int,
        var letterSpacing: Float,
        var font: Int,
        var lineHeight: Int
    ) {
        /**
         * Float fields are compared with compareTo so equality agrees with Float.hashCode below:
         * NaN equals NaN, while 0.0f and -0.0f differ. Any field added here must also go into
         * hashCode, because layouts are cached by that hash and the auto-size overrides alone.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is TextLayoutParams -> false
                text != other.text -> false
                maxLines != other.maxLines -> false
                measureMode != other.measureMode -> false
                width != other.width -> false
                maxWidth != other.maxWidth -> false
                minWidth != other.minWidth -> false
                alignment != other.alignment -> false
                spacingMult compareTo other.spacingMult != 0 -> false
                spacingAdd compareTo other.spacingAdd != 0 -> false
                includePadding != other.includePadding -> false
                ellipsize != other.ellipsize -> false
                ellipsizedWidth != other.ellipsizedWidth -> false
                textDirectionHeuristic != other.textDirectionHeuristic -> false
                breakStrategy != other.breakStrategy -> false
                hyphenationFrequency != other.hyphenationFrequency -> false
                justificationMode != other.justificationMode -> false
                useLineSpacingFromFallbacks != other.useLineSpacingFromFallbacks -> false
                textColor != other.textColor -> false
                linkColor != other.linkColor -> false
                shadowDx compareTo other.shadowDx != 0 -> false
                shadowDy compareTo other.shadowDy != 0 -> false
                shadowRadius compareTo other.shadowRadius != 0 -> false
                shadowColor != other.shadowColor -> false
                letterSpacing compareTo other.letterSpacing != 0 -> false
                font != other.font -> false
                lineHeight != other.lineHeight -> false
                else -> true
            }
        }

        /**
         * Folds the same fields as equals, in the same order, with the usual 31 multiplier;
         * Float.hashCode keeps it consistent with the compareTo checks there.
         */
        override fun hashCode(): Int {
            var result = text?.hashCode() ?: 0
            result = 31 * result + maxLines
            result = 31 * result + measureMode
            result = 31 * result + width
            result = 31 * result + maxWidth
            result = 31 * result + minWidth
            result = 31 * result + alignment.hashCode()
            result = 31 * result + spacingMult.hashCode()
            result = 31 * result + spacingAdd.hashCode()
            result = 31 * result + (if (includePadding) 1 else 0)
            result = 31 * result + (ellipsize?.hashCode() ?: 0)
            result = 31 * result + ellipsizedWidth
            result = 31 * result + textDirectionHeuristic.hashCode()
            result = 31 * result + breakStrategy
            result = 31 * result + hyphenationFrequency
            result = 31 * result + justificationMode
            result = 31 * result + (if (useLineSpacingFromFallbacks) 1 else 0)
            result = 31 * result + textColor
            result = 31 * result + linkColor
            result = 31 * result + shadowDx.hashCode()
            result = 31 * result + shadowDy.hashCode()
            result = 31 * result + shadowRadius.hashCode()
            result = 31 * result + shadowColor
            result = 31 * result + letterSpacing.hashCode()
            result = 31 * result + font
            result = 31 * result + lineHeight
            return result
        }

        override fun toString(): String {
            return "TextLayoutParams(text=$text, maxLines=$maxLines, measureMode=$measureMode, width=$width, " +
                    "maxWidth=$maxWidth, minWidth=$minWidth, alignment=$alignment, spacingMult=$spacingMult, " +
                    "spacingAdd=$spacingAdd, includePadding=$includePadding, ellipsize=$ellipsize, " +
                    "ellipsizedWidth=$ellipsizedWidth, textDirectionHeuristic=$textDirectionHeuristic, " +
                    "breakStrategy=$breakStrategy, hyphenationFrequency=$hyphenationFrequency, " +
                    "justificationMode=$justificationMode, useLineSpacingFromFallbacks=$useLineSpacingFromFallbacks, " +
                    "textColor=$textColor, linkColor=$linkColor, shadowDx=$shadowDx, shadowDy=$shadowDy, " +
                    "shadowRadius=$shadowRadius, shadowColor=$shadowColor, letterSpacing=$letterSpacing, " +
                    "font=$font, lineHeight=$lineHeight)"
        }
    }

    /**
     * Replaced by a copy in ensurePaintOwned when paintShared is set, so a layout already built
     * keeps the paint state it was built with.
     */
    private var paint: FontTextPaint
    private val params: TextLayoutParams

    // Set once a layout has been built with the current paint; the next paint
    // change then works on a copy so the built layout keeps its own paint.
    private var paintShared = false

    // If set, Layout objects that can be cached will be cached.
    private var cacheEnabled = false
    /**
     * When set, buildLayout also draws each newly built layout into warnPicture.
     */
    private var recordLineWidths = false

    // If true, text cut off by a long end ellipsis is shortened and laid out again.
    private var ellipsizeLongLines = false

    // Receives the layout's drawing when recordLineWidths is set
    private val warnPicture by lazy { Picture() }

    // If positive, overrides the computed layout width (in pixels).
    // Set by buildAutoSized. Do not set manually.
    private var autoSizeLineLimit = 0

    // If positive, text will be sized to the given size (in pixels).
    // Set by buildAutoSized. Do not set manually.
    private var autoSizeTextSize = 0f

    /**
     * maxLines and maxWidth start at Int.MAX_VALUE, meaning no limit; buildAutoSized skips width
     * balancing while maxWidth is still MAX_VALUE, and textColor and linkColor start from the new
     * paint's own values so params and paint agree.
     */
    init {
        paint = FontTextPaint().apply {
            isAntiAlias = true
        }
        params = TextLayoutParams(
            text = null,
            maxLines = Integer.MAX_VALUE,
            measureMode = 0,
            width = 0,
            maxWidth = Integer.MAX_VALUE,
            minWidth = 0,
            alignment = Layout.Alignment.ALIGN_NORMAL,
            spacingMult = 1f,
            spacingAdd = 0f,
            includePadding = true,
            ellipsize = null,
            ellipsizedWidth = 0,
            textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR,
            breakStrategy = 0,
            hyphenationFrequency = 0,
            justificationMode = 0,
            useLineSpacingFromFallbacks = false,
            textColor = paint.color,
            linkColor = paint.linkColor,
            shadowDx = 0f,
            shadowDy = 0f,
            shadowRadius = 0f,
            shadowColor = 0,
            letterSpacing = 0f,
            font = -1,
            lineHeight = 0
        )
    }

    fun setText(text: CharSequence?): TextLayoutBuilder {
        // Compares with equals, so an equal text leaves the stored instance in place.
        if (params.text == text) return this
        params.text = text
        return this
    }

    fun setMaxLines(maxLines: Int): TextLayoutBuilder {
        // Values below 1 become 1, e.g. 0 or -5 gives 1.
        params.maxLines = maxLines.coerceAtLeast(1)
        return this
    }

    fun setWidth(width: Int): TextLayoutBuilder {
        // A width of 0 or less selects UNSPECIFIED, so buildLayout uses the text's desired width;
        // any positive width is treated as exact.
        return setWidthSpec(width, if (width <= 0) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY)
    }

    /**
     * measureMode must be View.MeasureSpec UNSPECIFIED, AT_MOST or EXACTLY; any other value makes
     * buildLayout throw.
     */
    fun setWidthSpec(width: Int, measureMode: Int): TextLayoutBuilder {
        params.width = width
        params.measureMode = measureMode
        return this
    }

    /**
     * True only when both the stored width and the stored mode equal the given ones.
     */
    fun matchesMeasureSpec(width: Int, measureMode: Int): Boolean {
        return params.width == width && params.measureMode == measureMode
    }

    fun setMaxWidth(maxWidth: Int): TextLayoutBuilder {
        params.maxWidth = maxWidth
        return this
    }

    /**
     * buildLayout applies minWidth before maxWidth, so if minWidth is larger the result is
     * maxWidth; neither clamp applies to an auto-size width override.
     */
    fun setMinWidth(minWidth: Int): TextLayoutBuilder {
        params.minWidth = minWidth
        return this
    }

    fun setAlignment(alignment: Layout.Alignment): TextLayoutBuilder {
        params.alignment = alignment
        return this
    }

    fun setEllipsize(ellipsize: TextUtils.TruncateAt?): TextLayoutBuilder {
        params.ellipsize = ellipsize
        return this
    }

    /**
     * A value of 0 or less makes buildLayout ellipsize at the layout width.
     */
    fun setEllipsizedWidth(ellipsizedWidth: Int): TextLayoutBuilder {
        params.ellipsizedWidth = ellipsizedWidth
        return this
    }

    /**
     * Controls only whether buildLayout reads and writes the shared layoutCache; text holding a
     * ClickableSpan is never cached either way.
     */
    fun setCacheEnabled(cacheEnabled: Boolean): TextLayoutBuilder {
        this.cacheEnabled = cacheEnabled
        return this
    }

    fun setRecordLineWidths(recordLineWidths: Boolean) = apply {
        this.recordLineWidths = recordLineWidths
    }

    fun setTextColor(textColor: Int): TextLayoutBuilder {
        // Copies the paint first if a built layout holds it, so the new color does not reach that
        // layout.
        ensurePaintOwned()
        params.textColor = textColor
        paint.color = textColor
        return this
    }

    /**
     * Reached only through setTextSizeSp, which passes its size argument here as the font id.
     */
    private fun setFont(font: Int): TextLayoutBuilder {
        ensurePaintOwned()
        paint.setFontId(font)
        params.font = font
        return this
    }

    /**
     * Used as the FixedLineHeightSpan height whenever no auto-size text size is set.
     */
    fun setLineHeight(lineHeight: Int): TextLayoutBuilder {
        ensurePaintOwned()
        params.lineHeight = lineHeight
        return this
    }

    /**
     * Copy-on-write: after a build, the first paint change clones the paint with set(paint) and
     * clears the flag, so further changes before the next build reuse that one copy.
     */
    private fun ensurePaintOwned() {
        if (paintShared) {
            paint = FontTextPaint().apply { set(paint) }
            paintShared = false
        }
    }

    /**
     * build, buildAutoSized, applyEllipsis, findAutoSizeStep and getAutoSizeSteps all call this,
     * and the auto-size searches call it many times in one build.
     */
    private fun buildLayout(): Layout {

        // Text holding a ClickableSpan is never cached or reused. Other layouts are looked up by
        // params.hashCode() and the auto-size overrides, so anything else that changes the result
        // has to live in TextLayoutParams.
        val cacheable = cacheEnabled && (params.text !is Spannable
                || (params.text as Spannable).getSpans(0, (params.text as Spannable).length - 1, ClickableSpan::class.java).isEmpty())

        // Folds both auto-size fields into the params hash, so each probe of a size or width
        // search gets its own key.
        var cacheKey = params.hashCode()
        cacheKey = 31 * cacheKey + autoSizeLineLimit
        cacheKey = 31 * cacheKey + autoSizeTextSize.hashCode()

        if (cacheable) {
            // A hit returns the cached Layout itself, shared with earlier callers, and returns
            // before paintShared is set.
            layoutCache[cacheKey]?.let { return it }
        }

        // Only single-line text is tried as boring; isBoring returns null for text that needs a
        // StaticLayout, such as text with a line break.
        val metrics = if (params.maxLines == 1) {
            try {
                BoringLayout.isBoring(params.text, paint)
            } catch (ex: NullPointerException) {
                // Before M a NullPointerException from isBoring counts as not boring and the
                // StaticLayout path is taken; from M on it is rethrown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) throw ex
                else null
            }
        }
        else null

        // An auto-size text size replaces the font's size and sets the line height;
        // otherwise the font and the configured line height are used.
        val breathingRoomHeuristic = 1.30f
        // Example: autoSizeTextSize 40f sets paint.textSize to 40 and gives a line height of (40 ×
        // 1.30).toInt() = 52 pixels.
        val fontPixelSize = if (autoSizeTextSize > 0f) {
            paint.textSize = autoSizeTextSize
            (autoSizeTextSize * breathingRoomHeuristic).toInt()
        } else {
            // The paint keeps any textSize an earlier auto-size build wrote into it; this branch
            // applies params.font to it again before measuring.
            paint.setFontId(params.font)
            params.lineHeight
        }

        // A positive autoSizeLineLimit is used as the width as it is; the clamps after the when
        // bind to the measured branch only. Example: desired width 123.4 under AT_MOST with width
        // 100 gives ceil 124, then 100, then the [minWidth, maxWidth] clamp.
        val layoutWidth = autoSizeLineLimit.takeIf { it > 0 } ?: when (params.measureMode) {
            View.MeasureSpec.UNSPECIFIED -> Math.ceil(Layout.getDesiredWidth(params.text, paint).toDouble()).toInt()
            View.MeasureSpec.AT_MOST -> Math.ceil(Layout.getDesiredWidth(params.text, paint).toDouble()).toInt().coerceAtMost(params.width)
            View.MeasureSpec.EXACTLY -> params.width
            else -> error("Unexpected measure mode ${params.measureMode}")
        }.coerceAtLeast(params.minWidth).coerceAtMost(params.maxWidth)

        // Depends on layoutWidth, so a width override from the auto-size searches also moves where
        // text is ellipsized.
        val ellipsizedWidth = if (params.ellipsizedWidth > 0) params.ellipsizedWidth else layoutWidth

        // Copies the text and its spans into a new SpannableString, so the line-height span is
        // never added to the caller's text; null becomes empty text.
        val spanned = SpannableString(params.text ?: "")
        run {
            val start = 0
            val end = spanned.length
            spanned.setSpan(FixedLineHeightSpan(fontPixelSize), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // BoringLayout only when isBoring returned metrics; otherwise StaticLayout.Builder from M,
        // or a constructor before M.
        val layout = if (metrics != null) {
            BoringLayout.make(spanned, paint, layoutWidth, params.alignment, params.spacingMult,
                params.spacingAdd, metrics, params.includePadding, params.ellipsize, ellipsizedWidth)
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The builder carries maxLines and text direction; justification and fallback line
            // spacing are set only where those setters exist, from O and P.
            StaticLayout.Builder
                .obtain(spanned, 0, spanned.length, paint, layoutWidth)
                .setAlignment(params.alignment)
                .setLineSpacing(params.spacingAdd, params.spacingMult)
                .setIncludePad(params.includePadding)
                .setEllipsize(params.ellipsize)
                .setEllipsizedWidth(ellipsizedWidth)
                .setMaxLines(params.maxLines)
                .setTextDirection(params.textDirectionHeuristic)
                .setBreakStrategy(params.breakStrategy)
                .setHyphenationFrequency(params.hyphenationFrequency)
                .apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        setJustificationMode(params.justificationMode)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        setUseLineSpacingFromFallbacks(params.useLineSpacingFromFallbacks)
                    }
                }
                .build()
        }
        else {
            // The public pre-M constructor takes neither maxLines nor a text direction, so the
            // 13-argument one is looked up by reflection; the public one is used only if that
            // lookup failed.
            loadStaticLayoutConstructor()
            val sl = if (staticLayoutConstructor != null) {
                staticLayoutConstructor!!.newInstance(spanned, 0, spanned.length, paint, layoutWidth,
                    params.alignment, params.textDirectionHeuristic, params.spacingMult, params.spacingAdd,
                    params.includePadding, params.ellipsize, ellipsizedWidth, params.maxLines)
            }
            else {
                null
            }

            sl ?: StaticLayout(spanned, 0, spanned.length, paint, layoutWidth, params.alignment, params.spacingMult,
                params.spacingAdd, params.includePadding, params.ellipsize, ellipsizedWidth)
        }

        // Stored under the key computed before building, so the next lookup with the same params
        // and overrides returns this instance.
        if (cacheable) {
            layoutCache.put(cacheKey, layout)
        }

        // The built layout now holds this paint; the next paint change works on a copy.
        paintShared = true

        if (recordLineWidths) {
            // Drawing into warnPicture is best-effort; failures are ignored.
            try {
                val r = (0..layout.lineCount).maxOf { layout.getLineRight(0) }
                warnPicture.beginRecording(r.toInt(), layout.height).also { layout.draw(it) }
                warnPicture.endRecording()
            }
            catch (e: Exception) {
            }
        }

        return layout
    }

    /**
     * Clears overrides left by an earlier buildAutoSized or getAutoSizeSteps, so the layout uses
     * params.font, params.lineHeight and the measured width.
     */
    fun build(): Layout {
        applyWordJoiners()
        autoSizeLineLimit = 0
        autoSizeTextSize = 0f
        return applyEllipsis(buildLayout())
    }

    /**
     * lineWidthsEqualFactor between 0 and 1 chooses how far the width moves toward the narrowest
     * width that keeps the line count; hugText then trims the width to the widest line;
     * autoSizeSteps are sp ranges as from getAutoSizeSteps.
     */
    fun buildAutoSized(
        lineWidthsEqualFactor: Float = 0f,
        hugText: Boolean = false,
        autoSizeSteps: List<Pair<Int, Int>> = emptyList(),
    ): Layout {
        applyWordJoiners()
        autoSizeLineLimit = 0
        autoSizeTextSize = 0f

        // If no step fits, the last step's lower bound is used anyway, so the text may use more
        // lines than that step allows.
        if (autoSizeSteps.isNotEmpty()) {
            autoSizeTextSize = spToPx(
                findAutoSizeStep(autoSizeSteps) ?: autoSizeSteps.last().first
            )
        }

        var finalLayout = buildLayout()
        val finalNumLines = finalLayout.lineCount

        // Balancing needs a nonzero factor, a finite maxWidth and more than one line.
        if (lineWidthsEqualFactor != 0f && params.maxWidth != Int.MAX_VALUE && finalNumLines > 1) {
            // Averages the empty space per line, each truncated to Int, with integer division:
            // maxWidth 300 and lines of 280 and 200 give (20 + 100) / 2 = 60.
            val averageLineWidth = ((0 until finalNumLines)
                .fold(0) { acc: Int, lineIndex ->
                    acc + (params.maxWidth - finalLayout.getLineWidth(lineIndex)).toInt()
                } / finalNumLines)
            // 300 − 60 = 240 in that example, raised to minWidth if needed; it is the narrowest
            // width searched.
            val minimumWidth = (params.maxWidth - averageLineWidth).coerceAtLeast(params.minWidth)

            var start = minimumWidth
            var end = params.maxWidth
            var lineLimit = end

            // Binary search over widths that keep the original number of lines
            while (start <= end) {
                // Each probe builds at width middle through autoSizeLineLimit; keeping the line
                // count lowers the upper bound, and gaining a line raises the lower bound.
                val middle = (start + end) / 2
                autoSizeLineLimit = middle
                val layoutCopy = buildLayout()
                if (layoutCopy.lineCount == finalNumLines) {
                    lineLimit = end
                    end = middle - 1
                }
                else {
                    start = middle + 1
                    lineLimit = start
                }
            }

            // Interpolate between the maxWidth and lineLimit
            autoSizeLineLimit = Math.ceil((params.maxWidth - lineWidthsEqualFactor * (params.maxWidth - lineLimit)).toDouble()).toInt()
            // The interpolated width gives maxWidth for factor 0 and lineLimit for factor 1;
            // maxWidth 300, lineLimit 240 and factor 0.5 give ceil(300 − 0.5 × 60) = 270.
            finalLayout = buildLayout()
        }

        if (hugText) {
            // Smallest gap between the layout width and any line: width 300 with lines of 250 and
            // 270 gives 30, so the width becomes 270.
            val minimumRightDiff = (0 until finalNumLines).minOf { i -> (finalLayout.width - finalLayout.getLineWidth(i)).toInt() }
            if (minimumRightDiff > 0) {
                autoSizeLineLimit = finalLayout.width - minimumRightDiff
                finalLayout = buildLayout()
            }
        }

        // applyEllipsis may rebuild at the same overrides, since they are still set here.
        return applyEllipsis(finalLayout)
    }

    /**
     * Inserts U+2060 WORD JOINER between a bidi isolate initiator and a following space or tab, so
     * the line breaker does not break right after the isolate.
     */
    private fun applyWordJoiners() {
        if (!insertWordJoiners) {
            return
        }

        if (params.text == null) {
            return
        }

        var builder = SpannableStringBuilder(params.text)
        var index = 0
        while (index < builder.length - 1) {
            val ch1 = builder[index]
            val ch2 = builder[++index]

            if (isBidiIsolate(ch1) && (ch2 == ' ' || ch2 == '\t')) {
                // Two chars become three and index now points at the joiner, so the next pair
                // compared is the joiner and the space; a second run therefore inserts nothing
                // more.
                builder = builder.replace(index - 1, index + 1, "$ch1\u2060$ch2")
            }
        }

        // The joined text replaces params.text, so later builds and the cache key use it.
        params.text = builder
    }

    private fun applyEllipsis(layout: Layout): Layout {
        if (ellipsizeLongLines && params.ellipsize == TextUtils.TruncateAt.END) {
            // Counts as truncated only when all allowed lines are used and the last line hides
            // more than 10 characters behind the ellipsis.
            val truncated = layout.lineCount == params.maxLines && layout.getEllipsisCount(layout.lineCount - 1) > 10
            if (truncated) {
                // Turns the ellipsis start, relative to the last line, into an offset in the whole
                // text: line start 80 plus 15 gives 95, and the text is cut to its first 97
                // characters.
                val textEnd = layout.getLineStart(layout.lineCount - 1) + layout.getEllipsisStart(layout.lineCount - 1)
                if (params.text != null) {
                    params.text = layout.text.subSequence(0, textEnd + 2)
                    // Calls buildLayout directly, so word joiners are not applied again and any
                    // auto-size overrides still set stay in effect.
                    return buildLayout()
                }
            }
        }

        return layout
    }

    /**
     * Goes through the steps in order; step n (0-based) allows at most n + 1 lines.
     *
     * @param autoSizeSteps text size ranges in sp as (min, max)
     * @return the largest size of the first step whose layout fits its line count, or null if no step fits
     */
    private fun findAutoSizeStep(autoSizeSteps: List<Pair<Int, Int>>): Int? {
        var result: Int? = null
        // Maps a size in sp to its line count; shared across steps because the count at a size
        // does not depend on the asking step, so overlapping ranges build each size once.
        val size_cache = mutableMapOf<Int, Int>()
        for ((i, arg) in autoSizeSteps.withIndex()) {
            val maxLinesIter = i + 1
            val autoSizeTextSizeMin = arg.first
            val autoSizeTextSizeMax = arg.second
            var minSize = autoSizeTextSizeMin
            var maxSize = autoSizeTextSizeMax
            var finalSize: Int? = null
            // Binary search for the largest size with at most i + 1 lines, assuming fewer lines at
            // smaller sizes: range (17, 20) where every size fits probes 18, 19, then 20.
            while (minSize <= maxSize) {
                val textSize = (minSize + maxSize) / 2
                val lines = size_cache.getOrPut(textSize) {
                    // Leaves autoSizeTextSize at the last probed size; buildAutoSized overwrites
                    // it with the chosen size afterwards.
                    this.autoSizeTextSize = spToPx(textSize)
                    val layout = buildLayout()
                    layout.lineCount
                }
                if (lines <= maxLinesIter) { // fits: remember it and try larger sizes
                    minSize = textSize + 1
                    finalSize = textSize
                }
                else { // too many lines: try smaller sizes
                    maxSize = textSize - 1
                }
            }
            // The first step with any fitting size wins, so a later step, which allows more lines,
            // is tried only when every size of the earlier ones overflows.
            if (finalSize != null) {
                return finalSize
            }
        }
        return result
    }

    /**
     * Looks the constructor up at most once per process: constructorLookupDone is set after
     * success or failure, so a missing constructor is logged once and not searched again.
     */
    private fun loadStaticLayoutConstructor() {
        if (staticLayoutConstructor == null && !constructorLookupDone) {
            try {
                val constructor = StaticLayout::class.java.getConstructor(
                    CharSequence::class.java,
                    Int::class.java,
                    Int::class.java,
                    TextPaint::class.java,
                    Int::class.java,
                    Layout.Alignment::class.java,
                    TextDirectionHeuristic::class.java,
                    Float::class.java,
                    Float::class.java,
                    Boolean::class.java,
                    TextUtils.TruncateAt::class.java,
                    Int::class.java,
                    Int::class.java
                )
                constructor.isAccessible = true
                staticLayoutConstructor = constructor
            } catch (e: Exception) {
                Log.w("LayoutBuilder", "Failed to retrieve StaticLayout builder with maxLines: $e")
            }
            constructorLookupDone = true
        }
    }

    /**
     * Everything here is shared by every builder in the process.
     */
    companion object {
        private var insertWordJoiners = false
        private var staticLayoutConstructor: Constructor<StaticLayout>? = null
        private var constructorLookupDone = false
        /**
         * Holds at most 100 layouts, evicting the least recently used; keys are the Int built in
         * buildLayout.
         */
        private val layoutCache = LruCache<Int, Layout>(100)

        /**
         * Example: stepDown(20) = round(ln 20 × 1.3211 − 2.7229) = round(1.235) = 1.
         */
        private fun stepDown(size: Int): Int =
            (ln(size.toDouble()) * 1.32113155603272 + -2.72287181827213).roundToInt()

        /**
         * Example: stepUp(20) = round(20 × 0.8574 + 1.3883) = round(18.535) = 19.
         */
        private fun stepUp(size: Int): Int =
            (size * 0.857354474131783 + 1.38832501234431).roundToInt()

        /**
         * Builds three text size ranges (in sp) going down from the initial size; with a minimum size,
         * all ranges are raised to it and further ranges down to it are appended.
         */
        fun TextLayoutBuilder.getAutoSizeSteps(
            initialSize: Int? = null,
            minSize: Int? = null
        ): List<Pair<Int, Int>> {
            // Without initialSize, paint.textSize in pixels is divided by the display density and
            // rounded.
            val initialSizeSp = initialSize
                ?: (paint.textSize / Resources.getSystem().displayMetrics.density).roundToInt()

            var curSize = initialSizeSp
            var autoSizeSteps = mutableListOf<Pair<Int, Int>>()

            // Each range is (stepUp(cur), cur) and the next cur is cur − stepDown(cur): starting
            // at 20 this gives (19, 20), (18, 19), (17, 18).
            for (i in 0 until 3) {
                val minStep = stepUp(curSize)
                val maxStep = curSize - stepDown(curSize)
                autoSizeSteps.add(Pair(minStep, curSize))
                curSize = maxStep
            }

            // Example with minSize 18: the ranges become (19, 20), (18, 19), (18, 18), and since
            // 18 is not above 18 nothing is appended.
            if (minSize != null && minSize != 0) {
                // Raise every range to at least minSize...
                autoSizeSteps = autoSizeSteps.map { Pair(it.first.coerceAtLeast(minSize), it.second.coerceAtLeast(minSize)) }.toMutableList()

                // ...and cover the sizes between minSize and the last range's lower bound
                val lastUmbrellaRange = autoSizeSteps[2]
                if (lastUmbrellaRange.first > minSize) {
                    // Compare layout heights at the last range's lower bound and at minSize
                    autoSizeTextSize = spToPx(lastUmbrellaRange.first)
                    // Builds two full layouts through the auto-size override and leaves
                    // autoSizeTextSize and paint.textSize at minSize; build and buildAutoSized
                    // reset the override before their own work.
                    val currentUmbrellaRangeLines = buildLayout().height
                    autoSizeTextSize = spToPx(minSize)
                    val minimumUmbrellaRangeLines = buildLayout().height
                    // The height ratio rounded up is how many ranges get added, e.g. heights 90
                    // and 60 give ceil(1.5) = 2.
                    val umbrellaRangeLines = ceil(currentUmbrellaRangeLines * 1.0f / minimumUmbrellaRangeLines).toInt()

                    // Size span of each added range
                    val linesPerRangeGoal = floor((lastUmbrellaRange.first - minSize) * 1.0f / umbrellaRangeLines).toInt()
                    // Extra room on each range's upper bound, divided down on every range
                    var minLineStep = floor(minSize / 17.0f)

                    // Ranges are added from the largest sizes down to minSize
                    var i = 0
                    // With minSize 12, last lower bound 17 and 2 ranges: span floor(5 / 2) = 2 and
                    // minLineStep floor(12 / 17) = 0, giving (14, 16) then (12, 14).
                    while (i < umbrellaRangeLines) {
                        // Divides by 1, then 2, then 3, so after k ranges the step has been
                        // divided by k!: minSize 34 gives 2, 1, then about 0.33.
                        minLineStep /= i + 1.0f
                        val minGoal = (umbrellaRangeLines - (i + 1)) * linesPerRangeGoal + minSize
                        val maxGoal = (umbrellaRangeLines - i) * linesPerRangeGoal + minSize + minLineStep.roundToInt()
                        i++

                        autoSizeSteps.add(Pair(minGoal, maxGoal))
                    }
                }
            }
            return autoSizeSteps
        }
    }

    private fun isBidiIsolate(ch: Char): Boolean {
        // U+2066 to U+2068 are the isolate initiators LRI, RLI and FSI; the closing PDI, U+2069,
        // is not included.
        return (ch.toInt() in 0x2066..0x2068)
    }

    fun setTextSizeSp(size: Int): TextLayoutBuilder {
        // The same Int goes to setFont as the font id and to fontSpecOf, whose sizeSp converted to
        // pixels and rounded becomes the line height.
        return setFont(size).setLineHeight(spToPx(fontSpecOf(size).sizeSp).roundToInt())
    }
}
