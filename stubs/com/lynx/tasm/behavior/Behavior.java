// Stand-in for the Lynx SDK's UI behavior: a custom element a Lynx
// service config registers. Type only: no Lynx renderer runs here.
package com.lynx.tasm.behavior;

public abstract class Behavior {
}
