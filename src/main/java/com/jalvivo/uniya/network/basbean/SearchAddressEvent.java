package com.jalvivo.uniya.network.basbean;

/**
 * A place shared in a chat message (ChatInfoExtBean.addressInfo). No screen reads its fields.
 */
public class SearchAddressEvent {
}
