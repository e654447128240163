/*
 * Lets a RecyclerView show header and footer views around a BooleanStateAdapter's rows. Setting
 * such an adapter wraps it in a HeaderFooterAdapter that shares this view's header and footer
 * lists, and registers an observer on the source so each change notice is passed to the wrapper
 * with its positions shifted by the header count. Setting any other adapter drops the wrapper and
 * uses that adapter directly.
 */
package com.jalvivo.uniya.network.view.headerrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BooleanStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeaderRecyclerView extends RecyclerView {
    /**
     * These same list instances are handed to every wrapper created in setAdapter.
     */
    private List headers = new ArrayList();
    private List footers = new ArrayList();
    private HeaderFooterAdapter adapter;
    /**
     * Each position arrives relative to the source adapter; adding headers.size() turns it into a
     * wrapper position, e.g. an insert at 0 with 2 headers is reported at 2.
     */
    private AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            HeaderRecyclerView.getWrappedAdapter(HeaderRecyclerView.this).notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            HeaderRecyclerView.getWrappedAdapter(HeaderRecyclerView.this).notifyItemRangeChanged(positionStart + HeaderRecyclerView.getHeaders(HeaderRecyclerView.this).size(), itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            HeaderRecyclerView.getWrappedAdapter(HeaderRecyclerView.this).notifyItemRangeInserted(positionStart + HeaderRecyclerView.getHeaders(HeaderRecyclerView.this).size(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            HeaderRecyclerView.getWrappedAdapter(HeaderRecyclerView.this).notifyItemRangeRemoved(positionStart + HeaderRecyclerView.getHeaders(HeaderRecyclerView.this).size(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            HeaderRecyclerView.getWrappedAdapter(HeaderRecyclerView.this).notifyItemRangeChanged(positionStart + HeaderRecyclerView.getHeaders(HeaderRecyclerView.this).size(), itemCount, payload);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int shift = HeaderRecyclerView.getHeaders(HeaderRecyclerView.this).size();
            // notifyItemMoved describes one item only, so multi-item moves fall back to a full
            // refresh.
            if (itemCount == 1) {
                HeaderRecyclerView.getWrappedAdapter(HeaderRecyclerView.this).notifyItemMoved(fromPosition + shift, toPosition + shift);
            } else {
                HeaderRecyclerView.getWrappedAdapter(HeaderRecyclerView.this).notifyDataSetChanged();
            }
        }
    };

    public HeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static HeaderFooterAdapter getWrappedAdapter(HeaderRecyclerView rv) {
        return rv.adapter;
    }

    static List getHeaders(HeaderRecyclerView rv) {
        return rv.headers;
    }

    /**
     * The old wrapper's observer is removed first so a replaced source stops reporting, then the
     * new wrapper is built, observed and handed to RecyclerView.
     */
    private void setAdapter(BooleanStateAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataObserver(this.observer);
        }

        this.adapter = new HeaderFooterAdapter(adapter, this.headers, this.footers);
        this.adapter.registerDataObserver(this.observer);
        super.setAdapter(this.adapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Only a BooleanStateAdapter is wrapped; any other adapter detaches the observer and
        // clears the wrapper so the old source no longer reports through it.
        if (adapter instanceof BooleanStateAdapter) {
            this.setAdapter((BooleanStateAdapter)adapter);
        } else {
            if (this.adapter != null) {
                this.adapter.unregisterDataObserver(this.observer);
                this.adapter = null;
            }
            super.setAdapter(adapter);
        }

    }
}
