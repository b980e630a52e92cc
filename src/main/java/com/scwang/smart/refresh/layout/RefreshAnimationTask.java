/*
 * Runnable that acts only while a SmartRefreshLayout is refreshing: it animates the spinner from
 * its current offset to a scaled header height, then returns the layout to its refreshing state.
 * It works directly on the layout's fields: mState and mViceState decide what happens,
 * reboundAnimator is the single animator slot shared with the layout, and every move goes through
 * mKernel. On end it clears reboundAnimator, ensures ReleaseToRefresh, and calls
 * setStateRefreshing with keepRefreshing inverted.
 */
package com.scwang.smart.refresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class RefreshAnimationTask implements Runnable {
    /**
     * Animation length in milliseconds, passed to ValueAnimator.setDuration.
     */
    public final int duration;
    /**
     * Inverted before it reaches setStateRefreshing at the end, so true passes false.
     */
    public final boolean keepRefreshing;
    /**
     * Multiplier on mHeaderHeight that gives the target spinner offset.
     */
    public final float offsetScale;
    public final SmartRefreshLayout refreshLayout;

    /**
     * 仅在 Refreshing 状态下执行：把 spinner 从当前位置动画到按 offsetScale 缩放后的偏移，
     * 动画结束后调用 setStateRefreshing(!keepRefreshing)。
     *
     * @param offsetScale     目标偏移的比例
     * @param duration        动画时长
     */
    public RefreshAnimationTask(
            SmartRefreshLayout refreshLayout,
            final float offsetScale, int duration,
            boolean keepRefreshing
    ) {
        this.refreshLayout = refreshLayout;
        this.offsetScale = offsetScale;
        this.duration = duration;
        this.keepRefreshing = keepRefreshing;
    }

    @Override
    public void run() {
        // In any other state the task has no effect, so a task posted earlier does nothing once
        // refreshing has ended.
        if (refreshLayout.mState != RefreshState.Refreshing) {
            return;
        }

        if (refreshLayout.reboundAnimator != null) {
            // Cancelling a running animator also fires its end listeners before the field is
            // replaced.
            refreshLayout.reboundAnimator.cancel();
        }
        // Puts the recorded touch x at the horizontal middle of the layout for the moves that
        // follow.
        refreshLayout.mLastTouchX = refreshLayout.getMeasuredWidth() / 2f;
        refreshLayout.mKernel.setState(RefreshState.PullDownToRefresh);
        // Example: a header height of 200 and an offsetScale of 1.5 give 300. The int cast
        // truncates, so 0.55 × 201 = 110.55 becomes 110.
        refreshLayout.reboundAnimator = ValueAnimator.ofInt(refreshLayout.mSpinner, (int) (refreshLayout.mHeaderHeight * offsetScale));
        refreshLayout.reboundAnimator.setDuration(duration);
        refreshLayout.reboundAnimator.setInterpolator(new SmartUtil(SmartUtil.INTERPOLATOR_VISCOUS_FLUID));
        refreshLayout.reboundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Frames stop moving the spinner once reboundAnimator has been set to null.
                if (refreshLayout.reboundAnimator != null) {
                    refreshLayout.mKernel.moveSpinner((Integer) animation.getAnimatedValue(), true);
                }
            }
        });
        refreshLayout.reboundAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires for a cancelled animator. Clearing reboundAnimator first means this
                // block does not run a second time for this animator.
                if (refreshLayout.reboundAnimator != null) {
                    refreshLayout.reboundAnimator = null;
                    // The state is set only when it differs, so an existing ReleaseToRefresh is
                    // not set again.
                    if (refreshLayout.mViceState != RefreshState.ReleaseToRefresh) {
                        refreshLayout.mKernel.setState(RefreshState.ReleaseToRefresh);
                    }
                    refreshLayout.setStateRefreshing(!keepRefreshing);
                }
            }
        });
        // Started last, after both listeners are attached, so no frame or end event is missed.
        refreshLayout.reboundAnimator.start();
    }
}
