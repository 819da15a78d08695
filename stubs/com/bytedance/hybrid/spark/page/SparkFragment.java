// Stand-in for the Spark SDK's page fragment (a web/Lynx page inside a screen); no renderer: it
// has no view of its own.
package com.bytedance.hybrid.spark.page;

import androidx.fragment.app.Fragment;

public class SparkFragment extends Fragment {
}
