/*
 * Message tab. lazyFetchData reads every chat stored on the device, newest first, and shows each
 * one's avatar and nickname. A tap opens that chat. onViewClicked sends the header tabs to the
 * dynamic, visitor or EnjoyMine screens. The list is read once per fetch, so chats stored later
 * appear only when lazyFetchData runs again.
 */
package com.ixnonia.tanshe.home.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseFragment;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.quatetia.IndexConfig;
import com.quatetia.entity.CharListBean;
import com.quatetia.sql.CharListBeanDao;
import com.quatetia.ui.acitivty.CharActivity;
import com.quatetia.ui.acitivty.EnjoyMineActivity;
import com.quatetia.ui.acitivty.MyDynActivity;
import com.quatetia.ui.acitivty.RecentVistiorActivity;

import java.util.List;

/**
 * The message tab: the chats kept on this device, newest first, under five tabs that open the
 * dynamic, visitor, intimate, follow and fan lists.
 */
public class MessageListFragment extends MichatBaseFragment {

    EasyRecyclerView recyclerView;
    LinearLayout llNet;
    TextView tvDynamic;
    TextView tvVisitor;
    TextView tvHoney;
    TextView tvFollow;
    TextView tvFans;

    @Override
    protected int getContentView() {
        return R.layout.profile_fragment_message_list;
    }

    @Override
    protected void lazyFetchData() {
        // Sorted by Time, descending, so the latest chat is row 0. This one list is both the
        // adapter's data and what the click handler indexes, which keeps positions matched.
        final List<CharListBean> chats = IndexConfig.getmDaoSession().getCharListBeanDao().queryBuilder()
                .orderDesc(CharListBeanDao.Properties.Time).list();
        BaseQuickAdapter<CharListBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<CharListBean, BaseViewHolder>(R.layout.debug_char_item, chats) {
                    @Override
                    protected void convert(BaseViewHolder helper, CharListBean item) {
                        // Row views come from debug_char_item: riv_img gets the head URL and
                        // tv_name the nickname.
                        Glide.with(MessageListFragment.this).load(item.getHeadurl()).into((ImageView) helper.getView(R.id.riv_img));
                        helper.setText(R.id.tv_name, item.getNickname());
                    }
                };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CharListBean chat = chats.get(position);
                // Sends flag "mes" to the chat screen, which the profile page sends as "1".
                startActivity(new Intent(getActivity(), CharActivity.class).putExtra("userid", chat.getUserid())
                        .putExtra("headimg", chat.getHeadurl()).putExtra("nickname", chat.getNickname()).putExtra("flag", "mes"));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    public void onViewClicked(View view) {
        // EnjoyMineActivity is the default. setClass below swaps the target for dynamic and
        // visitor. The fans tab adds the "loveme" extra. Every other id, including honey and
        // follow, opens EnjoyMineActivity with no extras.
        Intent intent = new Intent(getActivity(), EnjoyMineActivity.class);
        switch (view.getId()) {
            case R.id.tv_dynamic:
                intent.setClass(getActivity(), MyDynActivity.class);
                break;
            case R.id.tv_visitor:
                intent.setClass(getActivity(), RecentVistiorActivity.class);
                break;
            case R.id.tv_fans:
                intent.putExtra("loveme", "loveme");
                break;
        }
        startActivity(intent);
    }
}
