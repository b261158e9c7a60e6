/*
 * Wraps a title bar already present in an activity's layout: the constructor looks its views up
 * once, and chained setters change title, icons, right text and background. Order matters, because
 * each click setter attaches its listener only if the related view is visible at that moment, so
 * show the icon or text first.
 */
package app.widget2;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbevo.libuikit.R;

import app.base.util.color.ColorParser;

public class TitleBar2 {
	private View titleBar;
	private RelativeLayout titleBarLayout;
	private LinearLayout container;
	private TextView titleMiddle;
	private TextView titleRight;
	private ImageView leftIcon;
	private final RelativeLayout closeButton;
	private ImageView rightIcon;
	
	
	public TitleBar2(Activity pActivity) {
		titleBar = pActivity.findViewById(R.id.rl_title_bar);
		// View.findViewById matches the view itself before its children, so this returns titleBar
		// again.
		titleBarLayout = (RelativeLayout) titleBar
				.findViewById(R.id.rl_title_bar);
		container = (LinearLayout) pActivity.findViewById(R.id.ll_title_bar);

		titleMiddle = (TextView) titleBar.findViewById(R.id.tv_title_middle);
		titleRight = (TextView) titleBar.findViewById(R.id.tv_title_right);
		leftIcon = (ImageView) titleBar.findViewById(R.id.iv_left_icon);

		rightIcon = (ImageView) titleBar.findViewById(R.id.iv_rightIco);
		closeButton = (RelativeLayout) titleBar.findViewById(R.id.rl_close);
	}



	/** Makes the title bar visible. */
	public TitleBar2 show() {
		titleBar.setVisibility(View.VISIBLE);
		return this;
	}

	public View getTitleBar(){
		return titleBar;
	}

	public TitleBar2 setLeftIcon(int pResId) {
		// An id of 0 or below hides the icon; for example setLeftIcon(0) makes it GONE and
		// setImageResource(0) clears the image.
		leftIcon.setVisibility(pResId > 0 ? View.VISIBLE : View.GONE);
		leftIcon.setImageResource(pResId);
		return this;
	}

	public TitleBar2 setCloseClickListener(View.OnClickListener pListener) {
		// The left icon's visibility, not the close button's, decides whether closeButton gets the
		// listener.
		if (leftIcon.getVisibility() == View.VISIBLE) {
			closeButton.setOnClickListener(pListener);
		}
		return this;
	}

	public TitleBar2 setRightIcon(int pResId) {
		rightIcon.setVisibility(pResId > 0 ? View.VISIBLE : View.GONE);
		rightIcon.setImageResource(pResId);
		return this;
	}

	public TitleBar2 setRightClickListener(View.OnClickListener pListener) {
		if (rightIcon.getVisibility() == View.VISIBLE) {
			rightIcon.setOnClickListener(pListener);
		}
		return this;
	}

	/**
	 * Toggles visibility by the sign of pResId only; the image stays unchanged.
	 */
	public TitleBar2 setRightIconVisible(int pResId) {
		rightIcon.setVisibility(pResId > 0 ? View.VISIBLE : View.GONE);
		return this;
	}

	public TitleBar2 setRightTextClickListener(View.OnClickListener pListener) {
		if (titleRight.getVisibility() == View.VISIBLE) {
			titleRight.setOnClickListener(pListener);
		}
		return this;
	}

	/**
	 * Takes a resource id, not a color int.
	 */
	public TitleBar2 setBackgroundColor(int pColorRes) {
		titleBar.setBackgroundResource(pColorRes);
		return this;
	}

	public TitleBar2 setRightText(String pRightTitle) {
		// Null or empty text leaves the right text as it was; non-empty text hides the right icon,
		// so a later setRightClickListener attaches nothing.
		if (!TextUtils.isEmpty(pRightTitle)) {
			titleRight.setVisibility(View.VISIBLE);
			rightIcon.setVisibility(View.GONE);
			titleRight.setTextColor(ColorParser.parseColor("#8000FF"));
			titleRight.setText(pRightTitle);
		}
		return this;
	}

	public TitleBar2 setTitle(String pTitle) {
		// An empty title keeps the previous text rather than clearing it.
		if (!TextUtils.isEmpty(pTitle)) {
			titleMiddle.setText(pTitle);
		}
		return this;
	}
	
	//标题 位白色字体
	public TitleBar2 setTitleColorWhite() {
		titleMiddle.setTextColor(Color.WHITE);
		return this;
	}
}
