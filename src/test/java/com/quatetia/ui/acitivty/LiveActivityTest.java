/*
 * Opens the topic posts screen for one topic in its "new" order and waits for the first page's
 * three rows. It then scrolls to the last row so the next page is asked for, stops the server and
 * checks that loading ended there. The row count must stay at three, and no error may be logged
 * under the app's tag.
 */
package com.quatetia.ui.acitivty;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** A topic's posts (opened from the posts tab, see DynamicTabTest): the end of its pages. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    @Rule
    public ApiServerRule server = new ApiServerRule();

    @Test
    public void anEmptyPageEndsTheLoadingOfMore() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("title", "#为美好生活拍上照片").putExtra("type", "new");
        RecyclerView list = (RecyclerView) Robolectric.buildActivity(LiveActivity.class, intent).setup().get()
                .findViewById(R.id.recylerview);
        // The first page holds three rows, and position 2 is the last of them, so scrolling there
        // is what asks for page 1.
        ApiServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.scrollToPosition(2);
        HomeTabTest.settle(); // page 1 asked for, and empty
        // From here on any request fails, so a request made after the empty page would show up as
        // an ERROR log under the tag checked below.
        server.server().stop();
        HomeTabTest.settle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(0, ShadowLog.getLogsForTag("quatetia").stream().filter(l -> l.type == Log.ERROR).count());
    }
}
