/*
 * A RecyclerView holder that wraps an item view without caching any child views, so binding code
 * looks children up through itemView.
 */
package com.jalvivo.uniya.network.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder。
 */
public final class CommonViewHolder extends RecyclerView.ViewHolder {
    public CommonViewHolder(View view) {
        super(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }
}
