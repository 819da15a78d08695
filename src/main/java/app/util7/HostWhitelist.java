package app.util7;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class HostWhitelist {
   public static final HostWhitelist INSTANCE = new HostWhitelist();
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

   /**
    * Returns false as soon as any listed host matches. A null url skips every host and also fails
    * the IP check, so it returns true.
    */
   public final boolean isOutsideWhitelist(String url) {
      Iterator<String> iterator = whitelistHosts.iterator();

      while (iterator.hasNext()) {
         String host = iterator.next();
         if (url != null && StringsKt.contains(url, host, false)) {
            return false;
         }
      }

      // Outside only if no whitelisted host matched and it is not a bare IP address
      return !isIpAddress(url);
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
