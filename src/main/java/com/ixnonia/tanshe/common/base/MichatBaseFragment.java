/*
 * Defers each fragment's data load until the fragment is really on screen. Three callbacks all
 * funnel into fetchIfShown, which needs the view to be ready, the fragment to be visible and not
 * hidden, and no fetch done yet.
 */
package com.ixnonia.tanshe.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tanshe fragments: inflates getContentView(), binds the views, runs initView() and
 * initData(), and lazyFetchData() once the view exists and the fragment is first shown (visible to
 * the user in a pager and not hidden). A new view fetches again.
 */
public abstract class MichatBaseFragment extends Fragment {

    private Unbinder unbinder;
    /**
     * Set in onActivityCreated and cleared in onDestroyView; a visibility hint that arrives
     * earlier has no view to fill.
     */
    private boolean viewPrepared;
    private boolean dataFetched;

    protected abstract int getContentView();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void lazyFetchData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewPrepared = true;
        fetchIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fetchIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fetchIfShown();
    }

    private void fetchIfShown() {
        // Outside a pager the hint stays at its default of true. Inside one, an off-screen page
        // waits for setUserVisibleHint(true).
        if (viewPrepared && !dataFetched && getUserVisibleHint() && !isHidden()) {
            // The flag is set before the fetch, so a callback during lazyFetchData cannot start a
            // second one.
            dataFetched = true;
            lazyFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewPrepared = false;
        // Clearing both flags lets a recreated view fetch once more.
        dataFetched = false;
        unbinder.unbind();
    }
}
