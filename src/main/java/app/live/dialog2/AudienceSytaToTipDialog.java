package app.live.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obbevo.chatlive.stream.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.drawable.ScreenUtils;
import app.image.ImageLoader;
import app.live.stream.EventBusHolder;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u0001\u0017B1\b\u0016\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\b\u0010\u000f\u001a\u00020\u0010H\u0002J\b\u0010\u0011\u001a\u00020\u0010H\u0002J\u0012\u0010\u0012\u001a\u00020\u00102\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0014J\u000e\u0010\u0015\u001a\u00020\u00102\u0006\u0010\t\u001a\u00020\nJ\b\u0010\u0016\u001a\u00020\u0010H\u0002R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0006\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\u000e\u00a8\u0006\u0018", d2 = {"Lcom/obbevo/chatlive/mc/dialog/AudienceSytaToTipDialog;", "Landroid/app/Dialog;", "mContext", "Landroid/content/Context;", "avatar", "", "nickName", "time", "", "mAudienceMicTipListener", "Lcom/obbevo/chatlive/mc/dialog/AudienceSytaToTipDialog$AudienceMicTipListener;", "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;ILcom/obbevo/chatlive/mc/dialog/AudienceSytaToTipDialog$AudienceMicTipListener;)V", "handler", "Landroid/os/Handler;", "Ljava/lang/Integer;", "initListener", "", "initView", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "setAudienceMicTipListener", "setWindowLocation", "AudienceMicTipListener", "qfstream_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class AudienceSytaToTipDialog extends Dialog {

    @Nullable
    private String avatar;
    @Nullable
    private Context mContext;
    @Nullable
    private AudienceMicTipListener mAudienceMicTipListener;
    @Nullable
    private String nickName;
    @Nullable
    private Integer time;
    @NotNull
    private Handler handler;

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005", d2 = {"Lcom/obbevo/chatlive/mc/dialog/AudienceSytaToTipDialog$AudienceMicTipListener;", "", "onAgreeClick", "", "onRefuseClick", "qfstream_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
    public interface AudienceMicTipListener {
        public void onRefuseClick();

        public void onAgreeClick();
    }

    public AudienceSytaToTipDialog(@Nullable Context context, @NotNull String str, @NotNull String str2, int i, @NotNull AudienceMicTipListener audienceMicTipListener) {
        super(context, R.style.commenDialogStyle);
        Intrinsics.checkNotNullParameter(str, "avatar");
        Intrinsics.checkNotNullParameter(str2, "nickName");
        Intrinsics.checkNotNullParameter(audienceMicTipListener, "mAudienceMicTipListener");
        this.avatar = "";
        this.nickName = "";
        this.time = 0;
        Intrinsics.checkNotNull(context);
        // Counts the refuse button down once per second and dismisses the dialog at zero
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NotNull Message msg) {
                super.handleMessage(msg);
                int remaining = msg.arg1;
                TextView refuseTxt = (TextView) AudienceSytaToTipDialog.this.findViewById(R.id.audienceSytaToTipRefuseTxt);
                Context ctx = AudienceSytaToTipDialog.this.mContext;
                String text = null;
                if (ctx != null) {
                    Resources resources = ctx.getResources();
                    if (resources != null) {
                        remaining--;
                        text = resources.getString(R.string.stream_link_mic_audience_tip_refuse, remaining);
                    }
                }
                refuseTxt.setText(text);
                if (remaining == 0) {
                    AudienceSytaToTipDialog.this.dismiss();
                } else {
                    Message message = new Message();
                    message.arg1 = remaining;
                    sendMessageDelayed(message, 1000L);
                }
            }
        };
        this.mContext = context;
        this.avatar = str;
        this.nickName = str2;
        this.time = Integer.valueOf(i);
        this.mAudienceMicTipListener = audienceMicTipListener;
    }

    private final void initListener() {
        TextView textView = (TextView) findViewById(R.id.audienceSytaToTipRefuseTxt);
        if (textView != null) {
            textView.setOnClickListener(view -> {
                AudienceMicTipListener listener = mAudienceMicTipListener;
                if (listener != null) {
                    listener.onRefuseClick();
                }
                handler.removeCallbacksAndMessages(null);
                dismiss();
            });
        }
        TextView textView2 = (TextView) findViewById(R.id.audienceSytaToTipAgreeTxt);
        if (textView2 != null) {
            textView2.setOnClickListener(view -> {
                AudienceMicTipListener listener = mAudienceMicTipListener;
                if (listener != null) {
                    listener.onAgreeClick();
                }
                handler.removeCallbacksAndMessages(null);
                dismiss();
            });
        }
    }

    private final void initView() {
        Integer num;
        String str = getContext().getResources().getString(R.string.stream_link_mic_audience_tip);
        Intrinsics.checkNotNullExpressionValue(str, "context.resources.getStr\u2026am_link_mic_audience_tip)");
        String str2 = getContext().getResources().getString(R.string.stream_link_mic_audience_tip1, str, this.nickName);
        Intrinsics.checkNotNullExpressionValue(str2, "context.resources.getStr\u2026p1, anchorName, nickName)");
        TextView textView = (TextView) findViewById(R.id.audienceSytaToTipNameTxt);
        int length = str.length();
        int length2 = str.length();
        String str3 = this.nickName;
        String str4 = null;
        if (str3 == null) {
            num = null;
        } else {
            num = Integer.valueOf(str3.length());
        }
        Intrinsics.checkNotNull(num);
        textView.setText(ScreenUtils.getColorSpan(str2, length, length2 + num.intValue(), R.color.c_common_appcolor));
        ImageLoader.withContext(getContext()).load(this.avatar).placeholder(R.drawable.shape_placeholder_image).into((RoundedImageView) findViewById(R.id.audienceSytaToAnchorAvatar));
        TextView textView2 = (TextView) findViewById(R.id.audienceSytaToTipRefuseTxt);
        Context context = this.mContext;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                str4 = resources.getString(R.string.stream_link_mic_audience_tip_refuse, this.time);
            }
        }
        textView2.setText(str4);
        Integer num3 = this.time;
        if (num3 != null) {
            int intValue = num3.intValue();
            Message message = new Message();
            message.arg1 = intValue;
            this.handler.sendMessageDelayed(message, 1000L);
        }
    }

    private final void setWindowLocation() {
        WindowManager.LayoutParams layoutParams;
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        if (window != null) {
            layoutParams = window.getAttributes();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.width = -1;
        }
        if (layoutParams != null) {
            layoutParams.height = -2;
        }
        if (layoutParams != null) {
            layoutParams.gravity = 80;
        }
        if (window != null) {
            window.setAttributes(layoutParams);
        }
    }

    public final void setAudienceMicTipListener(@NotNull AudienceMicTipListener audienceMicTipListener) {
        Intrinsics.checkNotNullParameter(audienceMicTipListener, "mAudienceMicTipListener");
        this.mAudienceMicTipListener = audienceMicTipListener;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.qf_stream_dialog_audience_link_mic_tip);
        EventBusHolder.instance.getEventBus().post(0L);
        setWindowLocation();
        initView();
        initListener();
    }
}
