/*
 * Collects search filters and opens SearchResultActivity with them as string extras. The filters
 * are a user id typed into a text field, an age range, an area and a marital-status choice. age
 * and address stay null until the user picks them from a PopupView, and that is how the search
 * button tells chosen filters from unchosen ones. The age choices are built on a pool thread and
 * shown on the UI thread, and the area choices come from a GlobalTask result. Every click the
 * binding forwards to onViewClicked first hides the soft keyboard, then acts by view id.
 */
package com.ixnonia.tanshe.home.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;
import com.ixnonia.tanshe.common.share.ThreadManager;
import com.ixnonia.tanshe.home.entity.CityBean;
import com.ixnonia.tanshe.personal.model.GlobalBean;
import com.ixnonia.tanshe.personal.model.GlobalTask;
import com.ixnonia.tanshe.personal.ui.widget.PopupView;
import com.ixnonia.tanshe.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchScreenActivity extends MichatBaseActivity {


    RadioButton radioMaritalStatusItem1;
    RadioButton radioMaritalStatusItem2;
    RadioButton radioMaritalStatusItem3;
    RadioGroup radioMaritalStatus;
    TextView tvSelectAddress;
    TextView tvSelectAge;
    EditText editUserId;
    View clearEditView;
    /**
     * null means no age was picked; otherwise it holds "min:max" with 岁 removed.
     */
    private String age = null;
    /**
     * null means no area was picked; otherwise it holds the province and city chosen in the popup.
     */
    private String address = null;

    @Override
    protected void initView() {
        super.initView();
        // Opens the keyboard on the id field 400 ms after start-up; the null check covers the
        // activity having been unbound before the delay ends.
        ThreadManager.postDelayed(() -> {
            if (editUserId != null) {
                KeyboardUtils.showSoftInput(editUserId);
            }
        }, 400);
        // setStatusBarColor exists only from API 21, so older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
        clearEditView.setVisibility(View.GONE);
        editUserId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the id field has text; setText("") also
                // triggers this watcher, so reset and clear hide it too.
                if (editUserId.length() == 0) {
                    clearEditView.setVisibility(View.GONE);
                } else {
                    clearEditView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_screen;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }


    public void onViewClicked(View view) {
        // Runs for every bound view, including the root view, whose click falls to the default
        // case and so only dismisses the keyboard.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel:
                finish();
                // Zero for both animations makes the screen close without a transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.item_select_age:
                selectAge();
                break;
            case R.id.item_select_address:
                selectAddress();
                break;
            case R.id.tv_reset:
                radioMaritalStatus.clearCheck();
                age = null;
                address = null;
                tvSelectAddress.setText("选择地区");
                tvSelectAge.setText("选择年龄");
                editUserId.setText("");
                break;
            case R.id.tv_search:
                String married = "";
                int checkedId = radioMaritalStatus.getCheckedRadioButtonId();
                // -1 is RadioGroup's value for no checked button; with all four filters empty the
                // search is refused.
                if (editUserId.length() == 0 && age == null && address == null && checkedId == -1) {
                    ToastUtil.showShortToastCenter("请选择搜索条件");
                    return;
                }
                // Maps the checked button to the code sent with the search: item1 gives "2", item2
                // gives "1", item3 gives "3", and no choice gives an empty string.
                if (checkedId == -1) {
                    married = "";
                } else if (checkedId == radioMaritalStatusItem1.getId()) {
                    married = "2";
                } else if (checkedId == radioMaritalStatusItem2.getId()) {
                    married = "1";
                } else if (checkedId == radioMaritalStatusItem3.getId()) {
                    married = "3";
                }
                Intent intent = new Intent(this, SearchResultActivity.class);
                // The id is sent even when empty; age and address may still be null here, and
                // SearchResultActivity turns null into empty strings.
                intent.putExtra("userid", editUserId.getText().toString());
                intent.putExtra("age", age);
                intent.putExtra("address", address);
                intent.putExtra("married", married);
                // The form offers no choice for canxxoo: it goes empty, which matches everyone.
                intent.putExtra("canxxoo", "");
                startActivity(intent);
                break;
            case R.id.clear_edit_view:
                editUserId.setText("");
                break;
            default:
                break;
        }
    }


    private void selectAge() {
        // Indeterminate and cancelable, so the user can dismiss it before the lists are ready.
        ProgressDialog dialog = ProgressDialog.show(this, null, getResources().getString(R.string.loading), true, true);
        ThreadManager.getShortPool().execute(() -> {
            List<String> minAges = new ArrayList<>();
            HashMap<String, List<String>> maxAges = new HashMap<>();
            // Minimum ages run from 18 to 60, and each minimum maps to the maxima from itself up
            // to 60, so a maximum below the minimum cannot be picked; for 30 the list is 30 to 60,
            // 31 entries.
            for (int i = 18; i <= 60; i++) {
                String minAge = i + "岁";
                minAges.add(minAge);
                List<String> maxAgeList = new ArrayList<>();
                for (int j = i; j <= 60; j++) {
                    String maxAge = j + "岁";
                    maxAgeList.add(maxAge);
                }
                maxAges.put(minAge, maxAgeList);
            }
            // The dialog and popup are touched only on the UI thread, after both lists are
            // complete.
            ThreadManager.runOnUiThread(() -> {
                dialog.dismiss();
                PopupView pv = new PopupView();
                pv.showWindow(SearchScreenActivity.this, minAges, maxAges, (first, second) -> {
                    // Picking 25 and 25 shows "25岁"; picking 20 and 30 shows "20岁 - 30岁" and
                    // stores "20:30".
                    String showText = first.equals(second) ? first : first + " - " + second;
                    tvSelectAge.setText(showText);
                    // age range is passed on as "min:max"
                    age = (first + ":" + second).replace("岁", "");
                });
            });

        });

    }

    private void selectAddress() {
        ProgressDialog dialog = ProgressDialog.show(this, null, getResources().getString(R.string.loading), true, true);
        new GlobalTask(this) {
            @Override
            protected void onPostExecute(GlobalBean globalBean) {
                dialog.dismiss();
                PopupView pv = new PopupView();
                List<GlobalBean.EarthBean.CountryBean> listCountry = globalBean.getEarth().getCountry();
                HashMap<String, List<String>> mapProvince = new HashMap<>();
                List<String> listProvince = new ArrayList<>();
                List<String> foreignCountries = new ArrayList<>();
                // Each province becomes a first-column entry mapped to its city names, in the
                // order getCityBean returns them.
                for (int i = 0; i < globalBean.getCityBean().size(); i++) {
                    CityBean cityBean = globalBean.getCityBean().get(i);
                    List<String> listCity = new ArrayList<>();
                    for (int j = 0; j < cityBean.getCities().size(); j++) {
                        listCity.add(cityBean.getCities().get(j).getAreaName());
                    }
                    listProvince.add(cityBean.getAreaName());
                    mapProvince.put(cityBean.getAreaName(), listCity);
                }
                for (int i = 0; i < listCountry.size(); i++) {
                    foreignCountries.add(listCountry.get(i).getCountryName());
                }
                // Countries are added as one more province, always last, whose second-column
                // entries are the country names.
                mapProvince.put("海外", foreignCountries);
                listProvince.add("海外");
                pv.showWindow(SearchScreenActivity.this, listProvince, mapProvince, (province, city) -> {
                    // Province and city are joined by a single space, and the label shows the same
                    // string that is sent.
                    address = province + " " + city;
                    tvSelectAddress.setText(address);
                });
            }

        }.execute();
    }
}
