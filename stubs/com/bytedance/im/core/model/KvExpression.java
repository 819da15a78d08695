// Stand-in for the IM SDK's key-value query expression (an outside SDK): a key or value operand,
// or a binary expression of two expressions joined by an operator.
package com.bytedance.im.core.model;

public abstract class KvExpression {
}
