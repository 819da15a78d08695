// Stand-in for the PowerList library's item type (an outside SDK): an item a PowerList shows.
package com.bytedance.ies.powerlist.data;

import diff.DiffItem;

public interface PowerItem extends DiffItem {
}
