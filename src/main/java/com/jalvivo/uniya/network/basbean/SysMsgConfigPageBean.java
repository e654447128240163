/*
 * Holds one page of SysMsgConfigItemBean entries together with a long cursor. The list is null
 * until set, and the cursor reads 0.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.ArrayList;

/**
 * 运营消息分页
 */
public final class SysMsgConfigPageBean extends BaseDataBean {

    private ArrayList<SysMsgConfigItemBean> configList;

    private long cursor;

    /**
     * Returns the stored list itself, so caller changes show in this bean.
     */
    public final ArrayList<SysMsgConfigItemBean> getConfigList(){
        return configList;
    }

    public final long getCursor(){
        return cursor;
    }

    public final void setConfigList(ArrayList<SysMsgConfigItemBean> configList){
        this.configList = configList;
    }

    public final void setCursor(long cursor){
        this.cursor = cursor;
    }

}
