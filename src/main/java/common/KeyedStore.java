package common;

/**
 * The base of a store of values by key (for the crash reporter, user data by crash type). No
 * caller reads or writes through it, so it holds no members.
 */
public class KeyedStore<K, V> {
}
