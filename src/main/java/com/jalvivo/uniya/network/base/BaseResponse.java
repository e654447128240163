/*
 * Generic envelope that Gson fills from a server reply: the payload and the message and status
 * fields each accept two or three JSON key names. It also carries an error code, a total count, a
 * withdraw flag and extra data. The status keeps -1 when the reply has no status field, and
 * getAppendData never hands back null.
 */
package com.jalvivo.uniya.network.base;

import com.google.gson.annotations.SerializedName;
import com.jalvivo.uniya.network.basbean.DataInfoBean;

public class BaseResponse<T> {
    /**
     * Gson reads the payload from "data", or from "rows" or "token" when "data" is absent, so one
     * envelope type serves list replies and token replies alike.
     */
    @SerializedName(value = "data", alternate = {"rows", "token"})
    private T data;

    private DataInfoBean appendData;
    private String errorCode;
    private boolean isWithdrawCash;

    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;

    /**
     * The -1 default lets a caller tell a reply with no "status" or "code" key apart from one
     * carrying 0.
     */
    @SerializedName(value = "status", alternate = {"code"})
    private int status = -1;

    private int total;

    public DataInfoBean getAppendData() {
        // When nothing set appendData, an empty DataInfoBean is created once and kept, so later
        // calls return the same object.
        if (appendData == null) {
            appendData = new DataInfoBean();
        }
        return appendData;
    }

    public T getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public boolean isWithdrawCash() {
        return isWithdrawCash;
    }

    public void setAppendData(DataInfoBean dataInfoBean) {
        this.appendData = dataInfoBean;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWithdrawCash(boolean isWithdrawCash) {
        this.isWithdrawCash = isWithdrawCash;
    }
}
