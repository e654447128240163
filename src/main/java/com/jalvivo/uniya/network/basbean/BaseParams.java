/*
 * Bundles a request type number with two lists of values. Both list getters create and store an
 * empty list on their first call, so callers can add to it at once without a null check. A setter
 * can still put null back, and the next call to the getter then replaces it with a new empty list.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

public class BaseParams {
    private int requestType;
    private ArrayList<String> valueList;
    private ArrayList<Object> valueDataList;

    public BaseParams(int requestType) {
        this.requestType = requestType;
    }

    public int getRequestType() {
        return requestType;
    }

    public ArrayList<Object> getValueDataList() {
        if(valueDataList==null){
            valueDataList = new ArrayList<>();
        }
        return valueDataList;
    }

    public ArrayList<String> getValueList() {
        if(valueList==null){
            valueList = new ArrayList<>();
        }
        return valueList;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setValueDataList(ArrayList<Object> valueDataList) {
        this.valueDataList = valueDataList;
    }

    public void setValueList(ArrayList<String> valueList) {
        this.valueList = valueList;
    }
}
