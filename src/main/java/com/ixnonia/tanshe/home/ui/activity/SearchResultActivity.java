/*
 * Shows the results of a user search whose filters arrive as intent extras. It fetches them page
 * by page through UserService and appends each page to a SearchResultAdapter. initView reads the
 * filters, wires the list and its scroll listener, then requests page 1, and the scroll listener's
 * callback asks for later pages through the same loadData call. The page counter, the adapter and
 * the listener's enabled flag are shared by both callbacks of every request. The activity is
 * registered on the default EventBus for its lifetime, so RefreshUserFollowEvent posts reach the
 * adapter.
 */
package com.ixnonia.tanshe.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;
import com.ixnonia.tanshe.common.callback.ReqCallback;
import com.ixnonia.tanshe.home.adapter.SearchResultAdapter;
import com.ixnonia.tanshe.home.entity.SearchResultBean;
import com.ixnonia.tanshe.home.event.RefreshUserFollowEvent;
import com.ixnonia.tanshe.home.ui.widget.RecyclerListener;
import com.ixnonia.tanshe.personal.service.UserService;
import com.ixnonia.tanshe.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchResultActivity extends MichatBaseActivity {


    private String age;
    private String address;
    private String canxxoo;
    private String married;
    private String userid;
    RecyclerView recyclerView;
    View noneDataView;
    private SearchResultAdapter adapter;
    private RecyclerListener recyclerListener;
    /**
     * Page number sent with each request, starting at 1; it is raised before a load-more request
     * and stepped back when that request fails.
     */
    private int page = 1;

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        userid = intent.getStringExtra("userid");
        age = intent.getStringExtra("age");
        address = intent.getStringExtra("address");
        canxxoo = intent.getStringExtra("canxxoo");
        married = intent.getStringExtra("married");
        // Any missing extra becomes an empty string, so the request always gets six non-null
        // string parameters; an empty filter is sent as it is.
        if (userid == null) {
            userid = "";
        }
        if (age == null) {
            age = "";
        }
        if (address == null) {
            address = "";
        }
        if (canxxoo == null) {
            canxxoo = "";
        }
        if (married == null) {
            married = "";
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchResultAdapter(this);
        recyclerView.setAdapter(adapter);
        // Load-more callback: puts the adapter in its loading-more state and raises page before
        // loadData reads it, so successive scrolls request page 2, 3 and so on.
        recyclerListener = new RecyclerListener(() -> {
            adapter.setLoadMore(true);
            page++;
            loadData();
        });
        recyclerView.addOnScrollListener(recyclerListener);
        // Paging stays off until the first answer arrives, so scrolling cannot start a request for
        // page 2 while page 1 is still loading.
        recyclerListener.setLoadEnable(false);
        noneDataView.setVisibility(View.GONE);
        showLoading("正在搜索...");
        loadData();
    }

    private void loadData() {
        UserService.getInstance().getSearchUserResult(String.valueOf(page), userid, age, address, married, canxxoo, new ReqCallback<SearchResultBean>() {
            @Override
            public void onSuccess(SearchResultBean searchResultBean) {
                // A reply can arrive after the user has left; returning early keeps a closing
                // activity from touching its views.
                if (isFinishing()) {
                    return;
                }
                // Each reply ends the listener's current load and turns paging back on, so the
                // next scroll may request again.
                recyclerListener.setFinish();
                recyclerListener.setLoadEnable(true);
                adapter.setLoadMore(false);
                dismissLoading();
                List<SearchResultBean.DataBean> data = searchResultBean.getData();
                adapter.addList(data);
                // A null or empty page is taken as the end of the results, and paging is switched
                // off again right after being enabled above.
                if (data == null || data.size() == 0) {
                    recyclerListener.setLoadEnable(false);
                }
                // The empty view depends on the adapter's total count rather than this page, so an
                // empty later page leaves earlier results visible.
                if (adapter.getItemCount() == 0) {
                    noneDataView.setVisibility(View.VISIBLE);
                } else {
                    noneDataView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                // Paging is re-enabled after a failure so that scrolling can trigger another
                // request, for the page that failed.
                page--;
                recyclerListener.setFinish();
                recyclerListener.setLoadEnable(true);
                adapter.setLoadMore(false);
                dismissLoading();
                ToastUtil.showShortToastCenter(msg);
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refreshUserFollow is called only while
        // the activity exists.
        EventBus.getDefault().register(this);
    }

    public void OnClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every row is redrawn whenever any started activity returns, whatever its codes; the null
        // check covers a result arriving before initView has set the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void refreshUserFollow(RefreshUserFollowEvent event) {
        // Null events are ignored; otherwise the adapter applies the follow change to its own
        // rows.
        if (event != null) {
            adapter.refreshFollow(event);
        }
    }
}
