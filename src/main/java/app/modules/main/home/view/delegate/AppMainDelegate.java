/*
 * Builds MainActivity's screen: the main_activity_main layout with the page container and the
 * bottom tabs (live, PK, games, messages, me, go live). A tab's page is the fragment its route opens;
 * it is made once, then shown or hidden as tabs switch; PK has no route, so its page is made here. A
 * tab whose route has no page yet stays empty. The go-live tab (main_fragment_start_live, an empty
 * page) opens the host's stream screen and leaves the shown page as it is. The games tab shows only
 * while the server's game switch is on.
 */
package app.modules.main.home.view.delegate;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obbevo.live.R;
import com.obbevo.chatlive.main.view.fragment.MainPkFragment;
import com.obbevo.live.databinding.MainActivityMainBinding;

import app.game.panel.GameIconController;
import app.router.Navigator;
import app.router2.RouterPaths;

public class AppMainDelegate implements IMainDelegate {
    private static final String KEY_TAB = "main_tab_index";
    /** Route of each bottom tab's page, in tab order; PK has no route of its own. */
    static final String[] TAB_ROUTES = {RouterPaths.LIVE_FRAGMENT, null, RouterPaths.GAME_FRAGMENT,
            RouterPaths.CONVERSATION_LIST_FRAGMENT, RouterPaths.MINE_FRAGMENT};
    private static final int[] TAB_TITLES = {R.string.main_tab_live, R.string.main_tab_pk,
            R.string.main_tab_game, R.string.main_tab_message, R.string.main_tab_mine, R.string.main_tab_start_live};
    private static final int GAME_TAB = 2;
    private static final int START_LIVE_TAB = 5;

    private final FragmentActivity activity;
    private final Fragment[] pages = new Fragment[TAB_ROUTES.length];
    private MainActivityMainBinding binding;
    private int current = -1;

    public AppMainDelegate(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = MainActivityMainBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        binding.tabBottomContainer.setTabs(TAB_TITLES, this::switchTab);
        // the games tab shows while the server's game switch is on
        new GameIconController(GameIconController.KEY_GAME, binding.tabBottomContainer.getChildAt(GAME_TAB)).loadGameSwitch();
        if (savedInstanceState != null) {
            for (int i = 0; i < pages.length; i++) {
                pages[i] = activity.getSupportFragmentManager().findFragmentByTag(KEY_TAB + i);
            }
        }
        switchTab(savedInstanceState == null ? 0 : savedInstanceState.getInt(KEY_TAB, 0));
    }

    public void switchTab(int index) {
        if (index == START_LIVE_TAB) {
            Navigator.openStreamActivity();
            return;
        }
        if (index == current || index < 0 || index >= TAB_ROUTES.length) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (current >= 0 && pages[current] != null) {
            transaction.hide(pages[current]);
        }
        if (pages[index] == null) {
            Object page = TAB_ROUTES[index] != null ? ARouter.getInstance().build(TAB_ROUTES[index]).navigation(activity)
                    : MainPkFragment.factory.createWithPosition(index);
            if (page instanceof Fragment) {
                pages[index] = (Fragment) page;
                transaction.add(R.id.fl_main_container, pages[index], KEY_TAB + index);
            }
        } else {
            transaction.show(pages[index]);
        }
        transaction.commitAllowingStateLoss();
        if (pages[index] != null) {
            // a page that loads lazily loads once it is shown
            pages[index].setUserVisibleHint(true);
        }
        current = index;
        binding.tabBottomContainer.select(index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (current >= 0 && pages[current] != null) {
            pages[current].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_TAB, current);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
