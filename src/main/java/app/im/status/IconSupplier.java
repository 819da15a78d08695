/*
 * Kotlin function object whose invoke builds a fresh BadgeBuilder set to the read-status icon and
 * its color; the shared INSTANCE serves as the factory for a lazy holder.
 */
package app.im.status;

import app.resources.MessageStatusDrawables;
import app.resources.ColorAttrs;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.drawable.BadgeBuilder;

final class IconSupplier extends Lambda<BadgeBuilder> implements Function0<BadgeBuilder> {

  public static final IconSupplier INSTANCE = new IconSupplier();

  @Override
  public final BadgeBuilder invoke() {
    BadgeBuilder builder = new BadgeBuilder();
    builder.setResId(MessageStatusDrawables.readStatusIcon);
    builder.setColorRes(ColorAttrs.readStatusIconColor);
    return builder;
  }

  IconSupplier() {
    // Passes arity 0 to the Kotlin Lambda base.
    super(0);
  }

}
