package com.obbevo.chatlive.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obbevo.chatlive.center.mine.ui.activity.MineContributionActivity;
import com.obbevo.chatlive.center.mine.ui.fragment.MineContributionTabFragment;
import com.obbevo.chatlive.libcenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** K8: my contribution rank, day / month / total pages. */
@RunWith(RobolectricTestRunner.class)
public class ContributionTest extends CenterTestBase {

    @Test
    public void rankShowsThePeriodTheUserPicks() throws Exception {
        MineContributionActivity page = (MineContributionActivity) open(launchAsMember("5550006001"), "/obbevo_center/account/rank");
        settle();
        assertEquals("Contribution rank", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        MineContributionTabFragment tabs = (MineContributionTabFragment) page.getSupportFragmentManager().getFragments().get(0);
        List<Fragment> periods = tabs.getChildFragmentManager().getFragments();
        assertEquals(3, periods.size());
        assertTrue(periods.get(0).isVisible());
        TextView tip = periods.get(0).getView().findViewById(R.id.tvDiamondTip);
        assertEquals(page.getString(R.string.live_cm_contribution_income_day), tip.getText().toString());
        ViewGroup empty = periods.get(0).getView().findViewById(R.id.flEmpty);
        assertEquals(1, empty.getChildCount());

        page.findViewById(R.id.tvMonth).performClick();
        settle();
        assertTrue(page.findViewById(R.id.tvMonth).isSelected());
        assertTrue(periods.get(1).isVisible() && !periods.get(0).isVisible());
    }
}
