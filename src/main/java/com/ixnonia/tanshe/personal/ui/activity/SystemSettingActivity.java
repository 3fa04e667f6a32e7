/*
 * Screen of five on/off switches stored as strings in the "michat_systemsetting" preferences. Each
 * switch's key is its view's id name, so the screen and any caller of isOn must use the same
 * names. initView reads every stored value into its switch and then saves each later change at
 * once.
 */
package com.ixnonia.tanshe.personal.ui.activity;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;
import com.ixnonia.tanshe.utils.SPUtil;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

/**
 * 新消息设置: sound and vibration of messages and calls, and do-not-disturb. Each switch is kept
 * under its view's id name; all are on at first but do-not-disturb.
 */
public class SystemSettingActivity extends MichatBaseActivity {

    /**
     * Do-not-disturb is the one key whose default is off, so the switch bound to it must have this
     * id name.
     */
    public static final String DISTURB = "disturbenable";

    EasyRecyclerView easyrectclerview;
    SwitchButton sbNewmsgvoice;
    SwitchButton sbNewmsgshake;
    SwitchButton sbNewcallvoice;
    SwitchButton sbNewcallshake;
    SwitchButton sbdisturbenable;
    SuperTextView stvDenial;
    LinearLayout llDisturbenable;

    /** Whether the switch of this id name is on (CallActivity asks before it rings). */
    public static boolean isOn(String key) {
        // With nothing stored, the default is "true" for every key but DISTURB:
        // isOn("disturbenable") gives false, any other unsaved key true. Stored values are "true"
        // or "false", and parseBoolean reads anything else as false.
        return Boolean.parseBoolean(new SPUtil("michat_systemsetting").getString(key, String.valueOf(!DISTURB.equals(key))));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.profile_activity_system_setting;
    }

    @Override
    protected String getBarTitle() {
        return getString(R.string.profile_newmsg);
    }

    @Override
    protected void initView() {
        // The five switches are handled the same way, so adding one needs only its view and an id
        // name as key.
        for (SwitchButton button : new SwitchButton[]{sbNewmsgvoice, sbNewmsgshake, sbNewcallvoice, sbNewcallshake, sbdisturbenable}) {
            // The key is the id's entry name: a view with id R.id.abc is stored under "abc".
            final String key = getResources().getResourceEntryName(button.getId());
            // The stored value is applied before the listener is attached, so setting the initial
            // state writes nothing back.
            button.setChecked(isOn(key));
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean on) {
                    // Each change is saved at once; there is no save step when the screen closes.
                    new SPUtil("michat_systemsetting").put(key, String.valueOf(on));
                }
            });
        }
    }
}
