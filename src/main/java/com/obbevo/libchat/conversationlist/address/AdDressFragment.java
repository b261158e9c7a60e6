/*
 * The address-book page of the Messages tab: the user's follows, fans and friends, one
 * ContactListFragment (address-book mode) per page, under a row of titles that switch the page.
 */
package com.obbevo.libchat.conversationlist.address;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.obbevo.libchat.R;
import com.obbevo.libchat.databinding.FragmentAddRessBinding;
import com.obbevo.libuikit.SimpleFragment;
import com.obbevo.lorrerix.ui.ContactListFragment;
import com.obbevo.lorrerix.widget.CommonViewPagerTabAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The order of titles fixes the page order: follow, fans, then friends, and each string is read
 * once when the fragment is built.
 */
public class AdDressFragment extends SimpleFragment {
    private FragmentAddRessBinding binding;
    private final List<String> titles = Arrays.asList(StringUtils.getString(R.string.stream_user_card_follow),
            StringUtils.getString(R.string.stream_user_card_fans), StringUtils.getString(R.string.mine_friend_tv));

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_ress;
    }

    @Override
    public void initData() {
        // Binds to rootView instead of inflating the layout again, so the binding's vp and topRecy
        // are the views on screen.
        binding = FragmentAddRessBinding.bind(rootView);
        List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            // Each page gets its index i with ContactListFragment.ADDRESS, so moving a title in
            // the titles list also changes which index its page is given.
            pages.add(ContactListFragment.Companion.newInstance(i, ContactListFragment.ADDRESS));
        }
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        binding.vp.setAdapter(new CommonViewPagerTabAdapter(getChildFragmentManager(), titles, pages));
        binding.topRecy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.topRecy.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView title = new TextView(parent.getContext());
                title.setGravity(Gravity.CENTER);
                // Padding is in raw pixels, so the gap around each title shrinks on denser
                // screens.
                title.setPadding(24, 12, 24, 12);
                return new RecyclerView.ViewHolder(title) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView title = (TextView) holder.itemView;
                title.setText(titles.get(position));
                // Bold marks the ViewPager's current page; rows only get rebound through the page
                // listener below, so this is recomputed on every page change.
                title.setTypeface(null, position == binding.vp.getCurrentItem() ? Typeface.BOLD : Typeface.NORMAL);
                // The position is read when the title is tapped, so each row stays tied to the
                // page it shows now.
                title.setOnClickListener(v -> binding.vp.setCurrentItem(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
        binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Rebinds every title so the bold mark moves; for example, swiping from page 0 to
                // page 1 makes the fans title bold and the follow title normal.
                binding.topRecy.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
