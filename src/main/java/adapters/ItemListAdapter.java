/*
 * Lists bag items in a RecyclerView, each row showing an icon, the item's name followed by "
 * x<count>", and a confirm button that passes the item to onConfirm. setEllipsizedText shortens a
 * name with an ellipsis when the text needs more than the allowed lines. It does this at once if
 * the view already has a size, or later through an EllipsizeLayoutListener. Both paths measure
 * with the StaticLayout check in fits. The list is fixed at construction, and the shown code never
 * signals data changes.
 */
package adapters;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ViewIds;
import app.resources.ResourceIds;

import kotlin.text.StringsKt;

import android.text.StaticLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import com.bumptech.glide.request.BaseRequestOptions;

import app.pet.ItemTypeResolver;
import app.pet2.PetBagItem;

public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {
    /**
     * Read by index at bind time; the shown code never replaces it.
     */
    private final List<PetBagItem> list;
    private final Function1 onConfirm;

    public ItemListAdapter(List<PetBagItem> list, Function1 onConfirm) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.list = list;
        this.onConfirm = onConfirm;
    }

    /**
     * Public so that EllipsizeLayoutListener measures candidates exactly as this adapter does.
     */
    public static final boolean textFits(TextView view, int availableWidth, int maxLines, String text) {
        return fits(view, availableWidth, maxLines, text);
    }

    /**
     * Shows text followed by suffix; if that needs more than the view's max lines (2 when unset),
     * the text is cut with an ellipsis until it fits. Waits for a layout pass when the view has no size yet.
     */
    private final void setEllipsizedText(final TextView view, final String text, final String suffix) {
        final String fullText;
        fullText = text + suffix;
        view.setText(fullText);
        // The tag records which text the view should show; a listener left over from an earlier
        // bind of a recycled row finds a different tag and does nothing.
        view.setTag(fullText);
        // A view with no size yet, or one about to be measured again, would report a stale width,
        // so fitting waits for the next layout pass.
        if (!view.isLaidOut() || view.isLayoutRequested()) {
            view.addOnLayoutChangeListener(new EllipsizeLayoutListener(view, fullText, text, suffix));
        } else {
            if (Intrinsics.areEqual(view.getTag(), fullText)) {
                int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                if (width > 0) {
                    int maxLines = view.getMaxLines();
                    int lines = maxLines > 0 ? maxLines : 2;
                    if (!textFits(view, width, lines, fullText)) {
                        for (int length = text.length(); length > 0; length--) {
                            int end = length - 1;
                            // never cut between the two halves of a surrogate pair
                            if (end > 0 && Character.isHighSurrogate(text.charAt(end - 1))) {
                                continue;
                            }
                            String substring = text.substring(0, end);
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            String candidate = StringsKt.trimEnd(substring).toString() + "…" + suffix;
                            if (end == 0 || textFits(view, width, lines, candidate)) {
                                view.setText(candidate);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    private static final boolean fits(TextView textView, int availableWidth, int maxLines, String text) {
        // Lays the text out at the given width with the view's paint and counts the lines; a count
        // equal to maxLines still fits.
        return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), availableWidth).build().getLineCount() <= maxLines;
    }

    public void bindItem(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final PetBagItem item = this.list.get(position);
        String name = item.getName();
        // A null name becomes empty, which leaves the shortening loop nothing to cut, so only the
        // suffix, such as " x3", is shown even if it overflows.
        if (name == null) {
            name = "";
        }
        setEllipsizedText(holder.getTextView(), name, " x" + item.getCount());
        // The same value, resolved from the item's goods effect and data id, is used as the
        // placeholder while the icon loads and as the fallback if loading fails.
        BaseRequestOptions requestOptions = Glide.with(holder.itemView.getContext()).load(item.getIcon());
        ItemTypeResolver itemTypeResolver = ItemTypeResolver.INSTANCE;
        RequestBuilder requestBuilder = (RequestBuilder) requestOptions.placeholder(itemTypeResolver.resolveItemLabel(item.getGoodsEffect(), item.getDataId()));
        ((RequestBuilder) requestBuilder.error(itemTypeResolver.resolveItemLabel(item.getGoodsEffect(), item.getDataId()))).into(holder.getImageView());
        // Set anew on each bind so that a recycled row reports the item it currently shows.
        holder.getButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm.invoke(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached here because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.item_pet, parent, false);
        Intrinsics.checkNotNull(view);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        bindItem(itemViewHolder, position);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final Button button;
        private final ImageView imageView;
        private final TextView textView;

        /**
         * Caches the image, name and confirm views; the casts require the row layout to use these
         * ids for these widget types.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            View view;
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            view = itemView.findViewById(ViewIds.imgPet);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.imageView = (ImageView) view;

            view = itemView.findViewById(ViewIds.tvItemName);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.textView = (TextView) view;

            view = itemView.findViewById(ViewIds.btnConfirm);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.button = (Button) view;
        }

        public final Button getButton() {
            return this.button;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }
}
