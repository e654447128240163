/*
 * An empty subclass of BaseDataBean; it adds no fields or methods.
 */
package com.jalvivo.uniya.network.basbean;

public class JinengUseFenleiBean extends BaseDataBean {
}
