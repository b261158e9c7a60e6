package app.dialog.factory;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 生命周期定义
 * 有弹出到视图树 回调
 * 移除视图树 回调
 * 初始化回调
 * 销毁
 *
 */
public interface DialogRender {
    /**
     * 初始化回调, 渲染弹窗内容
     */
    void render(@Nullable Bundle savedInstanceState, @NotNull View rootView, @NotNull Dialog dialog);

    /**
     * 获取具体实现的布局的layout id
     */
    int getLayoutResId();

    /**
     * 弹窗消失
     */
    void dismiss();

    /**
     * 被添加到window布局
     */
    void onAttachedToWindow();

    /**
     * 从window移除
     */
    void onDetachedFromWindow();

    /**
     * 默认实现: 生命周期回调默认不做任何事
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void dismiss(@NotNull DialogRender render) {
        }

        public static void onAttachedToWindow(@NotNull DialogRender render) {
        }

        public static void onDetachedFromWindow(@NotNull DialogRender render) {
        }
    }
}
