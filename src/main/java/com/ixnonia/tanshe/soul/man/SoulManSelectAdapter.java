/*
 * Backs a grid of at most nine numbered items and reveals each item view one at a time with an
 * animation. With no list set, it shows nine placeholder items. A tap on an item posts a PageEvent
 * tagged with SoulManRejectFragment.TAG, then passes that item's list entry to the listener when
 * both exist. Attached views queue up in itemViews, and show() drains the queue through delayed
 * posts to ThreadManager, with isRun allowing only one pending step at a time.
 */
package com.ixnonia.tanshe.soul.man;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.app.MiChatApplication;
import com.ixnonia.tanshe.common.share.ThreadManager;
import com.ixnonia.tanshe.soul.PageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SoulManSelectAdapter extends RecyclerView.Adapter<SoulManSelectAdapter.Holder> {

    private List<Object> list;

    private OnClickListener listener;

    /**
     * The reveal queue: views are added on attach and removed oldest first, one per delayed step.
     */
    private List<View> itemViews = new ArrayList<>();

    /**
     * True while a reveal step is posted and not yet run; volatile so a read on any thread sees
     * the latest write.
     */
    private volatile boolean isRun = false;


    public void setList(List<Object> list) {
        this.list = list;
        // Drops the views queued for the old data before the rebind attaches new ones.
        itemViews.clear();
        notifyDataSetChanged();
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_soul_man_select, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position is captured once at bind time, and the click lambda uses this saved value.
        final int pos = holder.getAdapterPosition();

        // Numbers are 1-based: position 0 shows "1", position 8 shows "9".
        holder.position_tv.setText(String.valueOf(pos+1));

        holder.itemView.setOnClickListener(view -> {
            // The event is posted on every tap, even when no listener or list is set.
            EventBus.getDefault().post(new PageEvent(SoulManRejectFragment.TAG));
            // In placeholder mode the list is null, so only the event above is sent.
            if(listener != null && list != null) {
                listener.OnClick(list.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Nine placeholder items until a list is set
        return list != null ? Math.min(list.size(), 9) : 9;
    }


    static class Holder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView position_tv;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnClickListener {
        void OnClick(Object obj);
    }


    private Animation getAnimation() {
        return AnimationUtils.loadAnimation(MiChatApplication.getContext(), R.anim.item_anim);
    }

    private void showAnimation(View view) {
        // The view stays hidden until its turn comes in the reveal queue.
        view.setVisibility(View.INVISIBLE);
        itemViews.add(view);
        show();
    }

    // Reveals queued item views one after another, 160 ms apart
    private void show() {
        // The isRun check keeps a new attach from starting a second chain while a step is pending;
        // the running chain will pick up the queued view.
        if(itemViews == null || itemViews.size() == 0 || isRun) {
            return;
        }
        isRun = true;
        // Each step reveals the oldest queued view, clears isRun and calls show() again. Five
        // views attached together appear over 5 × 160 = 800 ms.
        // setList may have emptied the queue meanwhile.
        ThreadManager.postDelayed(() -> {
            if (!itemViews.isEmpty()) {
                View v = itemViews.remove(0);
                v.setVisibility(View.VISIBLE);
                v.startAnimation(getAnimation());
            }
            isRun = false;
            show();
        }, 160);

    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        // This runs on every attach, so a view that scrolls back in is hidden and revealed again.
        showAnimation(holder.itemView);
    }
}
