/*
 * Declares no members; instances carry only what BaseDataBean defines.
 */
package com.jalvivo.uniya.network.basbean;

public class ShaikhInfBean extends BaseDataBean {
}
