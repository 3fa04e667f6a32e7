/*
 * Shows users from a server list as a two-column grid of cards under a welcome header, and pages
 * in more users as the list is scrolled to its end. onCreateView binds recylerview, starts the
 * first request and then builds the grid in initData, while the first request's handler adds rows
 * to the adapter that initData creates. userList holds the users loaded so far, from the first
 * response and from each later page, and the click handler reads the userid from it by position.
 * Later pages come from onLoadDataList, driven by the adapter's load-more listener and the page
 * counter.
 */
package com.quatetia.base.impl;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatetia.IndexConfig;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.entity.AimenBean;
import com.quatetia.entity.UserList;
import com.quatetia.ui.acitivty.OtherDetailsActivity;
import com.quatetia.utils.LogUtils;
import com.quatetia.view.NiceImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.utils.DimenUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoveFragment extends Fragment {


    RecyclerView recylerview;
    Unbinder unbinder;
    private List<AimenBean> dynamicBeans = new ArrayList<>();
    private RecyclerAdapter adapter;
    /**
     * Next page number for load-more. It starts at 1 because the first request sends page 0, and
     * it rises only after a page has parsed.
     */
    private int page = 1;
    private ArrayList<UserList.ListBean> userList;
    private ArrayList<UserList.ListBean> lists;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debug_love_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        getDataFromService();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public void initData() {

        recylerview.setLayoutManager(new GridLayoutManager(getContext(), 2));

        recylerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Integer division by the span count of 2. Positions 0 and 1 give row 0, position
                // 5 gives row 2.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // A view with no adapter position gives RecyclerView.NO_POSITION (-1), and -1 / 2
                // == 0 because Java division truncates toward zero, so such a view takes the row-0
                // offsets.
                int row = childAdapterPosition / 2;
                // Every row gets 3 on the right and 13 on top, passed through DimenUtil.dp2px.
                // Only the left inset differs: 1 for row 0 and 3 for later rows. For example,
                // position 2 is row 1 and gets 3.
                if (row != 0) {
                    outRect.left = (DimenUtil.dp2px(IndexConfig.getInstance(), 3.0F));
                    outRect.right = (DimenUtil.dp2px(IndexConfig.getInstance(), 3.0F));
                    outRect.top = (DimenUtil.dp2px(IndexConfig.getInstance(), 13.0F));
                } else {
                    outRect.left = (DimenUtil.dp2px(IndexConfig.getInstance(), 1.0F));
                    outRect.right = (DimenUtil.dp2px(IndexConfig.getInstance(), 3.0F));
                    outRect.top = (DimenUtil.dp2px(IndexConfig.getInstance(), 13.0F));
                }

            }
        });
        adapter = new RecyclerAdapter(lists);
        View view = View.inflate(getContext(), R.layout.debug_welcome_user, null);
        adapter.addHeaderView(view);
        recylerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String userid = userList.get(position).getUserid();
                Intent intent = new Intent(getContext(), OtherDetailsActivity.class);
                intent.putExtra("userid", userid);
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // onLoadDataList runs 500 ms later from the RecyclerView's message queue, not
                // inside the listener call itself.
                recylerview.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        onLoadDataList();
                    }
                }, 500);

            }
        }, recylerview);

    }

    private void getDataFromService(){
        Map<String, Object> map = new HashMap<>();
        // The first page asks for type recomm, page 0 and tag_id 2. Later pages from
        // onLoadDataList send only page and page_size.
        map.put("type", "recomm");
        map.put("page", 0);
        map.put("tag_id", 2);
        new OkHttpUtils(getContext()).post("/new_packet/get_user_list.php", map, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean flag, String json, int code) {
                // An empty body returns at once. Only code 0 is parsed, and any other code leaves
                // the grid unchanged without logging anything.
                if (json.isEmpty()) {
                    return;
                }
                if (code == 0) {
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<BaseResult<UserList>>() {
                        }.getType();
                        BaseResult<UserList> result = gson.fromJson(json, type);
                        // A parse failure, or a list that is not an ArrayList, ends in the catch
                        // below. The shown rows then stay as they were.
                        userList = (ArrayList<UserList.ListBean>) result.getData().getList();

                        // addData appends the parsed users to the adapter's rows, while userList
                        // keeps the same users for the click handler and for later pages to append
                        // to.
                        adapter.addData(userList);
                    } catch (Exception e) {
                        LogUtils.e("数据解析异常");
                    }
                }
            }
        });
    }

    private void onLoadDataList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", 20);
        new OkHttpUtils(getContext()).post("/new_packet/get_user_list.php", map, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean flag, String json, int code) {
                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseResult<UserList>>() {
                    }.getType();
                    BaseResult<UserList> result = gson.fromJson(json, type);
                    // This handler parses whatever body arrives, whatever the code, and any
                    // exception from parsing or from a missing data object goes to the catch.
                    ArrayList<UserList.ListBean> beanArrayList = (ArrayList<UserList.ListBean>) result.getData().getList();
                    userList.addAll(beanArrayList);
                    adapter.notifyDataSetChanged();
                    adapter.getData().addAll(beanArrayList);
                    adapter.loadMoreComplete();
                    // An empty page is the end of the list, so load-more stops there.
                    adapter.setEnableLoadMore(!beanArrayList.isEmpty());
                    // page advances only after a page has been appended, for example from 1 to 2
                    // after the first successful load-more.
                    page++;
                } catch (Exception e) {
                    // On failure page keeps its value, so the next load-more asks for the same
                    // page number again.
                    adapter.loadMoreFail();
                    LogUtils.e("数据解析异常");
                }
            }
        });
    }


    public class RecyclerAdapter extends BaseQuickAdapter<UserList.ListBean, BaseViewHolder> {

        public RecyclerAdapter(List<UserList.ListBean> data) {
            super(R.layout.debug_fragment_love_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserList.ListBean item) {
            // riv_pic and civ_pic both load the same avatar URL through Glide.
            ImageView imageView = helper.getView(R.id.riv_pic);
            Glide.with(getContext()).load(item.getAvatar()).into(imageView);
            helper.setImageResource(R.id.civ_pic, R.mipmap.debug_great_love);
            NiceImageView niceImageView = helper.getView(R.id.civ_pic);
            Glide.with(getContext()).load(item.getAvatar()).into(niceImageView);
            helper.setText(cn.smssdk.gui.R.id.tv_name, item.getNickname());
            // Any sex string other than "1" shows 女. The second line joins sex, age and text with
            // commas, so sex "1", age 23 and text hello give "男,23,hello".
            String sex = item.getSex().equals("1") ? "男" : "女";
            helper.setText(R.id.tv_wenan, sex + "," + item.getAge() + "," + item.getText());
        }
    }
}
