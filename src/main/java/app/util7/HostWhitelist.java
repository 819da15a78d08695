/*
 * Decides whether a URL's host lies outside a fixed list of allowed domains. isOutsideWhitelist
 * extracts the host with hostOf and accepts it when it equals a listed host or is a subdomain of
 * one. Otherwise it reports the URL as outside unless the whole URL string is a bare IPv4 address.
 * A null URL has no host, matches no entry and is not an address, so it is reported as outside.
 */
package app.util7;

import kotlin.collections.CollectionsKt;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class HostWhitelist {
   public static final HostWhitelist INSTANCE = new HostWhitelist();
   /**
    * Entries are compared with the lowercased host, either exactly or as a dot-separated suffix.
    */
   private static final ArrayList<String> whitelistHosts = CollectionsKt.arrayListOf(
      new String[]{
         "alpha.example",
         "bravo.example",
         "charlie.example",
         "delta.example",
         "echo.example",
         "foxtrot.example",
         "golf.example",
         "hotel.example",
         "india.example",
         "juliet.example",
         "kilo.example",
         "lima.example",
         "alpha.example",
         "mike.example",
         "november.example",
         "oscar.example",
         "papa.example",
         "quebec.example",
         "romeo.example",
         "sierra.example",
         "tango.example",
         "uniform.example"
      }
   );

   public final boolean isOutsideWhitelist(String url) {
      Iterator<String> iterator = whitelistHosts.iterator();
      // The host is extracted once, before the loop, so every entry is tested against the same
      // lowercased value.
      String urlHost = url != null ? hostOf(url) : null;

      while (iterator.hasNext()) {
         String host = iterator.next();
         // The dot prepended to the suffix makes sub.bravo.example match bravo.example, while
         // xbravo.example does not match.
         if (urlHost != null && (urlHost.equals(host) || urlHost.endsWith("." + host))) {
            return false;
         }
      }

      // Outside only if no whitelisted host matched and it is not a bare IP address
      return !isIpAddress(url);
   }

   private static String hostOf(String url) {
      String rest = url;
      int scheme = rest.indexOf("://");
      if (scheme >= 0) {
         rest = rest.substring(scheme + 3);
      } else if (rest.startsWith("//")) {
         rest = rest.substring(2);
      }
      int end = 0;
      while (end < rest.length() && "/?#\\".indexOf(rest.charAt(end)) < 0) {
         end++;
      }
      rest = rest.substring(0, end);
      rest = rest.substring(rest.lastIndexOf('@') + 1);
      int port = rest.lastIndexOf(':');
      if (port >= 0) {
         rest = rest.substring(0, port);
      }
      return rest.toLowerCase(Locale.ROOT);
   }

   private final boolean isIpAddress(String url) {
      Matcher matcher = Pattern.compile("((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})){3}")
         .matcher(url != null ? url : "");
      Intrinsics.checkNotNullExpressionValue(matcher, "r.matcher(url ?: \"\")");
      return matcher.matches();
   }

   private HostWhitelist() {
   }
}
