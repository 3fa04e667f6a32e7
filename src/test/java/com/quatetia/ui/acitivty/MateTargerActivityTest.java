/*
 * With every post removed from the server store, the match card must start no activity. This holds
 * for a tap on the head image, the hi button and the like button alike.
 */
package com.quatetia.ui.acitivty;

import static com.quatetia.ui.acitivty.RegisterActivityTest.click;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The match card (opened from the dates tab, see AppointmentTabTest) when there is no one to match. */
@RunWith(RobolectricTestRunner.class)
public class MateTargerActivityTest {

    @Rule
    public ApiServerRule server = new ApiServerRule();

    @Test
    public void withNoPostsTheCardOpensNoOne() {
        server.server().store.posts.clear();
        MateTargerActivity mate = Robolectric.buildActivity(MateTargerActivity.class).setup().get();
        // The card gives nothing visible to wait on here, so a fixed second past now is allowed
        // for its request to come back before the taps.
        long answered = System.currentTimeMillis() + 1000;
        ApiServerRule.waitFor(() -> System.currentTimeMillis() > answered);
        click(mate, R.id.img_head);
        click(mate, R.id.iv_hi);
        click(mate, R.id.iv_enjoy);
        assertNull(shadowOf(mate).getNextStartedActivity());
    }
}
