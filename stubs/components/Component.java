// Stand-in for the Gecko SDK's pipeline component: a step of its update pipeline, taking IN and giving OUT
// (the type the listener registry keys its listeners by; no step runs here).
package components;

public abstract class Component<IN, OUT> {
}
