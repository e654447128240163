/*
 * Supplies a RecyclerView adapter that inflates one of up to twenty-five layout resources by view
 * type and hands the inflated view and bind calls to subclasses. The constructor stores the layout
 * ids and the backing list. onCreateViewHolder picks a layout by viewType and passes the view to
 * createHolder. onBindViewHolder attaches listeners and calls bindHolder with a position shifted
 * by getRealPosition. The inherited getEnabled flag is read by both getItemCount and
 * getRealPosition, so the count and the shift stay in step: when it is true, one extra row is
 * counted ahead of the list items.
 */
package app.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BooleanStateAdapter;

import java.util.List;

/**
 * Subclasses supply createHolder and bindHolder; inflation, item counting and listener setup are
 * handled here.
 */
public abstract class MultiLayoutAdapter extends BooleanStateAdapter {

    /**
     * Layout resource ids indexed by view type: layoutRes1 serves viewType 1 and any type outside
     * 1 to 25, layoutRes2 serves type 2, and so on up to layoutRes25.
     */
    private final int layoutRes1;
    private final int layoutRes2;
    private final int layoutRes3;
    private final int layoutRes4;
    private final int layoutRes5;
    private final int layoutRes6;
    private final int layoutRes7;
    private final int layoutRes8;
    private final int layoutRes9;
    private final int layoutRes10;
    private final int layoutRes11;
    private final int layoutRes12;
    private final int layoutRes13;
    private final int layoutRes14;
    private final int layoutRes15;
    private final int layoutRes16;
    private final int layoutRes17;
    private final int layoutRes18;
    private final int layoutRes19;
    private final int layoutRes20;
    private final int layoutRes21;
    private final int layoutRes22;
    private final int layoutRes23;
    private final int layoutRes24;
    private final int layoutRes25;
    /**
     * Backing list whose size drives getItemCount; the constructor stores the reference it is
     * given.
     */
    private final List items;
    /**
     * Shared instance of the nested Companion, which holds no state.
     */
    public final static Companion DEFAULT = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Click handler attached to every bound row; its body does nothing with the adapter, holder or
     * view.
     */
    private static void onItemClick(MultiLayoutAdapter adapter, RecyclerView.ViewHolder holder, View view) {
    }

    /**
     * Returning true tells Android the long click was consumed, so no further long-click handling
     * runs for that view.
     */
    private static boolean onItemLongClick(MultiLayoutAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        return true;
    }

    private String label = "";
    /**
     * Starts false; onBindViewHolder attaches the long-click listener only while this is true.
     */
    private boolean longClickEnabled = false;

    public MultiLayoutAdapter(
            int layoutRes1,
            int layoutRes2,
            int layoutRes3,
            int layoutRes4,
            int layoutRes5,
            int layoutRes6,
            int layoutRes7,
            int layoutRes8,
            int layoutRes9,
            int layoutRes10,
            int layoutRes11,
            int layoutRes12,
            int layoutRes13,
            int layoutRes14,
            int layoutRes15,
            int layoutRes16,
            int layoutRes17,
            int layoutRes18,
            int layoutRes19,
            int layoutRes20,
            int layoutRes21,
            int layoutRes22,
            int layoutRes23,
            int layoutRes24,
            int layoutRes25,
            List list
    ) {
        super();
        // Throws at once if list is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(list, "list");
        this.layoutRes1 = layoutRes1;
        this.layoutRes2 = layoutRes2;
        this.layoutRes3 = layoutRes3;
        this.layoutRes4 = layoutRes4;
        this.layoutRes5 = layoutRes5;
        this.layoutRes6 = layoutRes6;
        this.layoutRes7 = layoutRes7;
        this.layoutRes8 = layoutRes8;
        this.layoutRes9 = layoutRes9;
        this.layoutRes10 = layoutRes10;
        this.layoutRes11 = layoutRes11;
        this.layoutRes12 = layoutRes12;
        this.layoutRes13 = layoutRes13;
        this.layoutRes14 = layoutRes14;
        this.layoutRes15 = layoutRes15;
        this.layoutRes16 = layoutRes16;
        this.layoutRes17 = layoutRes17;
        this.layoutRes18 = layoutRes18;
        this.layoutRes19 = layoutRes19;
        this.layoutRes20 = layoutRes20;
        this.layoutRes21 = layoutRes21;
        this.layoutRes22 = layoutRes22;
        this.layoutRes23 = layoutRes23;
        this.layoutRes24 = layoutRes24;
        this.layoutRes25 = layoutRes25;
        items = list;
    }

    /**
     * Called from onCreateViewHolder with the freshly inflated, non-null view; the returned holder
     * goes straight back to RecyclerView.
     */
    public abstract RecyclerView.ViewHolder createHolder(View view);

    /**
     * Receives the list-relative index produced by getRealPosition, not RecyclerView's adapter
     * position.
     */
    public abstract void bindHolder(RecyclerView.ViewHolder holder, int position);

    public final int getRealPosition(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // When enabled, adapter position 0 is the extra row, so position 3 maps to item 2 and
        // position 0 maps to -1, which bindHolder must tolerate. When disabled, the position
        // passes through unchanged.
        return getEnabled() ? holder.getAdapterPosition() - 1 : holder.getAdapterPosition();
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the extra row when enabled; for a list of 4 items RecyclerView sees 5
        // rows, or 4 when disabled.
        return getEnabled() ? items.size() + 1 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MultiLayoutAdapter this1 = this;

        // Setting the listener on each bind replaces any click listener left on a recycled view,
        // so listeners do not stack.
        holder.itemView.setOnClickListener(view -> { onItemClick(this1, holder, view); });
        if (longClickEnabled) {
            holder.itemView.setOnLongClickListener(view -> onItemLongClick(this1, holder, view));
        }
        // The position argument is not used; the index comes from the holder's current adapter
        // position after the enabled shift.
        this.bindHolder(holder, this.getRealPosition(holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view;
        // Each case inflates without attaching, since RecyclerView attaches the view itself. The
        // parent is still passed so the layout's root layout parameters are resolved against it.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes1, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes2, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes3, parent, false);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes4, parent, false);
                break;
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes5, parent, false);
                break;
            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes6, parent, false);
                break;
            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes7, parent, false);
                break;
            case 8:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes8, parent, false);
                break;
            case 9:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes9, parent, false);
                break;
            case 10:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes10, parent, false);
                break;
            case 11:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes11, parent, false);
                break;
            case 12:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes12, parent, false);
                break;
            case 13:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes13, parent, false);
                break;
            case 14:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes14, parent, false);
                break;
            case 15:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes15, parent, false);
                break;
            case 16:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes16, parent, false);
                break;
            case 17:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes17, parent, false);
                break;
            case 18:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes18, parent, false);
                break;
            case 19:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes19, parent, false);
                break;
            case 20:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes20, parent, false);
                break;
            case 21:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes21, parent, false);
                break;
            case 22:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes22, parent, false);
                break;
            case 23:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes23, parent, false);
                break;
            case 24:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes24, parent, false);
                break;
            case 25:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes25, parent, false);
                break;
            // Any view type other than 1 to 25, such as 0 or 26, falls back to the first layout.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes1, parent, false);
        }
        // Throws if inflation returned null, so createHolder never receives a null view.
        Intrinsics.checkNotNull(view);
        return this.createHolder(view);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // No per-holder cleanup happens here; the click listener set in onBindViewHolder stays on
        // the view until the next bind replaces it.
        super.onViewRecycled(holder);
    }
}
