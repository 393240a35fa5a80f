package io.galvafen.vmodel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper

/**
 * RecyclerView adapter that is itself the list of its view models. The view type of a row is its
 * view model's layout id; a row is bound through ViewModelHelper. Changing the list does not
 * notify the RecyclerView: callers notify after their changes.
 */
class ViewModelAdapter(val items: MutableList<BaseViewModel<*>> = ArrayList()) :
        RecyclerView.Adapter<ViewModelAdapter.Holder>(), MutableList<BaseViewModel<*>> by items {

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemLayoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return Holder(binding?.root ?: inflater.inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        ViewModelHelper.bind(holder.itemView, items[position])
    }

    fun notifyDataChanged() {
        notifyDataSetChanged()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
