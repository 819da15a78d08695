/*
 * Empty class with no fields or methods; instances carry no state.
 */
package app.chat2;

public class ChatPlaceholder {
}
