/*
 * Runs RefreshAnimationTask on a SmartRefreshLayout with a classic header, advancing the main
 * looper so animations finish. The test checks that the task does nothing while the layout is
 * idle, and that it animates the spinner to half the header height once the layout is refreshing.
 * It also checks that the last constructor flag decides whether the refresh listener is called.
 */
package com.scwang.smart.refresh.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** While refreshing, the task animates the spinner to headerHeight * scale, then sets refreshing. */
@RunWith(RobolectricTestRunner.class)
public class RefreshAnimationTaskTest {

    @Test
    public void animatesOnlyWhileRefreshingAndKeepRefreshingSkipsNotify() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        layout.setRefreshHeader(new ClassicsHeader(activity));
        layout.setRefreshContent(new View(activity));
        activity.setContentView(layout);
        int[] refreshes = {0};
        layout.setOnRefreshListener(l -> refreshes[0]++);

        // In the None state the task starts no animator and leaves the state unchanged.
        new RefreshAnimationTask(layout, 0.5f, 300, false).run();
        assertNull(layout.reboundAnimator);
        assertEquals(RefreshState.None, layout.mState);

        // Enters Refreshing without calling the listener; the looper then runs long enough for the
        // layout to settle.
        layout.setStateRefreshing(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.Refreshing, layout.mState);
        int[] spinnerAtEnd = {-1};
        new RefreshAnimationTask(layout, 0.5f, 300, true).run();
        // The listener is attached right after run and before the looper advances, so it still
        // sees the animation end.
        layout.reboundAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                spinnerAtEnd[0] = layout.mSpinner;
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A scale of 0.5 is expected to end at half the header height in int pixels: a header of
        // 101 would give 50.
        assertEquals(layout.mHeaderHeight / 2, spinnerAtEnd[0]);
        assertEquals(RefreshState.Refreshing, layout.mState);
        assertEquals(0, refreshes[0]);

        new RefreshAnimationTask(layout, 0.5f, 300, false).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.Refreshing, layout.mState);
        // With the flag false, the listener is called exactly once and the state stays Refreshing.
        assertEquals(1, refreshes[0]);
    }
}
