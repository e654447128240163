/*
 * Holds an int returnShard and a String petName behind plain getters and setters; with only the
 * default constructor, they start at 0 and null.
 */
package com.jalvivo.uniya.network.basbean;

public final class Decompose extends BaseDataBean {
    private int returnShard;
    private String petName;

    public final String getPetName() {
        return this.petName;
    }

    public final int getReturnShard() {
        return this.returnShard;
    }

    public final void setPetName(String petName) {
        this.petName = petName;
    }

    public final void setReturnShard(int returnShard) {
        this.returnShard = returnShard;
    }
}
