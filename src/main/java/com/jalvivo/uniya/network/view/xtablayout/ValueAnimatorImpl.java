/*
 * Implements the wrapper's backend contract on top of one android.animation.ValueAnimator per
 * instance. It forwards each call to that animator and turns its Animator callbacks into the
 * argument-free callbacks the wrapper expects.
 */
package com.jalvivo.uniya.network.view.xtablayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

class ValueAnimatorImpl extends ValueAnimatorCompat.Impl {
    /**
     * Created with the Impl and never replaced, so configuration, listeners and running state all
     * live on this one animator.
     */
    final ValueAnimator animator = new ValueAnimator();

    @Override
    public void cancel() {
        this.animator.cancel();
    }

    @Override
    public float getAnimatedFloatValue() {
        // getAnimatedValue holds a boxed Float only after setFloatValues; after setIntValues it
        // holds an Integer and this cast throws ClassCastException.
        return (Float) this.animator.getAnimatedValue();
    }

    @Override
    public int getAnimatedIntValue() {
        // Mirror of the float reader: valid only after setIntValues.
        return (Integer) this.animator.getAnimatedValue();
    }

    @Override
    public long getDuration() {
        return this.animator.getDuration();
    }

    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public void setDuration(int duration) {
        this.animator.setDuration(duration);
    }

    @Override
    public void setFloatValues(float from, float to) {
        this.animator.setFloatValues(from, to);
    }

    @Override
    public void setIntValues(int from, int to) {
        this.animator.setIntValues(from, to);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        this.animator.setInterpolator(interpolator);
    }

    @Override
    public void addListener(final AnimatorListener listener) {
        // AnimatorListenerAdapter leaves repeat events unhandled. On the platform animator, cancel
        // reports onAnimationCancel and then onAnimationEnd, so a listener sees both.
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
                listener.onAnimationCancel();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                listener.onAnimationEnd();
            }

            @Override
            public void onAnimationStart(Animator animator) {
                listener.onAnimationStart();
            }
        });
    }

    @Override
    public void addUpdateListener(final AnimatorUpdateListener updateListener) {
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                updateListener.onAnimationUpdate();
            }
        });
    }

    @Override
    public void start() {
        this.animator.start();
    }
}
