// Stand-in for the Lynx service SDK's template configuration (type only: no Lynx templates load here).
package lynxmodule;

public final class TemplateConfig {
}
