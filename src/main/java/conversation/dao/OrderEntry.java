package conversation.dao;

/**
 * Order-by entry: a key and the direction to order it by.
 */
public final class OrderEntry {

    private final String key;
    private final OrderType orderType;

    /**
     * OrderEntry has no default values.
     * Please create it with the corresponding value of each field.
     */
    public OrderEntry(String key, OrderType orderType) {
        this.key = key;
        this.orderType = orderType;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * OrderType::ASC, by asc.
     * OrderType::DESC, by desc.
     */
    public final OrderType getOrderType() {
        return this.orderType;
    }


    /**
     * The key is compared through kotlin.jvm.internal.Intrinsics.areEqual. The order type is compared by reference, which is
     * enough because each enum constant is a single instance.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderEntry)) {
            return false;
        } else {
            OrderEntry that = (OrderEntry)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, that.key)) {
                return false;
            } else {
                return this.orderType == that.orderType;
            }
        }
    }


    @Override
    public int hashCode() {
        // Both key and orderType are dereferenced here, so hashing an entry with either field null
        // throws NullPointerException.
        int result = this.key.hashCode();
        result = result * 31 + this.orderType.hashCode();
        return result;
    }


    @Override
    public String toString() {
        return "OrderEntry(key=" + this.key + ", orderType=" + this.orderType + ")";
    }


}
