/*
 * A horizontal strip of greeting items that hides itself when the close button is tapped or when
 * the list's callback fires. Construction does everything in a fixed order: it inflates the layout
 * into this view, picks where to get the IMLiveViewModel depending on whether the host is a
 * StreamActivity, looks up the child views, then attaches the adapter and its callback. Each step
 * depends on the one before it, because the child lookups only find views after inflation and the
 * list setup needs the RecyclerView those lookups assign.
 */
package app.live.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel;
import com.obbevo.chatlive.live.view.adapter.LiveGreetAdapter;
import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.view.activity.StreamActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.live.stream.ViewModelHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class LiveGreetView extends LinearLayout {

    private RecyclerView greetList;
    private ImageView closeButton;
    private LiveGreetAdapter adapter;
    private IMLiveViewModel viewModel;

    public LiveGreetView(Context context) {
        // All constructors chain to the three-argument one, so every creation path inflates, binds
        // and sets up the list.
        this(context, null);
    }

    /**
     * Must run after bindViews, which assigns greetList; calling it earlier would dereference a
     * null field.
     */
    private void initList(Context context) {
        greetList.setLayoutManager( new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new LiveGreetAdapter();
        greetList.setAdapter(adapter);
        // Inside the OnItemClickListener callback the adapter parameter shadows the field, so getData is called on the
        // adapter passed in, and then the whole view is set to GONE.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.getData();
                LiveGreetView.this.setVisibility(GONE);
            }
        });

        greetList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void bindViews(Context context) {
        // Inside a StreamActivity the view starts hidden; in any other host it keeps the
        // visibility from the inflated layout.
        if (context instanceof StreamActivity) {
            this.setVisibility(View.GONE);
        }
        // These lookups only succeed because the constructor inflated the layout into this view
        // beforehand.
        greetList = findViewById(R.id.rv_greet_list);
        closeButton = findViewById(R.id.iv_close);

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveGreetView.this.setVisibility(GONE);
            }
        });
    }

    public LiveGreetView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGreetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(context, R.layout.qf_stream_live_layout_live_greet, this);
        // The context must be a FragmentActivity; passing any other Context, such as an
        // application context, throws ClassCastException here.
        FragmentActivity activity = (FragmentActivity) context;
        // A StreamActivity host supplies the model from the activity; every other host gets it
        // through ViewModelHelper.getFragmentViewModel, which is not given the activity.
        if (activity instanceof StreamActivity) {
            viewModel = ViewModelHelper.getViewModel(activity, IMLiveViewModel.class);
        } else {
            viewModel = ViewModelHelper.getFragmentViewModel(IMLiveViewModel.class);
        }
        bindViews(context);
        initList(context);
        prepare(context);
    }

    private void prepare(Context context) {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

}
