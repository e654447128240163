/*
 * Each card shows one board from submitCards, or, after showLoadFailed, a single retry card. The
 * two states exclude each other because each call clears the cards before notifyDataSetChanged.
 * Binding turns the category string into a LeaderboardCategory. It titles the card with that
 * category's string, or the raw text if the category is unknown, and lists up to three entries. A
 * tap calls onOpen with the category, or onRetry on the failed card.
 */
package leaderboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.basbean.LeaderboardQueryBean
import leaderboard2.LeaderboardCategory

/**
 * The leaderboard cards of the Game tab: one card per home board (its category and top three).
 * A tap opens that board; after a failed load a single card offers a retry.
 */
class LeaderboardAdapter(
    private val onOpen: (LeaderboardCategory) -> Unit,
    private val onRetry: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Emptied on failure, so a retry that fails again never shows stale cards.
     */
    private val cards = ArrayList<LeaderboardQueryBean>()
    private var failed = false

    /**
     * Leaves the failed state; an empty list gives zero cards, not the retry card.
     */
    fun submitCards(list: List<LeaderboardQueryBean>) {
        failed = false
        cards.clear()
        cards.addAll(list)
        notifyDataSetChanged()
    }

    fun showLoadFailed() {
        failed = true
        cards.clear()
        notifyDataSetChanged()
    }

    /**
     * While failed, there is exactly one item, whatever cards held.
     */
    override fun getItemCount(): Int = if (failed) 1 else cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_leaderboard_card, parent, false),
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The card layout must contain both ids; the !! throws otherwise.
        val title = holder.itemView.findViewById<TextView>(R.id.tv_leaderboard_title)!!
        val top = holder.itemView.findViewById<TextView>(R.id.tv_leaderboard_top)!!
        if (failed) {
            title.setText(R.string.load_failed)
            top.setText(R.string.retry)
            holder.itemView.setOnClickListener { onRetry() }
            return
        }
        val card = cards[position]
        // valueOf throws on an unknown name; runCatching turns that into null. For example, "FOO"
        // gives title "FOO", and a tap does nothing.
        val category = runCatching { LeaderboardCategory.valueOf(card.category) }.getOrNull()
        // the words the leaderboard screen shows for the category (its categoryLabel)
        title.text = when (category) {
            LeaderboardCategory.WEALTH -> title.context.getString(R.string.category_wealth)
            LeaderboardCategory.CHARM -> title.context.getString(R.string.category_charm)
            LeaderboardCategory.PET -> title.context.getString(R.string.category_pet)
            LeaderboardCategory.SKILL -> title.context.getString(R.string.category_skill)
            LeaderboardCategory.COIN -> title.context.getString(R.string.category_coin)
            LeaderboardCategory.CP -> title.context.getString(R.string.category_cp)
            null -> card.category
        }
        // Each line is rankText, or the rank number if rankText is blank, then the nickname. For
        // example, a blank rankText, rank 2 and nickname "x" give "2 x".
        top.text = card.entries.take(3).joinToString("\n") { entry ->
            entry.rankText.ifBlank { entry.rank?.toString() ?: "" } + " " + (entry.user?.nickName ?: "")
        }
        holder.itemView.setOnClickListener { if (category != null) onOpen(category) }
    }
}
