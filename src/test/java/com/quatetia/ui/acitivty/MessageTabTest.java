/*
 * Signs in and opens two chats one second apart. It then checks that the message tab lists them
 * newest first and that its liked entry opens EnjoyMineActivity. Building CharActivity with a
 * user's extras is what puts that conversation into the list the tab reads. The list is ordered by
 * the second each chat was opened, which is why the two openings are kept in different seconds.
 */
package com.quatetia.ui.acitivty;

import static com.quatetia.ui.acitivty.CreamActivityTest.signIn;
import static com.quatetia.ui.acitivty.CreamActivityTest.tab;
import static com.quatetia.ui.acitivty.HomeTabTest.page;
import static com.quatetia.ui.acitivty.HomeTabTest.texts;
import static com.quatetia.ui.acitivty.RegisterActivityTest.next;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.quatetia.base.impl.MesChilidPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The message tab: the stored conversations, newest first, under the liked list's entry. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Rule
    public ApiServerRule server = new ApiServerRule(); // the home tab shows first

    /** A chat opened with the user, as a feed row's chat button opens it. */
    private static void chat(String userid, String nickname) {
        Robolectric.buildActivity(CharActivity.class, new Intent(RuntimeEnvironment.getApplication(), CharActivity.class)
                .putExtra("userid", userid).putExtra("headimg", "").putExtra("nickname", nickname).putExtra("flag", "1")).setup();
    }

    @Test
    public void conversationsNewestFirstAndTheLikedEntry() throws InterruptedException {
        MainActivity main = signIn();
        chat("1002", "陈默");
        // A chat is timed to the second: the next one opens a second later.
        Thread.sleep(1000 - System.currentTimeMillis() % 1000);
        // For example, at 12.300 s the sleep lasts 700 ms, so this chat opens at 13.000 s or
        // later, a whole second after the first.
        chat("1003", "苏晴");
        // Index 3 is the message tab, and page() takes its MesChilidPager view. The chat opened
        // second must be listed first.
        tab(main, 3);
        View list = page(main, 3, MesChilidPager.class);
        assertEquals(Arrays.asList("苏晴", "陈默"), texts(list, R.id.tv_name));
        list.findViewById(R.id.ll_enjoy).performClick();
        next(main, EnjoyMineActivity.class);
    }
}
