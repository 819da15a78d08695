/*
 * Function object that renders one OrderEntry as a space, its key, a space and its order type's
 * value; ConvTableQuery.orderPart joins these with ", ".
 */
package conversation.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderFormatter extends Lambda<CharSequence> implements
    Function1<OrderEntry, CharSequence> {

  public static final OrderFormatter INSTANCE = new OrderFormatter();

  @Override
  public final CharSequence invoke(OrderEntry it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return " " + it.getKey() + " " + it.getOrderType().getValue();
  }

  OrderFormatter() {
    super(1);
  }
}
