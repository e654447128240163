/*
 * Puts a pluggable animation backend behind a small API. Every call goes to the Impl given at
 * construction, and backend callbacks come back to callers with this wrapper as the argument.
 * Callers set values, duration, interpolator and listeners, then call start. Inside update
 * callbacks they read progress through getAnimatedFloatValue or getAnimatedIntValue. Impl defines
 * what a backend must provide, Creator hands out ready wrappers, and ListenerAdapter lets a caller
 * handle only the end event.
 */
package com.jalvivo.uniya.network.view.xtablayout;

import android.view.animation.Interpolator;

class ValueAnimatorCompat {
    /**
     * The one backend for this wrapper's whole life; it is final and set only by the constructor.
     */
    private final Impl impl;

    ValueAnimatorCompat(Impl impl) {
        this.impl = impl;
    }

    public void cancel() {
        this.impl.cancel();
    }

    public float getAnimatedFloatValue() {
        return this.impl.getAnimatedFloatValue();
    }

    /**
     * Meaningful only after setIntValues; the float and int readers must match the kind of values
     * last set on the backend.
     */
    public int getAnimatedIntValue() {
        return this.impl.getAnimatedIntValue();
    }

    public long getDuration() {
        return this.impl.getDuration();
    }

    public boolean isRunning() {
        return this.impl.isRunning();
    }

    public void setDuration(int duration) {
        this.impl.setDuration(duration);
    }

    public void setFloatValues(float from, float to) {
        this.impl.setFloatValues(from, to);
    }

    public void setIntValues(int from, int to) {
        this.impl.setIntValues(from, to);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.impl.setInterpolator(interpolator);
    }

    /**
     * Each call wraps the listener in a new adapter so its callbacks receive this wrapper rather
     * than the backend; a null listener is passed on to the Impl as null.
     */
    public void addListener(final Listener listener) {
        if (listener != null) {
            this.impl.addListener(new Impl.AnimatorListener() {
                @Override
                public void onAnimationStart() {
                    listener.onAnimationStart(ValueAnimatorCompat.this);
                }

                @Override
                public void onAnimationEnd() {
                    listener.onAnimationEnd(ValueAnimatorCompat.this);
                }

                @Override
                public void onAnimationCancel() {
                    listener.onAnimationCancel(ValueAnimatorCompat.this);
                }
            });
        } else {
            this.impl.addListener(null);
        }

    }

    /**
     * Same wrapping as addListener: every backend tick calls updateListener with this wrapper,
     * from which the current value can be read.
     */
    public void addUpdateListener(final UpdateListener updateListener) {
        if (updateListener != null) {
            this.impl.addUpdateListener(new Impl.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate() {
                    updateListener.onAnimationUpdate(ValueAnimatorCompat.this);
                }
            });
        } else {
            this.impl.addUpdateListener(null);
        }

    }

    public void start() {
        this.impl.start();
    }

    static abstract class Impl {
        abstract void cancel();

        abstract float getAnimatedFloatValue();

        abstract int getAnimatedIntValue();

        abstract long getDuration();

        abstract boolean isRunning();

        abstract void setDuration(int duration);

        abstract void setFloatValues(float from, float to);

        abstract void setIntValues(int from, int to);

        abstract void setInterpolator(Interpolator interpolator);

        abstract void addListener(AnimatorListener listener);

        abstract void addUpdateListener(AnimatorUpdateListener updateListener);

        abstract void start();

        interface AnimatorUpdateListener {
            void onAnimationUpdate();
        }

        interface AnimatorListener {
            void onAnimationStart();

            void onAnimationEnd();

            void onAnimationCancel();
        }
    }

    interface Creator {
        ValueAnimatorCompat create();
    }

    interface UpdateListener {
        void onAnimationUpdate(ValueAnimatorCompat animation);
    }

    interface Listener {
        void onAnimationStart(ValueAnimatorCompat animation);

        void onAnimationEnd(ValueAnimatorCompat animation);

        void onAnimationCancel(ValueAnimatorCompat animation);
    }

    /**
     * Supplies empty start and cancel handlers and leaves onAnimationEnd abstract, so a subclass
     * has to write only the end handler.
     */
    abstract static class ListenerAdapter implements Listener {
        @Override
        public void onAnimationCancel(ValueAnimatorCompat animation) {
        }

        @Override
        public void onAnimationStart(ValueAnimatorCompat animation) {
        }
    }
}
