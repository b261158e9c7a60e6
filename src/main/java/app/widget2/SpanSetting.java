/*
 * Holds styling and content options for one text span through chained setters that return the same
 * instance; SettingSpan reads its color, style flags and click listener. Defaults are color 0,
 * empty text, font size 0 and all style flags off.
 */
package app.widget2;

/**
 * TextView 配置项类（类似于容器类）
 */
public class SpanSetting
{

    /**
     * Boxed so callers may pass an Integer, but SettingSpan unboxes it while drawing, so it must
     * be non-null once a span uses it; 0 as an ARGB color int is fully transparent.
     */
    private Integer color = 0;

    private CharSequence text = "";

    private float fontSize = 0;

    private int picRes;

    private boolean bold = false;

    private boolean strikethrough = false;

    private boolean underline = false;

    /**
     * Read once by the SettingSpan constructor, so it has to be set before the span is built.
     */
    private SettingClickListener clickListener;

    /**
     * Carried untouched; a SettingClickListener receives the whole setting and can read it back
     * through getTag.
     */
    private Object tag;

    public SpanSetting(){}

    public CharSequence getText()
    {
        return text;
    }



    /**
     * 返回颜色
     * @return
     */
    public Integer getColor()
    {
        return color;
    }

    public float getFontSize()
    {
        return fontSize;
    }

    public SettingClickListener getClickListener()
    {
        return clickListener;
    }

    public int getPic()
    {
        return picRes;
    }

    public Object getTag()
    {
        return tag;
    }

    public boolean isBold()
    {
        return bold;
    }

    public boolean isStrikethrough()
    {
        return strikethrough;
    }

    public boolean isUnderline()
    {
        return underline;
    }

    public SpanSetting setBold(boolean isbold)
    {
       this.bold=isbold;
       return this;
    }

    public SpanSetting setText(CharSequence charSequence)
    {
      this.text=charSequence;
      return this;
    }



    /**
     * 设置字体颜色
     * @param color 颜色
     * @return
     */
    public SpanSetting setColor(Integer color)
    {
        // Expects a resolved color int rather than a resource id, since SettingSpan passes it
        // straight to TextPaint.setColor.
        this.color=color;
        return this;
    }

    /**
     * 字体大小
     * @param fontSize
     * @return
     */
    public SpanSetting setFontSize(float fontSize)
    {
        this.fontSize=fontSize;
        return this;
    }

    /**
     * 设置点击事件
     * @param clickSpan
     * @return
     */
    public SpanSetting setClickListener(SettingClickListener clickSpan)
    {
        this.clickListener=clickSpan;
        return this;
    }

    /**
     * 设置图片
     * @param pic 图片
     * @return
     */
    public SpanSetting setPic(int pic)
    {
        this.picRes = pic;
        return this;
    }

    /**
     * 设置  删除线
     * @param isStrikethrough
     * @return
     */
    public SpanSetting setStrikethrough(boolean isStrikethrough)
    {
        this.strikethrough=isStrikethrough;
        return this;
    }

    /**
     * 设置  下划线
     * @param isUnderline
     * @return
     */
    public SpanSetting setUnderline(boolean isUnderline)
    {
        this.underline=isUnderline;
        return this;
    }

    /**
     * 设置 标签 tag
     * @param what
     * @return
     */
    public SpanSetting setTag(Object what)
    {
        this.tag=what;
        return this;
    }

}
