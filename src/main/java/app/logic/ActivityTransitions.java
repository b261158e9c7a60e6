/*
 * Static helpers that each pick a fixed pair of enter and exit animation resources and hand it to
 * the activity, so callers choose a screen-change effect by method name. Every public method
 * funnels into applyTransition, which makes one overridePendingTransition call on the given
 * activity. That call affects the start or finish that was just requested, so these helpers belong
 * right after startActivity or finish.
 */
package app.logic;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.obbevo.lorrerix.R;

/**
 * Activity之间跳转动画工具类，封装了Activity之间切换的动画效果，
 * 通过调用各静态方法实现不同的动画效果。当然，也可以在需要时通过调用<br/>
 * {@link Activity#overridePendingTransition(int, int)}方法来实现动画效果。
 */
public class ActivityTransitions {

	/**
	 * Throws instead of returning, so even a reflective construction attempt fails; the class is
	 * used only through its static methods.
	 */
	private ActivityTransitions() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	/**
	 * Activity将从下方滑入
	 *
     */
	public static void slideInFromBottom(@NonNull Activity activity) {
		// The exit animation is the unchanged one, so the current screen stays in place while the
		// new one rises over it.
		applyTransition(activity, R.anim.lorrerix_sutils_bottom_in, R.anim.lorrerix_sutils_unchanged);
	}

	/**
	 * Activity从左方滑入
	 *
     */
	public static void slideFromLeft(@NonNull Activity activity) {
		applyTransition(activity, R.anim.lorrerix_sutils_left_in, R.anim.lorrerix_sutils_right_out);
	}

	/**
	 * Activity从右方滑入
	 *
     */
	public static void slideFromRight(@NonNull Activity activity) {
		applyTransition(activity, R.anim.lorrerix_sutils_right_in, R.anim.lorrerix_sutils_left_out);
	}

	/**
	 * Activity 缩放切换
	 *
     */
	public static void zoomIn(@NonNull Activity activity) {
		applyTransition(activity, R.anim.lorrerix_create_zoomin, R.anim.lorrerix_create_zoomout);
	}

	/**
	 * Activity将从上方滑入
	 *
     */
	public static void slideInFromTop(@NonNull Activity activity) {
		applyTransition(activity, R.anim.lorrerix_sutils_top_in, R.anim.lorrerix_sutils_unchanged);
	}

	/**
	 * Activity将向下方滑出
	 *
     */
	public static void slideOutToBottom(@NonNull Activity activity) {
		// Reverse of slideInFromBottom: the incoming screen stays still and the outgoing one drops
		// away, which suits a finish call.
		applyTransition(activity, R.anim.lorrerix_sutils_unchanged, R.anim.lorrerix_sutils_bottom_out);
	}

	/**
	 * Activity从右方滑出
	 *
	 */
	public static void slideFromRightAlt(@NonNull Activity activity) {
		// Uses the same resource pair as slideFromRight, so both methods produce the same effect.
		applyTransition(activity, R.anim.lorrerix_sutils_right_in, R.anim.lorrerix_sutils_left_out);
	}

	/**
	 * Activity从左方滑出
	 *
     */
	public static void slideFromLeftAlt(@NonNull Activity activity) {
		// Same resource pair as slideFromLeft.
		applyTransition(activity, R.anim.lorrerix_sutils_left_in, R.anim.lorrerix_sutils_right_out);
	}

	/**
	 * Activity缩小放大动画
	 *
     */
	public static void scaleInOut(@NonNull Activity activity) {
		applyTransition(activity, R.anim.lorrerix_sutils_scale_in, R.anim.lorrerix_sutils_scale_out);
	}

	/**
	 * Activity将向上方滑出
	 *
	 */
	public static void slideOutToTop(@NonNull Activity activity) {
		applyTransition(activity, R.anim.lorrerix_sutils_unchanged, R.anim.lorrerix_sutils_top_out);
	}

	/**
	 * Activity缩放动画
	 *
     */
	public static void zoomEnterExit(@NonNull Activity activity) {
		applyTransition(activity, R.anim.lorrerix_sutils_zoom_enter, R.anim.lorrerix_sutils_zoom_exit);
	}

	/**
	 * Activity淡入淡出效果
	 *
     */
	public static void fadeHold(@NonNull Activity activity) {
		applyTransition(activity, R.anim.lorrerix_sutils_fade, R.anim.lorrerix_sutils_hold);
	}

	@SuppressLint("NewApi")
	private static void applyTransition(@NonNull Activity activity, int enterAnim, int exitAnim) {
		// Only the most recent call before the transition runs takes effect, so calling two
		// helpers in a row leaves the second pair.
		activity.overridePendingTransition(enterAnim, exitAnim);
	}
}
