package app.wave.executor;

/** One item that a ListProviderBase lists (it lists none). */
public class WaveItem {
}
