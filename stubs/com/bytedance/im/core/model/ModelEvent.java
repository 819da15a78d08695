// Stand-in for the IM SDK's model event: a change the SDK pushes to its listeners (the streak service takes them); the first commit reads none of its fields.
package com.bytedance.im.core.model;

public class ModelEvent {
}
