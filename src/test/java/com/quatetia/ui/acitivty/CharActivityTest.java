/*
 * Robolectric tests of CharActivity. One test goes from a feed row into a chat, sends messages,
 * and checks that they land in the local chat-record and chat-list tables and appear in the
 * message tab. The other opens the report screen from the chat menu and checks that the report
 * reaches the server store. The second test builds the chat directly from an intent, so it never
 * signs in.
 */
package com.quatetia.ui.acitivty;

import static com.quatetia.ui.acitivty.CreamActivityTest.row;
import static com.quatetia.ui.acitivty.CreamActivityTest.signIn;
import static com.quatetia.ui.acitivty.CreamActivityTest.tab;
import static com.quatetia.ui.acitivty.RegisterActivityTest.click;
import static com.quatetia.ui.acitivty.RegisterActivityTest.next;
import static com.quatetia.ui.acitivty.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.quatetia.IndexConfig;
import com.quatetia.sql.CharRecordBeanDao;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Local chat from a feed row: messages stored and shown, the conversation in the message tab; the report. */
@RunWith(RobolectricTestRunner.class)
public class CharActivityTest {

    /**
     * The rule gives each test a fresh server, so the report list starts empty and reports.get(0)
     * is this test's report.
     */
    @Rule
    public ApiServerRule server = new ApiServerRule();

    @Test
    public void aMessageIsStoredAndItsChatListedInTheMessageTab() {
        MainActivity main = signIn();
        RecyclerView feed = tab(main, 1).findViewById(R.id.rv_userhome);
        // The nickname is read before the chat opens, so the message tab's row can be matched
        // against it later.
        String nickname = row(feed, 0, R.id.tv_name);
        feed.getChildAt(0).findViewById(R.id.ll_char).performClick();
        CharActivity chat = next(main, CharActivity.class).get();
        String userid = chat.getIntent().getStringExtra("userid");
        click(chat, R.id.btn_send);
        // An empty send is refused with a toast. The record count of 2 further down shows that it
        // stored nothing.
        assertEquals("发送信息不能为空噢", ShadowToast.getTextOfLatestToast());
        type(chat, R.id.et_edit, "你好呀");
        click(chat, R.id.btn_send);
        // The sent message is shown in row 1 of the chat's list.
        assertEquals("你好呀", row(chat.findViewById(R.id.recylerview), 1, R.id.tv_ask));

        RecyclerView chats = tab(main, 3).findViewById(R.id.rv_charlist);
        // Row 1 of the message tab lists the conversation under the feed row's nickname.
        assertEquals(nickname, row(chats, 1, R.id.tv_name));
        chats.getChildAt(1).performClick();
        chat = next(main, CharActivity.class).get();
        // Reopened from the message tab, the chat carries flag "mes" instead of the "1" that a
        // feed row sends.
        assertEquals("mes", chat.getIntent().getStringExtra("flag"));
        assertEquals("你好呀", row(chat.findViewById(R.id.recylerview), 1, R.id.tv_ask));
        type(chat, R.id.et_edit, "明天见");
        click(chat, R.id.btn_send);
        // Both messages are stored under the same user id. The chat-list row keeps only the latest
        // text, so each new message replaces the summary.
        assertEquals(2, IndexConfig.getmDaoSession().getCharRecordBeanDao().queryBuilder()
                .where(CharRecordBeanDao.Properties.Userid.eq(userid)).count());
        assertEquals("明天见", IndexConfig.getmDaoSession().getCharListBeanDao().load(userid).getContent());
    }

    @Test
    public void aReportIsRefusedWhenEmptyAndReachesTheServerWithTextAndUser() {
        // The extras match those a user card sends, with flag "1", so the chat opens as if started
        // from a card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CharActivity.class)
                .putExtra("userid", "1002").putExtra("headimg", "").putExtra("nickname", "陈默").putExtra("flag", "1");
        CharActivity chat = Robolectric.buildActivity(CharActivity.class, intent).setup().get();
        click(chat, R.id.iv_menu);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ReportActivity report = next(chat, ReportActivity.class).get();
        click(report, R.id.btn_Submit);
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_report_message, "发广告");
        click(report, R.id.btn_Submit);
        // The report screen finishes only after the server answers, so this wait puts the toast
        // and store checks after that answer.
        ApiServerRule.waitFor(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = server.server().store.reports.get(0);
        assertEquals("发广告", sent.get("content"));
        assertEquals("1002", sent.get("userid"));
    }
}
