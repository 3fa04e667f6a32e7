package com.quatetia.ui.acitivty;

import static com.quatetia.ui.acitivty.HomeTabTest.page;
import static com.quatetia.ui.acitivty.HomeTabTest.tab;
import static com.quatetia.ui.acitivty.HomeTabTest.texts;
import static com.quatetia.ui.acitivty.RegisterActivityTest.next;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.quatetia.IndexConfig;
import com.quatetia.base.impl.MesChilidPager;
import com.quatetia.entity.CharListBean;
import com.quatetia.sql.CharListBeanDao;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The message tab: the stored conversations, newest first, under the liked, official and service entries. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Rule
    public ApiServerRule server = new ApiServerRule(); // the home tab shows first

    @Test
    public void conversationsNewestFirstAndTheEntriesOpenTheirScreens() {
        CharListBeanDao chats = IndexConfig.getmDaoSession().getCharListBeanDao();
        chats.insert(new CharListBean("1002", "陈默", "", "你好", 1000L));
        chats.insert(new CharListBean("1003", "苏晴", "", "在吗", 2000L));
        MainActivity main = tab(R.id.rb_message);
        View list = page(main, MesChilidPager.class);
        assertEquals(Arrays.asList("苏晴", "陈默"), texts(list, R.id.tv_name));

        ((RecyclerView) list).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent chat = next(main, CharActivity.class).get().getIntent();
        assertEquals(Arrays.asList("1002", "陈默", "mes"), Arrays.asList(chat.getStringExtra("userid"),
                chat.getStringExtra("nickname"), chat.getStringExtra("flag")));
        list.findViewById(R.id.ll_enjoy).performClick();
        next(main, EnjoyMineActivity.class);
        list.findViewById(R.id.ll_official).performClick();
        assertEquals("official", next(main, ServiceActivity.class).get().getIntent().getStringExtra("service"));
        list.findViewById(R.id.ll_service).performClick();
        assertEquals("service", next(main, ServiceActivity.class).get().getIntent().getStringExtra("service"));
    }
}
