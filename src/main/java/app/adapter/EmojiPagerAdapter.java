/*
 * Shows pages of emoji strings in a ViewPager, with each page laid out as a seven-column vertical
 * grid. The outer list holds one List of strings per page. instantiateItem inflates a page and
 * fills its RecyclerView through setupGrid, and EmojiGridAdapter binds each string to an
 * EmojiViewHolder. The last cell of every page shows an icon instead of text and reports a delete;
 * any other cell reports its own string. Both events go to the listener held by the pager, which
 * is read at click time, so setting it after pages exist still takes effect.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import widget.ShareDynamicState;

public final class EmojiPagerAdapter extends PagerAdapter {
    /**
     * Holds one entry per page, and each entry is itself a List of String. getCount returns the
     * size of this list, and instantiateItem casts entry i to List.
     */
    private final List list;
    /**
     * Stays null until setEmojiClickListener is called, and grid clicks are dropped while it is
     * null.
     */
    private EmojiPanelFragment.EmojiClickListener emojiClickListener;

    public EmojiPagerAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    /**
     * With seven columns, a page of 21 strings fills three rows, and its delete cell sits at
     * position 20. The change duration is set to 0 so that rebinding a cell swaps its content
     * without a fade.
     */
    private final void setupGrid(RecyclerView recyclerView, List list) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 7);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0);
        }
        // The grid gets the page list, which it uses for binding and clicks, and also a separate
        // mutable copy that it passes on as its data list.
        recyclerView.setAdapter(new EmojiGridAdapter(list, this, LayoutIds.emojiItem, CollectionsKt.toMutableList((java.util.Collection) list)));
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The object is the page View returned by instantiateItem, so removing it undoes the
        // addView done there.
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // The page is inflated with no parent and then added to the container by hand. The same
        // View is returned as the page key, which isViewFromObject and destroyItem expect.
        View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.emojiPage, null);
        View findViewById = inflate.findViewById(ViewIds.emojiRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        setupGrid((RecyclerView) findViewById, (List) this.list.get(i));
        viewGroup.addView(inflate);
        Intrinsics.checkNotNull(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        // The page key and the page view are the same object, so equality decides whether a view
        // belongs to a page.
        return Intrinsics.areEqual(view, obj);
    }

    public final void setEmojiClickListener(EmojiPanelFragment.EmojiClickListener emojiClickListener) {
        Intrinsics.checkNotNullParameter(emojiClickListener, "emojiClickListener");
        this.emojiClickListener = emojiClickListener;
    }

    /**
     * Binds one page's strings. items is the page list that bindItem and the click handler index
     * by position.
     */
    public static final class EmojiGridAdapter extends ShareDynamicState {
        final List items;
        final EmojiPagerAdapter pager;

        EmojiGridAdapter(List items, EmojiPagerAdapter pager, int layoutId, List datas) {
            super(layoutId, datas, 0, 0, 12, null);
            this.items = items;
            this.pager = pager;
        }

        @Override
        public void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
            Intrinsics.checkNotNullParameter(viewHolder, "holder");
            if (viewHolder instanceof EmojiViewHolder) {
                // Every cell gets its text set, even though only the last position, items.size() -
                // 1, hides the text and shows the icon.
                String item = (String) this.items.get(position);
                if (position == this.items.size() - 1) {
                    ((EmojiViewHolder) viewHolder).getIconView().setVisibility(View.VISIBLE);
                    ((EmojiViewHolder) viewHolder).getTitleView().setVisibility(View.GONE);
                } else {
                    ((EmojiViewHolder) viewHolder).getTitleView().setVisibility(View.VISIBLE);
                    ((EmojiViewHolder) viewHolder).getIconView().setVisibility(View.GONE);
                }
                ((EmojiViewHolder) viewHolder).getTitleView().setText(item);
                ((EmojiViewHolder) viewHolder).getActionLayout().setOnClickListener(view -> onItemClick(position, items, pager, view));
            }
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return new EmojiViewHolder(view);
        }

        // The last cell of each page is the delete key.
        private static final void onItemClick(int i, List list, EmojiPagerAdapter emojiPagerAdapter, View view) {
            // Position is compared against the page size. For a page of 21 items, position 20 goes
            // to onDeleteClicked and positions 0 to 19 send their own string; if no listener is
            // set, nothing happens.
            if (i == list.size() - 1) {
                if (emojiPagerAdapter.emojiClickListener != null) {
                    EmojiPanelFragment.EmojiClickListener emojiClickListener = emojiPagerAdapter.emojiClickListener;
                    if (emojiClickListener != null) {
                        emojiClickListener.onDeleteClicked();
                        return;
                    }
                    return;
                }
                return;
            }
            if (emojiPagerAdapter.emojiClickListener != null) {
                EmojiPanelFragment.EmojiClickListener emojiClickListener2 = emojiPagerAdapter.emojiClickListener;
                if (emojiClickListener2 != null) {
                    emojiClickListener2.onEmojiClicked((String) list.get(i));
                }
            }
        }
    }

    /**
     * Used both to inflate pages and to build each grid's layout manager.
     */
    private final Context context;

    /**
     * Looks up the title, icon and click area once per holder, so bindItem only reads the cached
     * views.
     */
    public static final class EmojiViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        public EmojiViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            titleView = (TextView) view.findViewById(ViewIds.emojiTitle);
            iconView = (ImageView) view.findViewById(ViewIds.emojiIcon);
            actionLayout = (LinearLayout) view.findViewById(ViewIds.emojiAction);
        }

        private LinearLayout actionLayout;

        private TextView titleView;

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final LinearLayout getActionLayout() {
            return this.actionLayout;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }
}
