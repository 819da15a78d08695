/*
 * Describes a component backed by an Android View: where it sits and how big it is, an optional
 * outline size, and a factory that creates the View from a Context. It also holds two hooks that
 * take an AvatarViewBundle, one for adding and one for binding. Interaction, outline and RTL
 * flags, an outline width function, an outline resource and an identifier are all set through the
 * constructor. The mask constructor supplies defaults for the optional arguments.
 */
package avatar;

import android.content.Context;
import android.view.View;
import avatar2.AvatarNodeSize;
import avatar2.AvatarPosition;
import component.AutoRtlSupport;
import component.AvatarComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AvatarViewUIData implements AvatarComponent, AutoRtlSupport {
  private final AvatarPosition position;
  private AvatarNodeSize size;
  private final AvatarNodeSize outlineSize;
  private final boolean interactive;
  /**
   * Builds the View from a Context; the mask constructor passes it through with no default.
   */
  private final Function1<Context, View> viewFactory;
  private final Function1<AvatarViewBundle, Unit> onViewAdded;
  private final Function1<AvatarViewBundle, Unit> onViewBound;
  private final boolean outlined;
  private final boolean autoRtl;
  private final Function1<Integer, Float> outlineWidthProvider;
  /**
   * The nullable outline resource and identifier default to null through the mask constructor.
   */
  private final Integer outlineRes;
  private final String identifier;

  @Override
  public AvatarPosition getPosition() {
    return this.position;
  }

  @Override
  public AvatarNodeSize getSize() {
    return this.size;
  }

  public final AvatarNodeSize getOutlineSize() {
    return this.outlineSize;
  }

  public final Function1<AvatarViewBundle, Unit> getOnViewBound() {
    return this.onViewBound;
  }

  public final Function1<Context, View> getViewFactory() {
    return this.viewFactory;
  }

  public final Function1<AvatarViewBundle, Unit> getOnViewAdded() {
    return this.onViewAdded;
  }

  /** Whether the node takes part (is interactive). */
  public boolean isEnabled() {
    return this.interactive;
  }

  public boolean isOutlined() {
    return this.outlined;
  }

  @Override
  public boolean isAutoRtl() {
    return this.autoRtl;
  }

  /**
   * Returns the provider that maps an Integer to an outline width; null when not given.
   */
  public Function1<Integer, Float> getOutlineWidth() {
    return this.outlineWidthProvider;
  }

  public final String getIdentifier() {
    return this.identifier;
  }

  public AvatarViewUIData(AvatarPosition position,
                          AvatarNodeSize size,
                          AvatarNodeSize outlineSize,
                          boolean interactive,
                          Function1<? super Context, ? extends View> viewFactory,
                          Function1<? super AvatarViewBundle, Unit> onViewAdded,
                          Function1<? super AvatarViewBundle, Unit> onViewBound,
                          boolean outlined,
                          boolean autoRtl,
                          Function1<? super Integer, Float> outlineWidthProvider,
                          Integer outlineRes,
                          String identifier) {
    this.position = position;
    this.size = size;
    this.outlineSize = outlineSize;
    this.interactive = interactive;
    // Raw casts drop the wildcard bounds so the arguments fit the stored Function1 fields.
    this.viewFactory = (Function1) viewFactory;
    this.onViewAdded = (Function1) onViewAdded;
    this.onViewBound = (Function1) onViewBound;
    this.outlined = outlined;
    this.autoRtl = autoRtl;
    this.outlineWidthProvider = (Function1) outlineWidthProvider;
    this.outlineRes = outlineRes;
    this.identifier = identifier;
  }

  // Kotlin default-arguments constructor: each set bit in the mask selects that parameter's default.
  public AvatarViewUIData(AvatarPosition position, AvatarNodeSize size, AvatarNodeSize outlineSize, boolean interactive, Function1 viewFactory, Function1 onViewAdded, Function1 onViewBound, boolean outlined, boolean autoRtl, Function1 outlineWidthProvider, Integer outlineRes, String identifier, int mask, DefaultConstructorMarker marker) {
    // Position, size, view factory and onViewAdded (bits 1, 2, 16, 32) have no defaults. For
    // example, mask 12 sets outlineSize to null and interactive to true, and keeps every other
    // argument.
    this(position, size, (mask & 4) != 0 ? null : outlineSize, (mask & 8) != 0 ? true : interactive, viewFactory, onViewAdded, (mask & 64) != 0 ? null : onViewBound, (mask & 128) != 0 ? false : outlined, (mask & 256) != 0 ? false : autoRtl, (mask & 512) != 0 ? null : outlineWidthProvider, (mask & 1024) != 0 ? null : outlineRes, (mask & 2048) != 0 ? null : identifier);
  }
}
