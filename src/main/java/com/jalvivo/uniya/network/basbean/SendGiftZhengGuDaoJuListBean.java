package com.jalvivo.uniya.network.basbean;

/**
 * One prank item of prankGameList (sendGiftZhengGuDaoJuList). No screen reads its fields.
 */
public class SendGiftZhengGuDaoJuListBean {
}
