/*
 * Holds a date plus three numbered slots, no_1 to no_3, each made of the same six String fields,
 * with accessors for each field, a full constructor and a toString that prints them all. The slots
 * are separate named fields, not a list or an array, so code cannot loop over them, and every read
 * or write names the slot number directly. The class has no logic: it never checks that slots are
 * filled, ordered or distinct.
 */
package com.jalvivo.uniya.network.basbean;

public class MingRenTangListBean extends BaseDataBean {

    /**
     * Every field, including the counts and ids, is a String, so any numeric comparison or sorting
     * is left to callers, which must parse the text and handle null or non-numeric values.
     */
    private String date;
    /**
     * Slot 1 fields; slots 2 and 3 repeat the same six suffixes in the same order: zan_dou_zhi,
     * chong_wu_icon, user_id, user_avatar, user_name, user_dian_zan_count.
     */
    private String no_1_zan_dou_zhi;
    private String no_1_chong_wu_icon;
    private String no_1_user_id;
    private String no_1_user_avatar;
    private String no_1_user_name;
    private String no_1_user_dian_zan_count;
    /**
     * Slot 2 begins here; keeping this block parallel to slot 1 is what lets the constructor and
     * toString list the fields in one fixed per-slot pattern.
     */
    private String no_2_zan_dou_zhi;
    private String no_2_chong_wu_icon;
    private String no_2_user_id;
    private String no_2_user_avatar;
    private String no_2_user_name;
    private String no_2_user_dian_zan_count;
    /**
     * Slot 3 is the last slot; adding a fourth would need six new fields, twelve accessors, six
     * constructor parameters and six toString entries.
     */
    private String no_3_zan_dou_zhi;
    private String no_3_chong_wu_icon;
    private String no_3_user_id;
    private String no_3_user_avatar;
    private String no_3_user_name;
    private String no_3_user_dian_zan_count;

    /**
     * Leaves all nineteen fields null until each is set on its own.
     */
    public MingRenTangListBean() {
    }

    public String getDate() {
        return date;
    }

    /**
     * Within each slot the getters and setters run alphabetically, not in declaration order, so
     * the constructor parameter list is the better guide to field order.
     */
    public String getNo_1_chong_wu_icon() {
        return no_1_chong_wu_icon;
    }

    public String getNo_1_user_avatar() {
        return no_1_user_avatar;
    }

    public String getNo_1_user_dian_zan_count() {
        return no_1_user_dian_zan_count;
    }

    public String getNo_1_user_id() {
        return no_1_user_id;
    }

    public String getNo_1_user_name() {
        return no_1_user_name;
    }

    public String getNo_1_zan_dou_zhi() {
        return no_1_zan_dou_zhi;
    }

    public String getNo_2_chong_wu_icon() {
        return no_2_chong_wu_icon;
    }

    public String getNo_2_user_avatar() {
        return no_2_user_avatar;
    }

    public String getNo_2_user_dian_zan_count() {
        return no_2_user_dian_zan_count;
    }

    public String getNo_2_user_id() {
        return no_2_user_id;
    }

    public String getNo_2_user_name() {
        return no_2_user_name;
    }

    public String getNo_2_zan_dou_zhi() {
        return no_2_zan_dou_zhi;
    }

    public String getNo_3_chong_wu_icon() {
        return no_3_chong_wu_icon;
    }

    public String getNo_3_user_avatar() {
        return no_3_user_avatar;
    }

    public String getNo_3_user_dian_zan_count() {
        return no_3_user_dian_zan_count;
    }

    public String getNo_3_user_id() {
        return no_3_user_id;
    }

    public String getNo_3_user_name() {
        return no_3_user_name;
    }

