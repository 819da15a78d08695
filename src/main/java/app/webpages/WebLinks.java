/*
 * Opens in-app web pages. Each method builds a page URL carrying the user's locale or language,
 * then opens it through HybridParams.RouteParams with a navigation-settings function from this
 * package. The policy and open-source pages are not opened directly: their URL, with region and
 * language added, is nested as the url parameter of an app-scheme webview URI, along with a fixed
 * flag parameter.
 */
package app.webpages;

import android.content.Context;
import android.net.Uri;

import app.bundle.HybridParams;

import com.bytedance.snail.common.base.appinst.App;

import i18n.LanguageHelper;
import i18n.LocaleHelper;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import res.ids.StringIds;

import url.UrlBuilder;

public final class WebLinks {
   /**
    * A stateless singleton; the private constructor leaves INSTANCE as the only instance.
    */
   public static final WebLinks INSTANCE = new WebLinks();

   private WebLinks() {
   }

   public final void openAccountDeletion(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The locale is concatenated onto the query as returned, without encoding.
      String url = "https://www.tiktok.com/web-inapp/account/delete/confirm?hide_nav_bar=1&locale=" + LocaleHelper.getLocale();
      new HybridParams.RouteParams(context, url).setNavigationBlock(AccountDeletionConfig.INSTANCE).open();
   }

   public final void openSupport(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String url = "https://support.tiktok.com?lang=" + LanguageHelper.getLanguageInfo().getLanguage();
      new HybridParams.RouteParams(context, url).setNavigationBlock(new SupportConfig(context)).open();
   }

   public final void openSafety(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Here the locale becomes a path segment followed by a slash, rather than a query parameter.
      String url = "https://www.tiktok.com/safety/" + LocaleHelper.getLocale() + "/";
      new HybridParams.RouteParams(context, url).setNavigationBlock(new SafetyConfig(context)).open();
   }

   public final void openCommunityGuidelines(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // UrlBuilder adds the language and a fixed enter_from value of settings.
      UrlBuilder builder = new UrlBuilder("https://www.tiktok.com/community-guidelines");
      builder.appendParam("lang", LanguageHelper.getLanguageInfo().getLanguage());
      builder.appendParam("enter_from", "settings");
      String url = builder.build();
      Intrinsics.checkNotNullExpressionValue(url, "builder.build()");
      new HybridParams.RouteParams(context, url).setNavigationBlock(new CommunityGuidelinesConfig(context)).open();
   }

   public final void openPolicy(Context context, String policyKey) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(policyKey, "policyKey");
      // The policy key becomes the last path segment; Arrays.copyOf just copies the one-element
      // argument array for the varargs call.
      String url = String.format("https://www.tiktok.com/legal/%s", Arrays.copyOf(new Object[]{policyKey}, 1));
      Intrinsics.checkNotNullExpressionValue(url, "format(this, *args)");
      Uri.Builder builder = Uri.parse(url).buildUpon();
      App.Holder holder = App.holder;
      // Uri.Builder percent-encodes each appended value, so the region and language codes are
      // carried as given but escaped.
      builder.appendQueryParameter("region", holder.getInstance().getRegionCode());
      builder.appendQueryParameter("lang", holder.getInstance().getLanguage());
      String legalUrl = builder.build().toString();
      Intrinsics.checkNotNullExpressionValue(legalUrl, "parse(POLICY_LEGAL_URL.f\u2026     }.build().toString()");
      // The full legal URL, already carrying its own query, is nested as a single url parameter
      // and so is encoded once more.
      Uri.Builder schema = Uri.parse("aweme://webview").buildUpon();
      schema.appendQueryParameter("url", legalUrl);
      schema.appendQueryParameter("use_spark", "1");
      String title;
      if (Intrinsics.areEqual(policyKey, "terms-of-use")) {
         title = context.getString(StringIds.termsOfUse);
      } else if (Intrinsics.areEqual(policyKey, "privacy-policy")) {
         title = context.getString(StringIds.privacyPolicy);
      } else {
         title = context.getString(StringIds.copyrightPolicy);
      }

      Intrinsics.checkNotNullExpressionValue(title, "when (policyKey) {\n     \u2026pyright_Policy)\n        }");
      String schemaUrl = schema.build().toString();
      Intrinsics.checkNotNullExpressionValue(schemaUrl, "schema.build().toString()");
      // The title chosen above travels in PolicyConfig, which sets it as the page title.
      new HybridParams.RouteParams(context, schemaUrl).setNavigationBlock(new PolicyConfig(title)).open();
   }

   public final void openOpenSource(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Uses the same nesting as openPolicy, but for one fixed page, and OpenSourceConfig lets the
      // web view supply the title.
      Uri.Builder builder = Uri.parse("https://whee.tiktok.com/legal/page/open-source").buildUpon();
      App.Holder holder = App.holder;
      builder.appendQueryParameter("region", holder.getInstance().getRegionCode());
      builder.appendQueryParameter("lang", holder.getInstance().getLanguage());
      String openSourceUrl = builder.build().toString();
      Intrinsics.checkNotNullExpressionValue(openSourceUrl, "parse(OPEN_SOURCE_URL).b\u2026     }.build().toString()");
      Uri.Builder schema = Uri.parse("aweme://webview").buildUpon();
      schema.appendQueryParameter("url", openSourceUrl);
      schema.appendQueryParameter("use_spark", "1");
      String schemaUrl = schema.build().toString();
      Intrinsics.checkNotNullExpressionValue(schemaUrl, "schema.build().toString()");
      new HybridParams.RouteParams(context, schemaUrl).setNavigationBlock(OpenSourceConfig.INSTANCE).open();
   }
}
