/*
 * Developer screen at route /obbevo_home/test that asks Adjust for the Google advertising ID, shows
 * it in R.id.tv, and wires buttons that open a test H5 route, a share dialog, a local Cocos page,
 * copy the ID, or start GoogleTestActivity. googleId is written only by the asynchronous Adjust
 * callback, so the copy button sees its previous value (null at first) until that callback runs.
 * shareDialog is kept so onActivityResult can pass results back to the dialog.
 */
package com.obbevo.chatlive.center.mine.library.developer;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.libuikit.SimpleActivity;
import com.obbevo.lorrerix.dialog.ShareDialog;
import app.router.Navigator;
import app.drawable.ToastUtils2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ClipboardUtils;

import java.io.File;

@Route(path = "/obbevo_home/test")
public final class TestActivity extends SimpleActivity {

    private ShareDialog shareDialog;
    private String googleId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_test;
    }

    @Override
    public void initData() {
        titleBar.setTitle("开发者调试");
        // The lambda runs later, so both the field and the label stay unset until Adjust answers.
        Adjust.getGoogleAdId(this, googleId -> {
            this.googleId = googleId;
            // The label gets the ID appended when StringUtils.isEmpty rejects googleId, and the fixed fallback
            // text otherwise.
            String googleId_text = !StringUtils.isEmpty(googleId) ? "GoogleID->:" + googleId : "GoogleID->:获取为null";
            ((TextView) findViewById(R.id.tv)).setText(googleId_text);
        });

    }

    @Override
    public void initListener() {
        findViewById(R.id.btn1).setOnClickListener(view -> {
            Navigator.openUrl(this, "/obbevo_home/h5/test");
        });
        findViewById(R.id.btn2).setOnClickListener(view -> {
            // The returned dialog is stored so onActivityResult can reach it; channel selection is
            // ignored, and only dismissal shows a toast.
            shareDialog = ShareDialog.Companion.showDialog(this, "这是文本", "https://developers.facebook.com", new ShareDialog.Listener() {
                @Override
                public void onChannelSelected(@NonNull String channel) {
                }

                @Override
                public void dismiss() {
                    ToastUtils2.showToast("dismiss");
                }
            });
        });
        findViewById(R.id.btn3).setOnClickListener(view -> {
            Navigator.openGameCocos(this, "file://" + PathUtils.getInternalAppFilesPath() + File.separator + "web-mobile" + File.separator + "index.html", "");
        });
        findViewById(R.id.btn5).setOnClickListener(view -> {
            // Guards the copy against a googleId that is still unset because the Adjust callback
            // has not run yet.
            if (!StringUtils.isEmpty(googleId)) {
                ClipboardUtils.copyText(googleId);
                ToastUtils2.showToast(StringUtils.getString(R.string.mine_copy_success));
            } else {
                ToastUtils2.showToast("复制失败,GoogleID为空");
            }
        });
        findViewById(R.id.btn6).setOnClickListener(view -> {
            Intent intent = new Intent(this, GoogleTestActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void statusBarSetting() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field stays null until btn2 has been tapped, so results arriving before that are
        // ignored here.
        if (shareDialog != null) {
            shareDialog.handleActivityResult(requestCode, resultCode, data);
        }

    }
}
