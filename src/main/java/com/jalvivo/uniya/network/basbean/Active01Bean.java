/*
 * Holds an id and a description text, both strings, with a toString that prints both.
 */
package com.jalvivo.uniya.network.basbean;

public class Active01Bean extends BaseDataBean {
    private String des;
    private String id;

    public Active01Bean() {
    }

    public String getDes() {
        return this.des;
    }

    public String getId() {
        return this.id;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Active01Bean{id = " + this.id + ", des = " + this.des + "}";
    }

    /**
     * Takes id before des, the reverse of the field order.
     */
    public Active01Bean(String id, String des) {
        this.id = id;
        this.des = des;
    }
}
