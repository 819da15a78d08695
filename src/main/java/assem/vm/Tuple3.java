package assem.vm;

/** The values of a three-property selection, as the subscriber contract names them (type only). */
public interface Tuple3<A, B, C> {
}
