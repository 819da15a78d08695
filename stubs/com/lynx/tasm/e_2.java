// Stand-in for the Lynx SDK's engine configuration (obfuscated name as the code names it): what a Lynx
// service config may carry for the engine. Type only: no Lynx engine runs here.
package com.lynx.tasm;

public final class e_2 {
}
