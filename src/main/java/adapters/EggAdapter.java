/*
 * Shows a numbered list of eggs in a RecyclerView and reports taps to two callbacks. submitList
 * swaps in a new list and redraws every row. onCreateViewHolder inflates a row and caches its
 * views in EggViewHolder. onBindViewHolder hands off to bindItem, which fills the row's number and
 * description and wires the place button and the image to that row's item.
 */
package adapters;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ViewIds;
import app.resources.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.uniya.network.basbean.EggItem;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class EggAdapter extends RecyclerView.Adapter<EggAdapter.EggViewHolder> {
    /**
     * Replaced as a whole by submitList; it starts empty, so getItemCount returns 0 until the
     * first submit.
     */
    private List<EggItem> items;
    private final Function1 onExplain;
    private final Function1 onPlace;

    public EggAdapter(Function1 onPlace, Function1 onExplain) {
        Intrinsics.checkNotNullParameter(onPlace, "onPlace");
        Intrinsics.checkNotNullParameter(onExplain, "onExplain");
        this.onPlace = onPlace;
        this.onExplain = onExplain;
        this.items = CollectionsKt.emptyList();
    }

    public void bindItem(EggViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final EggItem item = this.items.get(position);
        // Row labels are one-based and padded to at least two digits: position 0 shows "01",
        // position 9 shows "10", and position 99 shows "100".
        String number = String.format(Locale.US, "%02d", position + 1);
        Intrinsics.checkNotNullExpressionValue(number, "format(...)");
        holder.getTextView().setText(number);
        holder.itemView.setContentDescription(item.getEggName());
        // Both listeners are set on every bind and replace those from an earlier bind of a
        // recycled holder, so a tap reports the item the row currently shows.
        holder.getButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlace.invoke(item);
            }
        });
        holder.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExplain.invoke(item);
            }
        });
    }

    @Override
    public EggViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout parameters for the row's root.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.item_egg, parent, false);
        Intrinsics.checkNotNull(view);
        return new EggViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(EggViewHolder eggViewHolder, int position) {
        bindItem(eggViewHolder, position);
    }

    public final void submitList(List<EggItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        // Every visible row is rebound, with no per-item change animation.
        notifyDataSetChanged();
    }

    public static final class EggViewHolder extends RecyclerView.ViewHolder {
        private final Button button;
        private final ImageView imageView;
        private final TextView textView;

        /**
         * Looks up the three views once per holder so that binding does no searching; the casts
         * require the row layout to use these ids for these widget types.
         */
        public EggViewHolder(View itemView) {
            super(itemView);
            View view;
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            view = itemView.findViewById(ViewIds.tvEggName);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.textView = (TextView) view;

            view = itemView.findViewById(ViewIds.imgEgg);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.imageView = (ImageView) view;
            view = itemView.findViewById(ViewIds.btnPlace);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.button = (Button) view;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final TextView getTextView() {
            return this.textView;
        }

        public final Button getButton() {
            return this.button;
        }
    }
}
