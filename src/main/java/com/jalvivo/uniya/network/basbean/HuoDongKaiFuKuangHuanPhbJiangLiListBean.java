/*
 * Holds a titled group of items as a plain data object: a String id and title plus an ArrayList of
 * nested ItemBean entries. Each ItemBean has its own String id, title and icon. The outer toString
 * prints the list through ArrayList's toString, which calls each ItemBean.toString in turn, so one
 * call prints the whole tree.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class HuoDongKaiFuKuangHuanPhbJiangLiListBean extends BaseDataBean {
    private String id;
    private String title;
    /**
     * Null until set. getItem returns this same list instance, so changes made through the
     * returned list change this bean.
     */
    private ArrayList<ItemBean> item;

    public String getId() {
        return id;
    }

    public ArrayList<ItemBean> getItem() {
        return item;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(ArrayList<ItemBean> item) {
        this.item = item;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "HuoDongKaiFuKuangHuanPhbJiangLiListBean{" +
                "id = " + id +
                ", title = " + title +
                ", item = " + item +
                "}";
    }

    public HuoDongKaiFuKuangHuanPhbJiangLiListBean(String id, String title, ArrayList<ItemBean> item) {
        this.id = id;
        this.title = title;
        this.item = item;
    }

    public HuoDongKaiFuKuangHuanPhbJiangLiListBean() {
    }

    /**
     * Declared static, so instances exist without an outer bean and can be built or parsed on
     * their own.
     */
    public static class ItemBean {
        private String id;
        private String title;
        private String icon;

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "ItemBean{" +
                    "id = " + id +
                    ", title = " + title +
                    ", icon = " + icon +
                    "}";
        }

        public ItemBean(String id, String title, String icon) {
            this.id = id;
            this.title = title;
            this.icon = icon;
        }

        public ItemBean() {
        }
    }
}
