/*
 * Handles row taps for the blocked-users list and reads from the same list that HeiMingDanActivity
 * owns. A tap returns early when MessageUtil reports a fast click, and long presses go to the
 * listener interface's default handling.
 */
package com.jalvivo.uniya.ui.heimingdan;

import widget.ShareDynamicState;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.uniya.network.basbean.PersonInfoBean;
import com.jalvivo.uniya.network.util.MessageUtil;

import java.util.ArrayList;

public final class ItemClickListener implements ShareDynamicState.OnItemClickListener {
    private final ArrayList list;

    ItemClickListener(ArrayList list) {
        this.list = list;
    }

    @Override
    public void onItemClick(int position, RecyclerView.ViewHolder holder) {
        if (MessageUtil.INSTANCE.isFastClick()) return;

        PersonInfoBean item = (PersonInfoBean) list.get(position);
    }

    @Override
    public void onItemLongClick(int position, RecyclerView.ViewHolder holder) {
        ShareDynamicState.OnItemClickListener.DefaultImpls.onItemLongClick(this, position, holder);
    }
}
