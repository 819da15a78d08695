package analysis;

/**
 * A publish net's analyzer: wave.publish.WavePublisher makes one per publisher, lazily
 * (wave.publish.ProcessorFactory). No built caller reads a member of it.
 */
public class Analyzer {
}
