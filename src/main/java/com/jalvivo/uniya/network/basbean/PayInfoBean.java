package com.jalvivo.uniya.network.basbean;

/**
 * The answer of submitOrder (chongzhiVip). No screen reads its fields.
 */
public class PayInfoBean {
}
