/*
 * Wraps a BooleanStateAdapter so a RecyclerView shows fixed header views before its rows and fixed
 * footer views after them. Each call maps the outer position to a source position by subtracting
 * headers.size(); header and footer positions get static holders built from the stored views,
 * while source positions are delegated. Grid and staggered-grid layout managers are told to give
 * header and footer rows the full width. The owning view registers its observer through
 * registerDataObserver so source changes can be shifted by the header count.
 */
package com.jalvivo.uniya.network.view.headerrecycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapters.BooleanStateAdapter;

import java.util.List;

/**
 * Positions run headers first, then source items, then footers. Each header row has its own view
 * type counted up from TYPE_HEADER, and each footer row one counted up from TYPE_FOOTER.
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter {

    /**
     * The wrapped adapter, whose positions are outer positions minus headers.size().
     */
    private BooleanStateAdapter sourceAdapter;
    /**
     * Kept by reference, so a change to the list shows up on the next count; elements are cast to
     * View when a holder is built.
     */
    private List headers;
    private List footers;

    // View types reserved for the header and footer rows.
    private static final int TYPE_HEADER = 17459216;

    /**
     * No view type from the source adapter may fall in either reserved range. onCreateViewHolder
     * checks these ranges first, so a matching source row would be built as a header or footer.
     */
    private static final int TYPE_FOOTER = 6689980;

    HeaderFooterAdapter(BooleanStateAdapter sourceAdapter, List headers, List footers) {
        this.sourceAdapter = sourceAdapter;
        this.headers = headers;
        this.footers = footers;
    }

    /**
     * Static bridges used by the SpanSizeLookup installed in onAttachedToRecyclerView.
     */
    static boolean isFooterPosition(HeaderFooterAdapter adapter, int index) {
        return adapter.isFooterIndex(index);
    }

    static boolean isHeaderPosition(HeaderFooterAdapter adapter, int index) {
        return adapter.isHeaderIndex(index);
    }

    /**
     * Footers occupy the half-open range [headers + items, headers + items + footers); with 2
     * headers, 5 items and 1 footer only index 7 qualifies.
     */
    private boolean isFooterIndex(int index) {
        int headerSize = this.headers.size();
        int footerSize = this.footers.size();
        int itemSize = this.sourceAdapter.getItemCount();
        return index >= headerSize + itemSize && index < headerSize + footerSize + itemSize;
    }

    private boolean isHeaderIndex(int index) {
        return index < this.headers.size();
    }

    /**
     * The observer goes on the source adapter, not this wrapper, so it hears source-relative
     * positions; with no source nothing is registered.
     */
    void registerDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (this.sourceAdapter != null) {
            this.sourceAdapter.registerAdapterDataObserver(observer);
        }

    }

    void unregisterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (this.sourceAdapter != null) {
            this.sourceAdapter.unregisterAdapterDataObserver(observer);
        }

    }

    @Override
    public int getItemCount() {
        return this.sourceAdapter.getItemCount() + this.headers.size() + this.footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 headers and 3 items, position 1 gives TYPE_HEADER + 1, position 3 gives the
        // source type of item 1, and position 5 gives TYPE_FOOTER + 0.
        int headerCount =  this.headers.size();
        if(headerCount > position) {
            return TYPE_HEADER + position;
        }
        if(position >= headerCount){
            int sourceItemCount = sourceAdapter.getItemCount();
            int sourcePosition = position - headerCount;
            if(sourcePosition < sourceItemCount){
                return this.sourceAdapter.getItemViewType(sourcePosition);
            }
        }
        // Positions past the source range fall through to the footer types.
        return TYPE_FOOTER + position - headerCount - sourceAdapter.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is installed only here, so a GridLayoutManager set after the adapter attaches
        // does not get it.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, header and footer rows take all 3 spans and source
                    // rows take 1.
                    return (isHeaderPosition(HeaderFooterAdapter.this,position) || isFooterPosition(HeaderFooterAdapter.this,position)) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // An empty payload list asks for a full bind, so the two-argument overload handles it.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        } else {

            // Header and footer rows are static views, so partial updates only reach source rows.
            int headerCount =  this.headers.size();
            if(position >= headerCount) {
                int sourceItemCount = this.sourceAdapter.getItemCount();
                int sourcePosition = position - headerCount;
                // Sets the source's flag to whether any header exists, before each bind it
                // forwards.
                sourceAdapter.setEnabled(headerCount > 0);
                if (sourcePosition < sourceItemCount) {
                    this.sourceAdapter.onBindViewHolder(holder, sourcePosition, payloads);
                }
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default branch uses strict > so it handles only the later offsets, e.g. TYPE_HEADER
        // + 2 maps to headers.get(2).
        switch (viewType){

            case TYPE_HEADER:
                // The first header view; later headers and footers are picked by their own type.
                return new StaticViewHolder((View) this.headers.get(0));
            case TYPE_FOOTER:
                return new StaticViewHolder((View) this.footers.get(0));
            default:
                if (viewType > TYPE_HEADER && viewType < TYPE_HEADER + this.headers.size()) {
                    return new StaticViewHolder((View) this.headers.get(viewType - TYPE_HEADER));
                }
                if (viewType > TYPE_FOOTER && viewType < TYPE_FOOTER + this.footers.size()) {
                    return new StaticViewHolder((View) this.footers.get(viewType - TYPE_FOOTER));
                }
                // Any type outside both reserved ranges is built by the source adapter.
                return this.sourceAdapter.onCreateViewHolder(parent,viewType);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // For StaggeredGridLayoutManager, header and footer rows are marked full-span so they
        // stretch across every column.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams
                && (isFooterIndex(holder.getLayoutPosition()) || isHeaderIndex(holder.getLayoutPosition()))) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
        // Every attached holder is passed on, headers and footers included.
        if (sourceAdapter != null) {
            sourceAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount =  this.headers.size();
        if(position >= headerCount){
            int sourceItemCount = sourceAdapter.getItemCount();
            int sourcePosition = position - headerCount;
            sourceAdapter.setEnabled(headerCount > 0);
            if(sourcePosition < sourceItemCount){
                this.sourceAdapter.onBindViewHolder(holder,sourcePosition);
            }
        }
    }

    /**
     * Wraps a stored header or footer view and carries no binding logic.
     */
    class StaticViewHolder extends RecyclerView.ViewHolder {
         StaticViewHolder(View itemView) {
            super(itemView);
        }
    }

}
