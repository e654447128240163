package com.jalvivo.uniya.network.basbean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class CPInfoBeanTest {
    @Test
    public void serverKeysFillRenamedFields() {
        CPInfoBean bean = new Gson().fromJson(
                "{\"isHaveCp\":true,\"isPay\":1,\"type\":2,\"userInfo\":{},\"toUserInfo\":{}}", CPInfoBean.class);
        assertTrue(bean.isIsHaveCp());
        assertEquals(1, bean.getIsPay());
        assertEquals(2, bean.getBuyType());
        assertNotNull(bean.getWoFang());
        assertNotNull(bean.getDuiFang());
    }
}
