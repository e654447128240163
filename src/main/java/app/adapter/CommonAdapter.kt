package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.uniya.network.util.CommonViewHolder

/**
 * One-layout list adapter: every row inflates [layoutId] into a [CommonViewHolder] and the
 * subclass binds it. The list is read as given, so the caller changes it in place and notifies.
 */
abstract class CommonAdapter(private val layoutId: Int, private val items: List<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemListener {
        fun onItemClick(position: Int, holder: RecyclerView.ViewHolder)

        fun onItemLongClick(position: Int, holder: RecyclerView.ViewHolder) {}
    }

    private var itemListener: ItemListener? = null

    fun setOnItemClickListener(listener: ItemListener) {
        itemListener = listener
    }

    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CommonViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder, position)
        // Rows of an adapter without a listener keep the click handlers bindItem set.
        val listener = itemListener ?: return
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, holder) }
        holder.itemView.setOnLongClickListener {
            listener.onItemLongClick(holder.bindingAdapterPosition, holder)
            true
        }
    }
}
