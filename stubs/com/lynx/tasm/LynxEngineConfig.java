// Stand-in for the Lynx SDK's engine configuration: what a Lynx
// service config may carry for the engine. Type only: no Lynx engine runs here.
package com.lynx.tasm;

public final class LynxEngineConfig {
}
