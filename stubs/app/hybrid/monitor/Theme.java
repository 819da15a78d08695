// Stand-in for the hybrid SDK's page theme: light, dark, or another (system) theme.
package app.hybrid.monitor;

public enum Theme {
    LIGHT,
    DARK,
    OTHER
}
