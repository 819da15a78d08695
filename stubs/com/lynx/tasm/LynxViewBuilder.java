// Stand-in for the Lynx engine's view builder (an outside renderer): handed on only.
package com.lynx.tasm;

public class LynxViewBuilder {
}
