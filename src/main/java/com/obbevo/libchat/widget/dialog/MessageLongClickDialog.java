/*
 * Shows a popup attached to a message view with copy, reference and delete rows, and reports the
 * chosen row to a caller-supplied callback as one of the codes COPY, REFERENCE or DELETE. Callers
 * go through Launcher.showDialog, which builds a fresh dialog for each call and hands it to an
 * XPopup.Builder. When the dialog is created, onCreate shows or hides the copy row from showCopy
 * and gives each row a click listener that sends its code and then calls dismiss(). Row views are
 * fetched once by id and then served from viewCache.
 */
package com.obbevo.libchat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.obbevo.libchat.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.DebouncingUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 消息长按弹窗
 */

@SuppressLint("ViewConstructor")
public final class MessageLongClickDialog extends AttachPopupView {

	/**
	 * Each row passes exactly one of these codes to the callback, so a receiver can branch on 1, 2
	 * or 3.
	 */
	public static final int COPY = 1;
	public static final int REFERENCE = 2;
	public static final int DELETE = 3;

	@NotNull
	public static final Launcher launcher = new Launcher();

	/**
	 * Maps a resource id to the view found for it; only non-null lookups are stored, so an id that
	 * is not found is searched again on the next call.
	 */
	@NotNull
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	private final boolean showCopy;

	/**
	 * May be null, in which case a click still reaches dismiss() but reports no code.
	 */
	@Nullable
	private final Function1<Integer, Unit> callback;

	// Default-argument bridge: bit 2 of mask means showCopy was omitted
	public MessageLongClickDialog(Context context, boolean showCopy, Function1 callback,
								  int mask, DefaultConstructorMarker marker) {
		// An omitted showCopy becomes true, so mask 2 yields a visible copy row whatever value was
		// passed.
		this(context, (mask & 2) != 0 ? true : showCopy, callback);
	}

	public MessageLongClickDialog(@NotNull Context context,
								  boolean showCopy,
								  @Nullable Function1<? super Integer, Unit> callback) {
		super(context);
		this.showCopy = showCopy;
		// The cast narrows a Function1 typed with ? super Integer; it holds because the callback
		// is only ever invoked with Integer codes.
		this.callback = (Function1<Integer, Unit>) callback;
	}

	@Override
	public int getImplLayoutId() {
		return R.layout.dialog_message_long_click;
	}

	@Override
	public void onCreate() {
		((RelativeLayout) findViewCached(R.id.container_copy)).setVisibility(showCopy ? View.VISIBLE : View.GONE);
		// v1 takes the same visibility as the copy row, so both appear together or both disappear
		// together.
		findViewCached(R.id.v1).setVisibility(showCopy ? View.VISIBLE : View.GONE);

		((RelativeLayout) findViewCached(R.id.container_copy)).setOnClickListener(view -> {
			// When DebouncingUtils.isValid(view) returns false the click is dropped entirely: no code is sent and
			// dismiss() is not called.
			if (!DebouncingUtils.isValid(view))
				return;

			final Function1<Integer, Unit> callback = this.callback;
			if (callback != null) {
				callback.invoke(COPY);
			}

			// dismiss() runs after the callback has returned, whether or not a callback was set.
			dismiss();
		});

		((RelativeLayout) findViewCached(R.id.container_refrence)).setOnClickListener(view -> {
			if (!DebouncingUtils.isValid(view))
				return;

			final Function1<Integer, Unit> callback = this.callback;
			if (callback != null) {
				callback.invoke(REFERENCE);
			}

			dismiss();
		});

		((RelativeLayout) findViewCached(R.id.container_delete)).setOnClickListener(view -> {
			if (!DebouncingUtils.isValid(view))
				return;

			final Function1<Integer, Unit> callback = this.callback;
			if (callback != null) {
				callback.invoke(DELETE);
			}

			dismiss();
		});
	}

	/**
	 * After clearing, the next findViewCached call for each id goes back to findViewById.
	 */
	public void clearViewCache() {
		viewCache.clear();
	}

	/**
	 * A cache hit returns the stored view; a miss calls findViewById and stores the result only if
	 * it is non-null; a null is returned uncached.
	 */
	@Nullable
	public View findViewCached(int id) {
		Map<Integer, View> map = viewCache;
		View view = map.get(id);
		if (view == null) {
			view = findViewById(id);
			if (view != null) {
				map.put(id, view);
			}
		}
		return view;
	}

	public static final class Launcher {

		/**
		 * The only instance is the static launcher field.
		 */
		private Launcher() {
		}

		// Default-argument bridge: bit 4 of mask means isShowCopy was omitted
		public static void showDialog$default(Launcher launcher, Context context, View atView,
											  boolean isShowCopy, Function1 callback, int mask, Object marker) {
			// An omitted isShowCopy defaults to true, so mask 4 always shows the copy row.
			launcher.showDialog(context, atView, (mask & 4) != 0 ? true : isShowCopy, callback);
		}

		public final void showDialog(@NotNull Context context, @Nullable View atView,
									 boolean isShowCopy, @Nullable Function1<? super Integer, Unit> callback) {
			// With no anchor view nothing is shown and the callback is never invoked.
			if (atView == null)
				return;

			// Each call constructs a new dialog, so the view cache and callback are never shared
			// between popups.
			new XPopup.Builder(context)
					.hasShadowBg(true)
					.dismissOnBackPressed(true)
					.hasStatusBarShadow(false)
					.dismissOnTouchOutside(false)
					.enableDrag(false)
					.popupAnimation(PopupAnimation.NoAnimation)
					.isDestroyOnDismiss(true)
					.atView(atView)
					.offsetY(AdaptScreenUtils.pt2Px(10f))
					.asCustom(new MessageLongClickDialog(context, isShowCopy, callback))
					.show();
		}
	}
}
