/*
 * Function object that escapes a string with Regex.escape so it matches literally;
 * SqlBuilder.prettyPrint joins its keywords through the shared INSTANCE.
 */
package conversation.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

final class KeywordPatternMapper extends Lambda<CharSequence> implements
    Function1<String, CharSequence> {
  public static final KeywordPatternMapper INSTANCE = new KeywordPatternMapper();

  @Override
  public final CharSequence invoke(String it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return Regex.Companion.escape(it);
  }

  KeywordPatternMapper() {
    super(1);
  }
}
