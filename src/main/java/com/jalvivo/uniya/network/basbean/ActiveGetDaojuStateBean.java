/*
 * Declares no members, so it carries only what BaseDataBean defines.
 */
package com.jalvivo.uniya.network.basbean;

public class ActiveGetDaojuStateBean extends BaseDataBean {
}
