package com.jalvivo.uniya.network.basbean;

/**
 * One prank item in the backpack list (sendGiftBeiBaoList). No screen reads its fields.
 */
public class SendGiftBeiBaoListBean {
}
