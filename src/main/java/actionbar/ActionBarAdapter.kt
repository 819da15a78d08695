/*
 * Each string in actions becomes one row: a bare TextView made from the adapter's context, with
 * that string as its text. getItemCount and onBindViewHolder read the same list, so positions line
 * up.
 */
package actionbar

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The long-press popup's action row (under the reactions): its action buttons by name. */
class ActionBarAdapter(private val context: Context) : RecyclerView.Adapter<ActionBarAdapter.Holder>() {

    private val actions = mutableListOf<String>()

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.view.text = actions[position]
    }

    override fun getItemCount(): Int = actions.size
}
