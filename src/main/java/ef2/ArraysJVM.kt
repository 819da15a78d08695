/*
 * Supplies a toIndex bounds check and reflective creation of typed arrays.
 */
package ef2

internal object ArraysJVM {

    @JvmStatic
    fun copyOfRangeToIndexCheck(index: Int, sizeExpected: Int) { //check toIndex > size
        if (index > sizeExpected) {
            throw IndexOutOfBoundsException("toIndex ($index) is greater than size ($sizeExpected).")
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> arrayOfNulls(reference: Array<T>, size: Int): Array<T> {
        // Uses the runtime component type, so a String array yields a String array of nulls.
        val array = java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size) as Array<T>
        return array
    }
}
