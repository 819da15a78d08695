// Stand-in for the Lynx SDK's decoded template bundle (a page template ready to render). No Lynx renderer
// runs here; the app only passes bundles along.
package com.lynx.tasm;

public final class TemplateBundle {
}
