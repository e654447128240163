/*
 * Has no fields or methods, so the type itself is all an instance carries.
 */
package com.jalvivo.uniya.network.basbean;

public class RefreshListEvent{
}
