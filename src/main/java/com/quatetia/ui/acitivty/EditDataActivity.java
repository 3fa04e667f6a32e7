/*
 * Shows profile values kept in shared preferences and opens a separate screen to edit several of
 * them. onResume reads name, sex, tall and city again each time, so a value saved by
 * EditCityActivity shows when the user returns. The rl_tbq, tall and position rows each start
 * their own activity. Save and back both only close the screen, and this class writes nothing on
 * those click paths.
 */
package com.quatetia.ui.acitivty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.ixnonia.tanshe.R;

public class EditDataActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView      ivBack;
    @BindView(R.id.tv_save)
    TextView       tvSave;
    @BindView(R.id.tv_name)
    TextView       tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_sex)
    TextView       tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_tbq)
    RelativeLayout rlTbq;
    @BindView(R.id.tv_tall)
    TextView       tvTall;
    @BindView(R.id.rl_tall)
    RelativeLayout rlTall;
    @BindView(R.id.tv_position)
    TextView       tvPosition;
    @BindView(R.id.rl_position)
    RelativeLayout rlPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_information);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);


    }

    /**
     * Reading the values here rather than in onCreate refreshes them each time the screen comes
     * back into view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvName.setText("" + SharedPreferencesUtil.getData("Name", ""));
        // The sex is stored as the chosen text; anything but 男 shows 女, and none stored shows 去设置>.
        String data = String.valueOf(SharedPreferencesUtil.getData("Sex", "去设置>"));
        if ("男".equals(data)) {
            data = "男";
        } else if (!"去设置>".equals(data)) {
            data = "女";
        }
        tvSex.setText(data);
        // Shown as stored; the placeholder appears only when nothing is stored.
        tvTall.setText("" + SharedPreferencesUtil.getData("tall", "未填写>"));

        // The city comes from the same city key that EditCityActivity writes.
        tvPosition.setText("" + SharedPreferencesUtil.getData("city", "未填写>"));
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.rl_tbq, R.id.rl_tall, R.id.rl_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Save only closes the screen, just like back.
            case R.id.tv_save:
                finish();
                break;


            case R.id.rl_tbq:
                // RegMessageEditActivity receives an extra named edit with the value edit.
                Intent intent = new Intent(this, RegMessageEditActivity.class);
                intent.putExtra("edit", "edit");
                startActivity(intent);


                break;
            case R.id.rl_tall:
                startActivity(new Intent(this, TallActivity.class));
                break;
            case R.id.rl_position:
                startActivity(new Intent(this, EditCityActivity.class));
                break;
        }
    }

    private void initAlertDialog() {
        String[] items = new String[]{"男", "女"};
        new AlertDialog.Builder(EditDataActivity.this)
                .setIcon(R.mipmap.ic_launcher)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                SharedPreferencesUtil.putData("Sex", "男");

                                tvSex.setText("男");
                                break;
                            case 1:
                                SharedPreferencesUtil.putData("Sex", "女");
                                tvSex.setText("女");
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

}
