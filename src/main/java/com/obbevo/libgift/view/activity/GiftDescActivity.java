/*
 * Shows a gift's title and description in an activity styled as a bottom sheet. On create it
 * removes the decor view padding and pins the window to the bottom at full width and content
 * height. Opening and closing both use the bottom dialog animations. The title and content fields
 * are filled from intent extras by the generated Autowired class, and initData copies them into
 * tvTitle and tvContent.
 */
package com.obbevo.libgift.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbevo.libgift.R;
import com.obbevo.libuikit.SimpleActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/obbevo_gift/GiftDescActivity")
public final class GiftDescActivity extends SimpleActivity {

	@NotNull
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	/**
	 * Starts empty, but injection replaces it with getStringExtra's result, which is null when the
	 * extra is absent.
	 */
	@Autowired
	@JvmField
	@NotNull
	public String title = "";

	@Autowired
	@JvmField
	@NotNull
	public String content = "";

	@Override
	public int getLayoutResId() {
		return R.layout.activity_gift_desc;
	}

	@Override
	public void initData() {
		final TextView tvTitle = (TextView) findViewCached(R.id.tvTitle);
		if (tvTitle != null) {
			tvTitle.setText(title);
		}
		
		// A missing view is skipped rather than causing a crash.
		final TextView tvContent = (TextView) findViewCached(R.id.tvContent);
		if (tvContent != null) {
			tvContent.setText(content);
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Overriding the transition after super.finish makes the exit play the bottom dialog out
		// animation.
		overridePendingTransition(R.anim.common_bottom_dialog_in,
				R.anim.common_bottom_dialog_out);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Set before super.onCreate so the flag is already false when the base class's onCreate
		// runs.
		immersionEnabled = false;
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.common_bottom_dialog_in,
				R.anim.common_bottom_dialog_out);

		final Window window = getWindow();
		if (null != window) {
			final View decorView = window.getDecorView();
			if (null != decorView) {
				decorView.setPadding(0, 0, 0, 0);
			}
		}

		// The attributes object is changed in place and then passed back through setAttributes, so
		// all three changes take effect together.
		final Window window1 = getWindow();
		WindowManager.LayoutParams attributes = null;
		if (null != window1) {
			attributes = window1.getAttributes();
		}

		if (null != attributes) {
			attributes.gravity = Gravity.BOTTOM;
		}

		if (null != attributes) {
			attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
		}

		if (null != attributes) {
			attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}

		final Window window2 = getWindow();
		if (null != window2) {
			window2.setAttributes(attributes);
		}
	}

	@Override
	public void initListener() {
	}

	public void clearViewCache() {
		viewCache.clear();
	}

	/**
	 * Same lookup as in the dialog: a found view is cached by id, while a null result is not
	 * stored and is searched again later.
	 */
	@Nullable
	public View findViewCached(int id) {
		Map<Integer, View> map = this.viewCache;
		View view = map.get(id);
		if (view == null) {
			view = findViewById(id);
			if (view != null) {
				map.put(id, view);
			}
		}
		return view;
	}
}
