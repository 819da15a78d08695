package assem.vm;

/** The values of a two-property selection, as the subscriber contract names them (type only). */
public interface Tuple2<A, B> {
}
