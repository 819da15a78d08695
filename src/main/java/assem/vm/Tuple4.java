package assem.vm;

/** The values of a four-property selection, as the subscriber contract names them (type only). */
public interface Tuple4<A, B, C, D> {
}
