/*
 * Adds no fields or methods; all of its members come from BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean;

public class LoveLetterInfoBean extends BaseDataBean {
}
