// Stand-in for the hybrid container SDK's page load timer (spark.LoadTimer): the timings of one page
// load, handed on to the render. No member is called by the built code.
package spark;

public class LoadTimer {
}
