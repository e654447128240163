package widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.uniya.network.util.CommonViewHolder;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The list-adapter base the app's lists extend: rows inflate one item layout, show the caller's own
 * list (shared by reference, so the caller changes it and notifies), are bound by bindItem, and
 * report taps and long presses to the OnItemClickListener.
 */
public abstract class ShareDynamicState extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position, RecyclerView.ViewHolder holder);

        void onItemLongClick(int position, RecyclerView.ViewHolder holder);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** A long press does nothing unless the listener overrides it. */
            public static void onItemLongClick(OnItemClickListener listener, int position, RecyclerView.ViewHolder holder) {
            }
        }
    }

    private final int layoutId;
    private final List<?> items;
    private OnItemClickListener onItemClickListener;

    /** The two ints and the mask are the defaulted options of the callers' form; every caller leaves them at 0. */
    public ShareDynamicState(int layoutId, List<?> items, int unusedA, int unusedB, int mask, DefaultConstructorMarker marker) {
        this.layoutId = layoutId;
        this.items = items;
    }

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    /** The holder of one inflated row; a list with its own holder (the chat's emoji grid) gives it here. */
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new CommonViewHolder(view);
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        RecyclerView.ViewHolder holder = createViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(position, holder);
            }
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemLongClick(position, holder);
            }
            return onItemClickListener != null;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
