package io.galvafen.vmodel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.galvafen.library.ui.adapter.recycler.diff.DiffComparable
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper

/**
 * RecyclerView adapter that is itself the list of its view models. The view type of a row is its
 * view model's layout id; a row is bound through ViewModelHelper, as a child of [parent]. Changing the list does not
 * notify the RecyclerView: callers notify after their changes, either wholesale
 * (notifyDataChanged) or by a diff against the rows last notified (notifyDiffUtilSetChanged).
 */
class ViewModelAdapter(val items: MutableList<BaseViewModel<*>> = ArrayList()) :
        RecyclerView.Adapter<ViewModelAdapter.Holder>(), MutableList<BaseViewModel<*>> by items {

    /** The rows as the RecyclerView last heard of them, with their compare objects. */
    private var shown: List<BaseViewModel<*>> = emptyList()
    private var shownKeys: List<Any?> = emptyList()

    /** The list's own view model: bound rows follow its lifecycle. */
    var parent: BaseViewModel<*>? = null

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = remember()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = remember()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = remember()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = remember()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = remember()
        })
    }

    private fun remember() {
        shown = ArrayList(items)
        shownKeys = shown.map { (it as? DiffComparable<*>)?.getDiffCompareObject() }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemLayoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return Holder(binding?.root ?: inflater.inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        ViewModelHelper.bind(holder.itemView, items[position])
        parent?.let { ViewModelHelper.adopt(it, items[position]) }
    }

    fun notifyDataChanged() {
        notifyDataSetChanged()
    }

    /**
     * Notifies the changes since the last notification as moves, inserts, removals and changes.
     * Rows are the same when they are one view model or DiffComparables of one class with equal
     * compare objects; a DiffComparable row is unchanged when isDataEquals holds for its earlier
     * compare object, any other row when it is the same view model.
     */
    fun notifyDiffUtilSetChanged() {
        val old = shown
        val oldKeys = shownKeys
        val now = ArrayList(items)
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size

            override fun getNewListSize() = now.size

            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val before = old[oldPosition]
                val after = now[newPosition]
                return before === after || (before.javaClass == after.javaClass && after is DiffComparable<*>
                        && oldKeys[oldPosition] != null && oldKeys[oldPosition] == after.getDiffCompareObject())
            }

            @Suppress("UNCHECKED_CAST")
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val after = now[newPosition]
                return if (after is DiffComparable<*>) (after as DiffComparable<Any?>).isDataEquals(oldKeys[oldPosition])
                else old[oldPosition] === after
            }
        }).dispatchUpdatesTo(this)
        remember()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
