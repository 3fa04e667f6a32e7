/*
 * Shows one randomly picked user from a server list together with a random match score, and lets
 * the viewer open that user's profile, start a chat, add the user to a local liked list, or leave.
 * onCreate binds the views, registers the activity, shows the score and starts the list request;
 * the reply callback fills fateBean and rand and draws the avatar, name and city. Every click
 * handler reads fateBean.get(rand), so they all act on the same shown user, and each returns early
 * while fateBean is null. Likes are stored through two local DAOs, one for follow flags and one
 * for liked profiles.
 */
package com.quatetia.ui.acitivty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quatetia.IndexConfig;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.entity.FateBean;
import com.quatetia.entity.FollowBean;
import com.quatetia.entity.MyLoveBean;
import com.quatetia.sql.FollowBeanDao;
import com.quatetia.sql.MyLoveBeanDao;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.ToastUtils;
import com.quatetia.view.NiceImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnonia.tanshe.R;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MateTargerActivity extends Activity {


    NiceImageView imgHead;
    TextView tvName;
    TextView tvPosition;
    TextView tvLaebl;
    ImageView ivUserimg;
    ImageView ivHi;
    ImageView ivEnjoy;
    Button btnDissatisfied;
    LinearLayout mBottomLayout;
    TextView tvGrade;
    /**
     * Stays null until a list reply with at least one user is parsed; click handlers check it
     * before reading.
     */
    private List<FateBean.ListBean> fateBean;
    private MyLoveBeanDao myLoveBeanDao;
    private FollowBeanDao followBeanDao;
    /**
     * Index into fateBean of the user on screen, set once per parsed reply and ranging from 0 to
     * the list size minus one.
     */
    private int rand;
    private int isChick = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_ppdx);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        // Only the follow DAO is fetched here; the liked-list DAO is fetched on the first like.
        followBeanDao = IndexConfig.getmDaoSession().getFollowBeanDao();

        // nextInt(21) yields 0 to 20, so the score runs from 80 to 100; a draw of 7 shows "87".
        int score = new Random().nextInt(21) + 80;
        tvGrade.setText(score+"");


        getDataFromService();
        imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fateBean == null) {
                    return;
                }
                // Opens the profile of the same user whose avatar was drawn, reading fateBean and
                // rand at click time.
                Intent intent = new Intent(getApplicationContext(), OtherDetailsActivity.class);
                intent.putExtra("userid", fateBean.get(rand).getUserid());
                startActivity(intent);
            }
        });

    }

    /**
     * 拿到数据
     */
    private void getDataFromService() {
        // Asks for the first page (page 0) of the "new" list, with user_tag 12.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.put("user_tag", 12);
        params.put("type", "new");


        OkHttpUtils okHttpRequest = new OkHttpUtils(this);
        okHttpRequest.post("/new_packet/get_dynamic_list.php", params, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean isSuccess, String chatResult, int code) {
                // An empty reply is ignored and leaves the screen as it was.
                if (chatResult.isEmpty()) {
                    return;
                }
                // Only code 0 is parsed; any other code leaves fateBean unchanged.
                if (code == 0) {
                    try {
                        Type jsonType = new TypeToken<BaseResult<FateBean>>() {
                        }.getType();
                        BaseResult<FateBean> datas = new Gson().fromJson(chatResult, jsonType);
                        fateBean = datas.getData().getList();
                        Random random = new Random();
                        // nextInt needs a bound above zero. An empty list throws here, and the
                        // catch leaves avatar, name and city unset and fateBean null again.
                        rand = random.nextInt(fateBean.size());
                        Glide.with(getApplicationContext())
                                .load(fateBean.get(rand).getAvatar())
                                .into(imgHead);
                        tvName.setText(fateBean.get(rand).getNickname());
                        tvPosition.setText(fateBean.get(rand).getCity());
                        Glide.with(getApplicationContext())
                                .load(fateBean.get(rand).getAvatar())
                                .into(ivUserimg);
                    } catch (Exception e) {
                        // Resets so a half-filled state is never used: if parsing or drawing fails
                        // after fateBean was set, the click handlers treat it as no data.
                        fateBean = null;
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Dispatches the three bound clicks by view id; btn_dissatisfied just closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dissatisfied:
                finish();
                break;
            case R.id.iv_hi:
                if(fateBean!=null){
                    // Passes the shown user's id, avatar and nickname to the chat screen, with
                    // flag "1".
                    Intent intent=new Intent(this, CharActivity.class);
                    intent.putExtra("userid",fateBean.get(rand).getUserid());
                    intent.putExtra("headimg",fateBean.get(rand).getAvatar());
                    intent.putExtra("nickname",fateBean.get(rand).getNickname());
                    intent.putExtra("flag","1");
                    startActivity(intent);
                }

                break;
            case R.id.iv_enjoy:
                if(fateBean!=null){
                    // The lookup runs before the insert below; done after it, it would always find
                    // the new row and the liked entry would never be added.
                    List<FollowBean> follows = followBeanDao.queryBuilder().where(FollowBeanDao.Properties.Uid.eq(fateBean.get(rand).getUserid()),FollowBeanDao.Properties.Isfolloew.eq(true)).list();
                    FollowBean followBean=new FollowBean();
                    followBean.setUid(fateBean.get(rand).getUserid());
                    followBean.setIsfolloew(true);
                    // The follow row is written on every tap, whether or not one existed before.
                    followBeanDao.insertOrReplace(followBean);
                    // No earlier follow row means a first like, so the user's id, avatar and name
                    // go to the liked list; otherwise only a notice is shown.
                    if(follows.size() == 0){
                        MyLoveBean bean = new MyLoveBean();
                        myLoveBeanDao = IndexConfig.getmDaoSession().getMyLoveBeanDao();
                        bean.setUserId(fateBean.get(rand).getUserid());
                        bean.setHeadurl(fateBean.get(rand).getAvatar());
                        bean.setNickname(fateBean.get(rand).getNickname());
                        myLoveBeanDao.insertOrReplace(bean);
                        ToastUtils.showShortToast("已添加到喜欢");
                    }else{
                        ToastUtils.showShortToast("你已经添加喜欢，无须重复添加哦～");
                    }
                }
                break;
        }
    }


    private void Random() {

        Random random = new Random();
        int i = random.nextInt(21);
    }
}
