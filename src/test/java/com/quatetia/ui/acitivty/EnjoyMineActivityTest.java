/*
 * Robolectric test of EnjoyMineActivity opened with flag "1" and one user's extras. That user is
 * added to the liked list when the screen opens, so the list holds one row and the empty-list note
 * is gone.
 */
package com.quatetia.ui.acitivty;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnonia.tanshe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The liked users (opened from the mine and message tabs, see MineTest) with a user to add. */
@RunWith(RobolectricTestRunner.class)
public class EnjoyMineActivityTest {

    @Test
    public void aUserAddedOnOpeningIsListedWithoutTheEmptyNote() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnjoyMineActivity.class)
                .putExtra("flag", "1").putExtra("userid", "1002").putExtra("nickname", "陈默").putExtra("headimg", "");
        // No server rule is set up, because the screen is built straight from the intent and the
        // user shown comes from its extras.
        EnjoyMineActivity mine = Robolectric.buildActivity(EnjoyMineActivity.class, intent).setup().get();
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.rv_mylove)).getAdapter().getItemCount());
        assertEquals(View.GONE, mine.findViewById(R.id.ll_nopeople).getVisibility());
    }
}
