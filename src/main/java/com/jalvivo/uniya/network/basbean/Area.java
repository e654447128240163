/*
 * Models one node of a nested area tree, where each Area can hold child areas of its own type.
 * Gson reads the id from either the id or the code key, and the children from either the child or
 * the cityList key. The getters keep nulls from callers: getChild creates an empty list on first
 * use, and getId and getName turn a null or empty value into an empty string. getPickerViewText
 * returns name exactly as stored.
 */
package com.jalvivo.uniya.network.basbean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Area  {

    /**
     * name : 东城区
     * id : 00000001
     * child : []
     */
    @SerializedName(value = "id",alternate = {"code"})
    private String id;
    private String name;
    @SerializedName(value = "child",alternate = { "cityList"})
    private ArrayList<Area> child;
    private boolean isSelect;
    private String letter;
    private String letterFull;


    /**
     * The new empty list is stored in the field, so items a caller adds to the returned list stay
     * in this Area.
     */
    public ArrayList<Area> getChild() {
        if (child == null) {
            child = new ArrayList<>();
        }
        return child;
    }

    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public String getLetter() {
        return letter;
    }

    public String getLetterFull() {
        return letterFull;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getPickerViewText() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChild(ArrayList<Area> child) {
        this.child = child;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setLetterFull(String letterFull) {
        this.letterFull = letterFull;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
