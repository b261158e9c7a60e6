/*
 * Builds dialogs that show a DialogRender's content by wrapping it in a RenderDialog driven by a
 * DialogConfig. Each two-argument method supplies a preset config and delegates to its
 * three-argument overload, which constructs the RenderDialog. The bottom and center three-argument
 * bodies are identical, so placement comes only from the config passed in.
 */
package app.dialog.factory;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.obbevo.libuikit.R;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 *  @说明:  功能: 扩展成各种类型的dialog
 * *输入参数说明: 中/底部
*/
  public final class DialogFactory {

    /**
     * 默认的宽度比例.
     */
    private static final float WIDTH_FACTOR = 0.8f;

    /**
     * Shared singleton; every method here is static, so it carries no state.
     */
    @NotNull
    public static final DialogFactory INSTANCE = new DialogFactory();

    private DialogFactory() {
    }

    /**
     * 创建底部弹窗(带有默认的config)
     *
     * @param context Context
     * @param render  DialogRender
     * @return Dialog
     */
    @JvmStatic
    @JvmOverloads
    @NotNull
    public static Dialog createBottomDialog(@NotNull Context context, @NotNull DialogRender render) {
        // Bottom preset uses the two-argument config with 0.75 and -1.0, while the center preset
        // also fixes gravity and style.
        return createBottomDialog(context, render, new RenderDialog.DialogConfig(0.75f, -1.0f));
    }

    /**
     * 创建底部弹窗, 由config控制自定义部分
     * @param config DialogConfig
     */
    @JvmStatic
    @JvmOverloads
    @NotNull
    public static Dialog createBottomDialog(@NotNull Context context, @NotNull DialogRender render,
                                            @NotNull RenderDialog.DialogConfig config) {
        RenderDialog baseDialog = new RenderDialog(context, render, config);
        return baseDialog;
    }


    @JvmStatic
    @JvmOverloads
    @NotNull
    public static Dialog createCenterDialog(@NotNull Context context, @NotNull DialogRender render) {
        // Center preset passes -2.0, WIDTH_FACTOR (0.8), centered gravity and the shared dialog
        // style.
        return createCenterDialog(context, render,
                new RenderDialog.DialogConfig(-2.0f, WIDTH_FACTOR, Gravity.CENTER, R.style.commenDialogStyle));
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static Dialog createCenterDialog(@NotNull Context context, @NotNull DialogRender render,
                                            @NotNull RenderDialog.DialogConfig config) {
        // With a caller-supplied config, this gives the same result as the bottom overload given
        // that config.
        RenderDialog baseDialog = new RenderDialog(context, render, config);
        return baseDialog;
    }

}
