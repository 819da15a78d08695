// Stand-in for the IM SDK's key-value query operand (an outside SDK): a key or a literal value.
package com.bytedance.im.core.model;

public abstract class KvOperand extends KvExpression {
}
