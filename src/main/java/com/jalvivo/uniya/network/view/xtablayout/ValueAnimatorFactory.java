/*
 * Hands out ValueAnimatorCompat instances backed by the platform ValueAnimator through one shared
 * Creator.
 */
package com.jalvivo.uniya.network.view.xtablayout;

abstract class ValueAnimatorFactory {
    /**
     * Each create call builds a fresh ValueAnimatorImpl, so no two wrappers share an underlying
     * animator.
     */
    static final com.jalvivo.uniya.network.view.xtablayout.ValueAnimatorCompat.Creator FACTORY = new com.jalvivo.uniya.network.view.xtablayout.ValueAnimatorCompat.Creator() {
        @Override
        public com.jalvivo.uniya.network.view.xtablayout.ValueAnimatorCompat create() {
                return new com.jalvivo.uniya.network.view.xtablayout.ValueAnimatorCompat(new ValueAnimatorImpl());

        }
    };
    private static final Sentinel SENTINEL = new SentinelImpl();

    static com.jalvivo.uniya.network.view.xtablayout.ValueAnimatorCompat create() {
        return FACTORY.create();
    }

    private static class SentinelImpl implements Sentinel {
    }

    private interface Sentinel {
    }
}
