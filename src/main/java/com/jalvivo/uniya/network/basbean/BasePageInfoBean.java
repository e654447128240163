package com.jalvivo.uniya.network.basbean;

import java.util.List;

/**
 * One page of a paged answer: its rows and the total count.
 */
public class BasePageInfoBean<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
