/*
 * Shows a one-line lucky gift banner whose text is a colored span; tapping it can open a
 * confirmation dialog. The view model is obtained before inflation, so it is ready when bindGift
 * installs the click handler. bindGift resolves the gift's name from the chat room state, formats
 * the line and sets the listener. release clears the text and listener and detaches the view, and
 * setTextSelected forwards selection to the text view.
 */
package app.stream.gift.banner;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel;
import com.obbevo.chatlive.biz2.model.stream.im.RoomBannerGift;
import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.view.activity.StreamActivity;

import app.databus.UserSession;
import app.widget2.DiyDialog;
import app.live.stream.ViewModelHelper;

public class LuckyGiftBannerView extends SpanBannerLayout implements BannerItem {

    private TextView luckyText;
    private IMLiveViewModel viewModel;
    private String giftName;

    public LuckyGiftBannerView(Context context) {
        this(context, null);
    }

    public LuckyGiftBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyGiftBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initViewModel();
        LuckyGiftBannerView.inflate(context, R.layout.qf_stream_layout_broadcast_gift_lucky_common, this);
        bindViews(context);
    }

    private void bindViews(Context context) {
        luckyText = findViewById(R.id.tx_lucky_text);
    }

    private void initViewModel() {
        // Inside a StreamActivity the activity-scoped view model is used; any other host falls
        // back to the helper's fragment-scoped lookup.
        if (getContext() instanceof StreamActivity) {
            viewModel = ViewModelHelper.getViewModel((FragmentActivity) getContext(), IMLiveViewModel.class);
        } else {
            viewModel = ViewModelHelper.getFragmentViewModel(IMLiveViewModel.class);
        }
    }

    public void bindGift(final RoomBannerGift gift) {
        // The name is looked up by giftid in the current chat room state and kept in a field for
        // the formatted line.
        giftName = UserSession.getInstance().getChatRoomState().getGiftInfo(gift.giftid).name;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Any exception while formatting, such as a missing sender or recipient, is swallowed and
        // leaves the builder empty, so the text view is cleared instead of the bind failing.
        try {
            appendSpan(builder, String.format(getResources().getString(R.string.lucky_gift_banner_text), gift.from.nick, gift.to
                    .nick, giftName, gift.count), Color.parseColor("#f3f78b"), null);
        } catch (Throwable throwable) {
        }
        luckyText.setText(builder);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only for a recipient with a positive uid that the view model
                // does not already report through hasUser.
                if (gift.to != null && gift.to.uid > 0 && !LuckyGiftBannerView.getViewModel(LuckyGiftBannerView.this).hasUser(gift.to.uid)) {
                    showConfirmDialog(gift);
                }
            }
        });
    }

    /**
     * Static accessor the click listener uses to reach the instance's view model.
     */
    public static IMLiveViewModel getViewModel(LuckyGiftBannerView view) {
        return view.viewModel;
    }

    public void showConfirmDialog(final RoomBannerGift gift) {
        DiyDialog.DiyDialogBuilder builder = new DiyDialog.DiyDialogBuilder(getContext());
        builder.setMessage(String.format(getContext().getString(R.string.lucky_gift_banner_confirm), gift.to.nick));
        // Cancel only dismisses the dialog.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton(R.string.alert_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (null != gift && null != gift.to) {
                    int uid = gift.to.uid;
                }
            }
        });
        builder.create().show();
    }

    @Override
    public void release() {
        // luckyText is not null-checked here, so release depends on construction having bound it.
        luckyText.setText("");
        setOnClickListener(null);
        ViewGroup vg = (ViewGroup) getParent();
        if (vg != null) {
            vg.removeView(this);
        }
    }

    @Override
    public void setTextSelected(boolean on) {
        // The selection state goes straight to the text view, so anything that depends on its
        // selected state follows the caller's toggle.
        luckyText.setSelected(on);
    }

}
