/*
 * Declares one no-argument cancel method, with no result, for implementers to provide.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

public interface Cancellable {
    void cancel();
}