    public String getNo_3_zan_dou_zhi() {
        return no_3_zan_dou_zhi;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNo_1_chong_wu_icon(String no_1_chong_wu_icon) {
        this.no_1_chong_wu_icon = no_1_chong_wu_icon;
    }

    public void setNo_1_user_avatar(String no_1_user_avatar) {
        this.no_1_user_avatar = no_1_user_avatar;
    }

    public void setNo_1_user_dian_zan_count(String no_1_user_dian_zan_count) {
        this.no_1_user_dian_zan_count = no_1_user_dian_zan_count;
    }

    public void setNo_1_user_id(String no_1_user_id) {
        this.no_1_user_id = no_1_user_id;
    }

    public void setNo_1_user_name(String no_1_user_name) {
        this.no_1_user_name = no_1_user_name;
    }

    public void setNo_1_zan_dou_zhi(String no_1_zan_dou_zhi) {
        this.no_1_zan_dou_zhi = no_1_zan_dou_zhi;
    }

    public void setNo_2_chong_wu_icon(String no_2_chong_wu_icon) {
        this.no_2_chong_wu_icon = no_2_chong_wu_icon;
    }

    public void setNo_2_user_avatar(String no_2_user_avatar) {
        this.no_2_user_avatar = no_2_user_avatar;
    }

    public void setNo_2_user_dian_zan_count(String no_2_user_dian_zan_count) {
        this.no_2_user_dian_zan_count = no_2_user_dian_zan_count;
    }

    public void setNo_2_user_id(String no_2_user_id) {
        this.no_2_user_id = no_2_user_id;
    }

    public void setNo_2_user_name(String no_2_user_name) {
        this.no_2_user_name = no_2_user_name;
    }

    public void setNo_2_zan_dou_zhi(String no_2_zan_dou_zhi) {
        this.no_2_zan_dou_zhi = no_2_zan_dou_zhi;
    }

    public void setNo_3_chong_wu_icon(String no_3_chong_wu_icon) {
        this.no_3_chong_wu_icon = no_3_chong_wu_icon;
    }

    public void setNo_3_user_avatar(String no_3_user_avatar) {
        this.no_3_user_avatar = no_3_user_avatar;
    }

    public void setNo_3_user_dian_zan_count(String no_3_user_dian_zan_count) {
        this.no_3_user_dian_zan_count = no_3_user_dian_zan_count;
    }

    public void setNo_3_user_id(String no_3_user_id) {
        this.no_3_user_id = no_3_user_id;
    }

    public void setNo_3_user_name(String no_3_user_name) {
        this.no_3_user_name = no_3_user_name;
    }

    public void setNo_3_zan_dou_zhi(String no_3_zan_dou_zhi) {
        this.no_3_zan_dou_zhi = no_3_zan_dou_zhi;
    }

    /**
     * Prints the fields in declaration order, slot by slot, and null fields appear as the text
     * null; for example, with only date set to d, the output starts MingRenTangListBean{date = d,
     * no_1_zan_dou_zhi = null and runs through all nineteen fields.
     */
    @Override
    public String toString() {
        return "MingRenTangListBean{" +
                "date = " + date +
                ", no_1_zan_dou_zhi = " + no_1_zan_dou_zhi +
                ", no_1_chong_wu_icon = " + no_1_chong_wu_icon +
                ", no_1_user_id = " + no_1_user_id +
                ", no_1_user_avatar = " + no_1_user_avatar +
                ", no_1_user_name = " + no_1_user_name +
                ", no_1_user_dian_zan_count = " + no_1_user_dian_zan_count +
                ", no_2_zan_dou_zhi = " + no_2_zan_dou_zhi +
                ", no_2_chong_wu_icon = " + no_2_chong_wu_icon +
                ", no_2_user_id = " + no_2_user_id +
                ", no_2_user_avatar = " + no_2_user_avatar +
                ", no_2_user_name = " + no_2_user_name +
                ", no_2_user_dian_zan_count = " + no_2_user_dian_zan_count +
                ", no_3_zan_dou_zhi = " + no_3_zan_dou_zhi +
                ", no_3_chong_wu_icon = " + no_3_chong_wu_icon +
                ", no_3_user_id = " + no_3_user_id +
                ", no_3_user_avatar = " + no_3_user_avatar +
                ", no_3_user_name = " + no_3_user_name +
                ", no_3_user_dian_zan_count = " + no_3_user_dian_zan_count +
                "}";
    }

    /**
     * Takes nineteen Strings: date, then six for each slot in declaration order. Because all of
     * them share one type, swapping two arguments, such as a user_id and a user_name, compiles and
     * stores them in the wrong fields without any error.
     */
    public MingRenTangListBean(String date, String no_1_zan_dou_zhi, String no_1_chong_wu_icon, String no_1_user_id,
            String no_1_user_avatar, String no_1_user_name, String no_1_user_dian_zan_count, String no_2_zan_dou_zhi,
            String no_2_chong_wu_icon, String no_2_user_id, String no_2_user_avatar, String no_2_user_name,
            String no_2_user_dian_zan_count, String no_3_zan_dou_zhi, String no_3_chong_wu_icon, String no_3_user_id,
            String no_3_user_avatar, String no_3_user_name, String no_3_user_dian_zan_count) {
        this.date = date;
        this.no_1_zan_dou_zhi = no_1_zan_dou_zhi;
        this.no_1_chong_wu_icon = no_1_chong_wu_icon;
        this.no_1_user_id = no_1_user_id;
        this.no_1_user_avatar = no_1_user_avatar;
        this.no_1_user_name = no_1_user_name;
        this.no_1_user_dian_zan_count = no_1_user_dian_zan_count;
        // Parameter 1 is date, parameters 2 to 7 fill slot 1, parameter 8 is no_2_zan_dou_zhi and
        // parameter 14 is no_3_zan_dou_zhi; each slot starts six parameters after the one before
        // it.
        this.no_2_zan_dou_zhi = no_2_zan_dou_zhi;
        this.no_2_chong_wu_icon = no_2_chong_wu_icon;
        this.no_2_user_id = no_2_user_id;
        this.no_2_user_avatar = no_2_user_avatar;
        this.no_2_user_name = no_2_user_name;
        this.no_2_user_dian_zan_count = no_2_user_dian_zan_count;
        this.no_3_zan_dou_zhi = no_3_zan_dou_zhi;
        this.no_3_chong_wu_icon = no_3_chong_wu_icon;
        this.no_3_user_id = no_3_user_id;
        this.no_3_user_avatar = no_3_user_avatar;
        this.no_3_user_name = no_3_user_name;
        this.no_3_user_dian_zan_count = no_3_user_dian_zan_count;
    }
}
