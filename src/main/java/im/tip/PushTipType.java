/*
 * Kinds of in-app push tip; it declares one constant.
 */
package im.tip;

public enum PushTipType {

    ASK_TO_JOIN_GROUP_REQUEST
}
