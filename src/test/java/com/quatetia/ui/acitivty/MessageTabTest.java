package com.quatetia.ui.acitivty;

import static com.quatetia.ui.acitivty.CreamActivityTest.signIn;
import static com.quatetia.ui.acitivty.CreamActivityTest.tab;
import static com.quatetia.ui.acitivty.HomeTabTest.page;
import static com.quatetia.ui.acitivty.HomeTabTest.texts;
import static com.quatetia.ui.acitivty.RegisterActivityTest.next;
import static org.junit.Assert.assertEquals;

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

/** The message tab: the stored conversations, newest first, under the liked list's entry. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Rule
    public ApiServerRule server = new ApiServerRule(); // the home tab shows first

    @Test
    public void conversationsNewestFirstAndTheLikedEntry() {
        CharListBeanDao chats = IndexConfig.getmDaoSession().getCharListBeanDao();
        chats.insert(new CharListBean("1002", "陈默", "", "你好", 1000L));
        chats.insert(new CharListBean("1003", "苏晴", "", "在吗", 2000L));
        MainActivity main = signIn();
        tab(main, 3);
        View list = page(main, 3, MesChilidPager.class);
        assertEquals(Arrays.asList("苏晴", "陈默"), texts(list, R.id.tv_name));
        list.findViewById(R.id.ll_enjoy).performClick();
        next(main, EnjoyMineActivity.class);
    }
}
