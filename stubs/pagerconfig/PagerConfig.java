// Stand-in for the PowerViewPager SDK's pager settings (an outside SDK): how many pages on either side
// of the shown one stay built (-1: the pager's default).
package pagerconfig;

public class PagerConfig {
    private int offscreenPageLimit = -1;

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }
}
