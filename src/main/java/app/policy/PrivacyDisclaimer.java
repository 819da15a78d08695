/*
 * Fills a TextView with the onboarding consent sentence and makes the terms text and the privacy
 * text inside it tappable. The sentence is formatted from a resource with both link texts, each
 * link text is located at its first occurrence, and a TermsSpan and a PrivacySpan are laid over
 * those ranges, with SpanLinkMovementMethod handling touches. Any throwable during span setup is
 * caught, and the view falls back to the plain sentence with the error logged. createTypeface
 * supplies the icon-font typeface both spans draw with.
 */
package app.policy;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.ext.StringFormatter;
import app.iconfont.IconFontBuilder;
import app.resources.ColorResources;
import app.resources.StringResources;
import androidx.core.content.ContextCompat;

import com.bytedance.snail.common.base.appinst.App;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrivacyDisclaimer {

    public static final PrivacyDisclaimer INSTANCE = new PrivacyDisclaimer();

    private PrivacyDisclaimer() {
    }

    public final void applyPolicyText(
            Context context,
            TextView textView,
            View.OnClickListener listenTerms,
            View.OnClickListener listenPp
    ) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(textView, "textView");
        String targetTermLink = context.getString(StringResources.il_onboard_continuing_tos);
        Intrinsics.checkNotNullExpressionValue(targetTermLink, "context.getString(R.stri\u2026l_onboard_continuing_tos)");

        String policyLink = context.getString(StringResources.il_onboard_continuing_pp);
        Intrinsics.checkNotNullExpressionValue(policyLink, "context.getString(R.stri\u2026il_onboard_continuing_pp)");


        String desc = StringFormatter.format(App.holder.getInstance(), StringResources.il_onboarding_continuing_btn, targetTermLink, policyLink);

        // indexOf gives -1 when a link text is absent from the sentence. setSpan then throws, and
        // the catch below switches to the plain-text fallback.
        int startTermIndex = StringsKt.indexOf(desc, targetTermLink, 0, false);
        int startPpIndex = StringsKt.indexOf(desc, policyLink, 0, false);

        Object fallbackText;
        {
            try {
                Result.Companion companion = Result.Companion;
                SpannableStringBuilder sbl = new SpannableStringBuilder(desc);
                int startIndex = ColorResources.link_text;
                // Both colours come from the same resource, so a link looks the same pressed and
                // unpressed, and both spans share this pair.
                int termsNormal = ContextCompat.getColor(context, startIndex);
                int termsPressed = ContextCompat.getColor(context, startIndex);
                TermsSpan termsSpan = new TermsSpan(termsNormal, termsPressed, listenTerms);
                PrivacySpan privacySpan = new PrivacySpan(termsNormal, termsPressed, listenPp);

                sbl.setSpan(termsSpan, startTermIndex, targetTermLink.length() + startTermIndex, 34);
                sbl.setSpan(privacySpan, startPpIndex, policyLink.length() + startPpIndex, 34);
                textView.setHighlightColor(0);
                textView.setText(sbl);
                textView.setMovementMethod(SpanLinkMovementMethod.getInstance());
                Unit unit = Unit.INSTANCE;
                Object success = unit;
                fallbackText = success;
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                Object obj = ResultKt.createFailure(e);
                fallbackText = obj;
            }
        }

        // Only a caught throwable leaves a Failure here. On success the value is Unit, so error is
        // null and the spanned text stays.
        Throwable error = (fallbackText instanceof Result.Failure ? ((Result.Failure) fallbackText).exception : null);
        if (error != null) {
            textView.setText(desc);

            String message;
            {
                // A throwable without a message is logged with placeholder text instead.
                if (error.getMessage() == null) message = "Empty error message";
                else message = error.getMessage();
                if (message != null)
                    Log.e("PrivacyDisclaimerUtils", message);
            }
        }
    }

    final Typeface createTypeface() {
        // A new builder is made on every call, and each span calls this from updateDrawState.
        IconFontBuilder builder = new IconFontBuilder();
        builder.setCode(82);
        return builder.getTypeface();
    }
}
