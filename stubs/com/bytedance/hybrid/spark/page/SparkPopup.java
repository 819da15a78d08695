// Stand-in for the Spark hybrid container's popup page (a dialog fragment that hosts a web or Lynx
// page); the container itself is not here, so this is a plain DialogFragment that the app's popup
// callbacks can be told about.
package com.bytedance.hybrid.spark.page;

import androidx.fragment.app.DialogFragment;

public class SparkPopup extends DialogFragment {
}
