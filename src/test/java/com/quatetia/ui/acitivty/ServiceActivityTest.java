/*
 * Signs in, opens the message tab's customer service entry and then its official messages entry,
 * and sends a message in each. The helpers assert as they go: open checks the screen's title, and
 * send checks that the sent text lands in the list's last row. The item counts then show that
 * neither message reached the other conversation.
 */
package com.quatetia.ui.acitivty;

import static com.quatetia.ui.acitivty.CreamActivityTest.row;
import static com.quatetia.ui.acitivty.CreamActivityTest.signIn;
import static com.quatetia.ui.acitivty.CreamActivityTest.tab;
import static com.quatetia.ui.acitivty.RegisterActivityTest.click;
import static com.quatetia.ui.acitivty.RegisterActivityTest.next;
import static com.quatetia.ui.acitivty.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message tab's customer service and official messages: each keeps its own conversation. */
@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {

    @Rule
    public ApiServerRule server = new ApiServerRule();

    private static ServiceActivity open(MainActivity main, int entry, String title) {
        View messages = tab(main, 3);
        // The entry may not be in the tab's view as soon as the tab is shown, so this polls until
        // it is found; without the wait, the click below could be made on null.
        ApiServerRule.waitFor(() -> messages.findViewById(entry) != null);
        messages.findViewById(entry).performClick();
        ServiceActivity service = next(main, ServiceActivity.class).get();
        assertEquals(title, ((TextView) service.findViewById(R.id.tv_name)).getText().toString());
        return service;
    }

    private static void send(ServiceActivity service, String text) {
        type(service, R.id.et_edit, text);
        click(service, R.id.btn_send);
        RecyclerView list = service.findViewById(R.id.recylerview);
        // The sent message must be the newest row. For example, a list with one item before
        // sending has a count of 2 afterwards, and row 1 is read.
        assertEquals(text, row(list, list.getAdapter().getItemCount() - 1, R.id.tv_ask));
    }

    @Test
    public void serviceAndOfficialMessagesAreKeptApart() {
        MainActivity main = signIn();
        send(open(main, R.id.ll_service, "客服在线"), "在吗");
        ServiceActivity official = open(main, R.id.ll_official, "官方消息");
        // Official messages start with a single item, so the service message did not leak into
        // them. After reopening, the service list holds its own first item plus "在吗" at row 1, so
        // "收到" went only to the official conversation.
        assertEquals(1, ((RecyclerView) official.findViewById(R.id.recylerview)).getAdapter().getItemCount());
        send(official, "收到");
        RecyclerView service = open(main, R.id.ll_service, "客服在线").findViewById(R.id.recylerview);
        assertEquals(2, service.getAdapter().getItemCount());
        assertEquals("在吗", row(service, 1, R.id.tv_ask));
    }
}
