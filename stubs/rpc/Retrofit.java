// Stand-in for the network library's (TTNet) retrofit instance, which a converter factory is handed
// when it makes converters (type only: no TTNet client runs here).
package rpc;

public final class Retrofit {
    private Retrofit() {
    }
}
