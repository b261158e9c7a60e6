/*
 * Shows push-stream state, IM socket state and a network-quality indicator, and stays hidden until
 * the mic state turns on. The constructor gets three view models from the hosting activity,
 * inflates and seeds the views with disconnected and connecting text, and then registers LiveData
 * observers tied to that activity's lifecycle. The context must therefore be a FragmentActivity,
 * or the casts fail. initView must run before observeViewModels, because an observer can deliver a
 * stored value as soon as it is registered, and the text fields must already exist when it does.
 */
package app.stream.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel;
import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.viewmodel.StreamControllerViewModel;
import com.obbevo.chatlive.stream.viewmodel.StreamViewModel;

import app.live.stream.ViewModelHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络监控
 */
public class StreamStatusView extends RelativeLayout {
    private StreamViewModel                streamViewModel;
    private IMLiveViewModel                imLiveViewModel;
    private StreamControllerViewModel streamControllerViewModel;
    private TextView         publishStateText;
    private TextView         socketStateText;
    private TextView         netSpeedText;

    public StreamStatusView(Context context) {
        this(context, null);
    }

    public StreamStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three view models are scoped to the same activity, so this view sees the state that
        // other screens in that activity publish.
        streamViewModel = ViewModelHelper.getViewModel((FragmentActivity) context, StreamViewModel.class);
        streamControllerViewModel = ViewModelHelper.getViewModel((FragmentActivity) context, StreamControllerViewModel.class);
        imLiveViewModel = ViewModelHelper.getViewModel((FragmentActivity) context, IMLiveViewModel.class);
        initView(context);
        observeViewModels(context);
    }

    private void observeViewModels(Context context) {
        //网络质量监控
        streamViewModel.getNetworkScore().observe(((LifecycleOwner) context), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // A score of 50 or below counts as poor and turns the speed text red with a pink
                // shadow. For example, 50 gives red and 51 gives white.
                if (integer <= 50) {
                    netSpeedText.setTextColor(getResources().getColor(R.color.c_fc3838));
                    netSpeedText.setShadowLayer(1, 1, 1, getResources().getColor(R.color.c_ff4c83));
                } else {
                    netSpeedText.setTextColor(getResources().getColor(R.color.white));
                    netSpeedText.setShadowLayer(1, 1, 1, getResources().getColor(R.color.c_cccccc));
                }
                // Every score update, good or poor, is taken to mean publishing works, so the
                // publish text switches to the success string.
                publishStateText.setText(getResources().getString(R.string.socket_state_success));
            }
        });
        //IM连接监控
        imLiveViewModel.connectEvents.observe(((LifecycleOwner) context), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                socketStateText.setText(String.format(getResources().getString(R.string.socket_state_connect_format), getResources().getString(R.string.socket_state_normal)));
            }
        });

        imLiveViewModel.errorEvents.observe(((LifecycleOwner) context), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                // The error message itself is not shown. Only the disconnected state is written
                // into the format string.
                socketStateText.setText(String.format(getResources().getString(R.string.socket_state_connect_format), getResources().getString(R.string.socket_state_disconnect)));
                Map<String,String> map = new HashMap<>();
                map.put("chatFail", "1");
            }
        });
        streamControllerViewModel.micLiveData.observe(((LifecycleOwner) context), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // When the mic is on, the view is shown. When it is off, visibility is left as it
                // was, the view is moved down, and both state lines are hidden so only the speed
                // text remains.
                if (aBoolean) {
                    setVisibility(View.VISIBLE);
                } else {
                    // 获取当前的布局参数
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    if (params != null) {
                        // 设置 topMargin 为 180，单位是像素
                        params.topMargin = 180;
                        // 应用新的布局参数
                        setLayoutParams(params);
                    }
                    publishStateText.setVisibility(GONE);
                    socketStateText.setVisibility(GONE);
                }
            }
        });
    }

    private void initView(Context context) {
        inflate(getContext(), R.layout.qf_stream_layout_network_speed_view, this);
        // The view starts hidden, and only a true mic value makes it visible.
        setVisibility(View.GONE);
        publishStateText = findViewById(R.id.tv_host_room_publish_state);
        socketStateText = findViewById(R.id.tv_host_room_socket_state);
        netSpeedText = findViewById(R.id.tv_host_room_net_speed);
        // The publish line reads disconnected until the first network score arrives.
        publishStateText.setText(getResources().getString(R.string.socket_state_disconnect));
        netSpeedText.setTextColor(getResources().getColor(R.color.white));
        netSpeedText.setShadowLayer(1, 1, 1, getResources().getColor(R.color.c_cccccc));
        socketStateText.setText(String.format(getResources().getString(R.string.socket_state_connect_format), getResources().getString(R.string.socket_state_connecting)));
    }
}
