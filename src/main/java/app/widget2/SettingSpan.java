/*
 * Styles a text range from a SpanSetting (color, strikethrough, underline, bold) and, on a tap,
 * hands that setting and the position given at construction to the setting's click listener.
 */
package app.widget2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 按配置项设置文本样式并响应点击的 Span
 */
public class SettingSpan extends ClickableSpan implements View.OnClickListener {

    private SpanSetting setting;

    private SettingClickListener listener;

    private int position;

    public SettingSpan(SpanSetting setting,int position)
    {
        super();
        this.setting=setting;
        // The listener is read once here, so changing the setting's listener later does not reach
        // this span.
        this.listener=setting.getClickListener();
        this.position = position;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call sets link color and underline first, and the lines below then override
        // both.
        super.updateDrawState(ds);
        ds.setAntiAlias(true);//抗锯齿
        ds.setColor(setting.getColor());//颜色
        ds.setStrikeThruText(setting.isStrikethrough());//中划线
        ds.setUnderlineText(setting.isUnderline());//下划线
        ds.setFakeBoldText(setting.isBold());//加粗
    }

    @Override
    public void onClick(View widget)
    {
        if(listener != null)
            listener.onSettingClick(setting,position);
    }

}
