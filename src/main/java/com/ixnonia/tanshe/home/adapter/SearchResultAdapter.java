/*
 * Keeps one growing list of users and an optional trailing loading row. Positions below the list
 * size are users, and the one after is the loading row, so the count, type and binding all follow
 * from list.size() and loadMore. Pages are only appended, and follow changes patch rows in place.
 */
package com.ixnonia.tanshe.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.utils.GlideInstance;
import com.ixnonia.tanshe.home.entity.SearchResultBean;
import com.ixnonia.tanshe.home.event.RefreshUserFollowEvent;
import com.ixnonia.tanshe.home.ui.activity.OtherUserInfoActivity4;

import java.util.ArrayList;
import java.util.List;

/**
 * The search results, one row a user (a tap opens their page), and while a further page loads a
 * "loading" row at the end.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_USER = 0;
    private static final int TYPE_LOADING = 1;

    private final Context context;
    private final List<SearchResultBean.DataBean> list = new ArrayList<>();
    /**
     * True while a further page loads; it adds one row to the count.
     */
    private boolean loadMore;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    /** Shows or hides the "loading" row. */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        // The whole set is refreshed, since the row count changes by one at the end.
        notifyDataSetChanged();
    }

    /** Appends a page; null adds nothing. */
    public void addList(List<SearchResultBean.DataBean> data) {
        if (data != null) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /** Shows the user's new follow state. */
    public void refreshFollow(RefreshUserFollowEvent event) {
        // Every row with that userid is updated, so a user listed twice changes in both places.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUserid().equals(event.getUserId())) {
                list.get(i).setIsfollow(event.getIsFollow());
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Twenty users with loadMore give 21 items, and position 20 is the loading row.
        return list.size() + (loadMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < list.size() ? TYPE_USER : TYPE_LOADING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            // The loading row is built in code, with an anonymous holder because ViewHolder is
            // abstract.
            TextView loading = new TextView(context);
            loading.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            loading.setGravity(Gravity.CENTER);
            loading.setPadding(0, 24, 0, 24);
            loading.setText(R.string.loading);
            return new RecyclerView.ViewHolder(loading) {
            };
        }
        return new UserHolder(LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row has nothing to bind.
        if (!(holder instanceof UserHolder)) {
            return;
        }
        SearchResultBean.DataBean bean = list.get(position);
        UserHolder h = (UserHolder) holder;
        GlideInstance.with(context).load(bean.getHeadpho()).into(h.head);
        h.nickname.setText(bean.getNickname());
        // Sex "1" shows 男 and "2" shows 女; anything else shows nothing.
        String sex = "1".equals(bean.getSex()) ? "男" : "2".equals(bean.getSex()) ? "女" : "";
        h.info.setText(context.getString(R.string.search_user_info, sex, bean.getAge(), bean.getArea()));
        h.memotext.setText(bean.getMemotext());
        // The followed badge appears only for "Y"; any other value, null included, hides it.
        h.follow.setVisibility("Y".equals(bean.getIsfollow()) ? View.VISIBLE : View.GONE);
        // The listener is reset on every bind, so a recycled row opens the user it now shows.
        h.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, OtherUserInfoActivity4.class).putExtra("userid", bean.getUserid())));
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView nickname, info, memotext, follow;

        UserHolder(View view) {
            super(view);
            head = view.findViewById(R.id.iv_head);
            nickname = view.findViewById(R.id.tv_nickname);
            info = view.findViewById(R.id.tv_info);
            memotext = view.findViewById(R.id.tv_memotext);
            follow = view.findViewById(R.id.tv_followed);
        }
    }
}
