// Stand-in for the video engine SDK's option sink (an outside SDK, not here): told the id of each
// option an engine stores.
package config;

public interface OptionSink {
    void accept(int optionId);
}
