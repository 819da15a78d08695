/*
 * Concrete card content with no fields or behaviour of its own; everything comes from CardContent.
 */
package chat.content;

public final class DefaultCardContent extends CardContent{

}
