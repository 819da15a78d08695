package common.util;

/** Hashing helpers that handle null elements properly */
public class HashCodeUtils {
    /**
     * Create a hash code for two elements.
     *
     * @param element1 the 1st element
     * @param element2 the 2nd element
     * @return a hash code representing the elements in their order
     */
    public static int hashOf2(Object element1, Object element2) {
          // Null counts as 0. The result equals Arrays.hashCode of the two elements, for example
          // combineHash2(1, 2) = 31 * 32 + 2 = 994.
          return combineHash2(element1 == null ? 0 : element1.hashCode(),
              element2 == null ? 0 : element2.hashCode());
        }
    
        /**
         * Create a hash code for six elements.
         *
         * @param element1 the 1st element
         * @param element2 the 2nd element
         * @param element3 the 3rd element
         * @param element4 the 4th element
         * @param element5 the 5th element
         * @param element6 the 6th element
         * @return a hash code representing the elements in their order
         */
        public static int hashOf6(Object element1, Object element2,
            Object element3, Object element4, Object element5,
            Object element6) {
          // The first element's hash serves as the seed, so the result equals Arrays.hashCode of
          // the six elements in this order.
          return combineHash6(element1 == null ? 0 : element1.hashCode(),
              element2 == null ? 0 : element2.hashCode(), element3 == null ? 0 : element3.hashCode(),
              element4 == null ? 0 : element4.hashCode(), element5 == null ? 0 : element5.hashCode(),
              element6 == null ? 0 : element6.hashCode());
        }
    
        /**
         * Combine current hash with the specified element's hash code.
         *
         * @param hash the current hash value
         * @param hashOfElement1 hash code of the last element
         * @return a hash value for the current and the specified element
         */
        public static int combineHash2(int hash, int hashOfElement1) {
          // Starting from 31 matches the List.hashCode recurrence that begins at 1. Int overflow
          // wraps silently.
          return 31 * (31 + hash) + hashOfElement1;
        }
    
        /**
         * Combine current hash with the specified elements' hash codes.
         *
         * @param hash the current hash value
         * @param hashOfElement1 hash code of the 1st element
         * @param hashOfElement2 hash code of the 2nd element
         * @return a hash value for the current and the specified elements
         */
        public static int combineHash3(int hash, int hashOfElement1, int hashOfElement2) {
          // Example: combineHash3(0, 0, 0) = 31 * 961 = 29791. Swapping arguments changes the
          // result.
          return 31 * (31 * (31 + hash) + hashOfElement1) + hashOfElement2;
        }
    
        /**
         * Combine current hash with the specified elements' hash codes.
         *
         * @param hash the current hash value
         * @param hashOfElement1 hash code of the 1st element
         * @param hashOfElement2 hash code of the 2nd element
         * @param hashOfElement3 hash code of the 3rd element
         * @param hashOfElement4 hash code of the 4th element
         * @param hashOfElement5 hash code of the 5th element
         * @return a hash value for the current and the specified elements
         */
        public static int combineHash6(int hash, int hashOfElement1, int hashOfElement2,
            int hashOfElement3, int hashOfElement4, int hashOfElement5) {
          return 31 * (31 * (31 * (31 * (31 * (31 + hash) + hashOfElement1) + hashOfElement2)
              + hashOfElement3) + hashOfElement4) + hashOfElement5;
        }
    
}
