package com.jalvivo.uniya.network.basbean;

/**
 * The answer of the cp7 tag calls (getCpTags, addCpTags). No screen reads its fields.
 */
public class CP7TagListBean {
}
