/*
 * Empty class with no fields, methods or behavior of its own.
 */
package app.player.config;

public class PlayerConfigPlaceholder {}
