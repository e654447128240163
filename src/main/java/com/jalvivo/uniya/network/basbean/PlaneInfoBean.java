/*
 * Empty subclass of BaseDataBean that adds no fields or methods.
 */
package com.jalvivo.uniya.network.basbean;

public class PlaneInfoBean extends BaseDataBean {
}
