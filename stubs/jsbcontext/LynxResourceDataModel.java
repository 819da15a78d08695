// Stand-in for the JS bridge SDK's Lynx resource data (an outside hybrid SDK): what a Lynx page loaded; handed on only.
package jsbcontext;

public class LynxResourceDataModel {
}
