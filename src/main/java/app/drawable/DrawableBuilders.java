/*
 * Builds Android drawables and color state lists in code through fluent builders, each made fresh
 * by a static factory method. Setters only store values and return the builder, so calls chain.
 * Nothing is created until build(), which reads the stored fields and can be called again to make
 * new objects. GradientBuilder and LayerBuilder produce rounded rectangles and fall back to an
 * empty GradientDrawable if construction throws. The three selector builders map the disabled,
 * pressed, selected and focused states to shapes, colors or drawables: they add per-state entries
 * only for states set explicitly and always end with a catch-all default entry.
 */
package app.drawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import app.base.util.color.ColorParser;

public class DrawableBuilders 
{
	public static GradientBuilder newGradient()
	{
		return new GradientBuilder();
	}
	public static LayerBuilder newLayer()
	{
		return new LayerBuilder();
	}
	public static ShapeSelectorBuilder newShapeSelector()
	{
		return new ShapeSelectorBuilder();
	}
	public static ColorSelectorBuilder newColorSelector()
	{
		return new ColorSelectorBuilder();
	}

	public static SelectorBuilder newSelector()
	{
		return new SelectorBuilder();
	}

	/**
	 * Describes one rectangle with a solid fill, an optional stroke, optional per-corner radii and
	 * an optional linear gradient; each field holds the last value passed to its setter.
	 */
	public static final class GradientBuilder {
		private int backColor;
		private int strokeColor;
		private int strokeWidth;
		/**
		 * Only an array of exactly four radii takes effect; null or any other length leaves the
		 * drawable's corners at its own default.
		 */
		private float[] corners;
		/**
		 * When non-null and non-empty, build() uses these colors as a linear gradient in place of
		 * the solid backColor.
		 */
		private int[] gradientColor;
		private Orientation orientation;
		
		public GradientBuilder()
		{
			this.backColor = ColorParser.parseColor("#00000000");
			this.strokeColor = ColorParser.parseColor("#00000000");
			this.strokeWidth = 0;
			this.corners = null;
			this.gradientColor = null;
			this.orientation = Orientation.TOP_BOTTOM;
		}
		
		/**
		 * Creates a new GradientDrawable on every call. The order of steps matters: setColors is
		 * applied after setColor, so the gradient colors take over from the solid fill when both
		 * are given.
		 */
		public GradientDrawable build() {
			// Any exception thrown while configuring yields a blank GradientDrawable, so callers
			// always receive a non-null drawable but lose all requested styling.
			try
			{
				final GradientDrawable gradient = new GradientDrawable();
				
				gradient.setShape(GradientDrawable.RECTANGLE);
				gradient.setColor(this.backColor);
				// The stroke is drawn only when both a non-zero color and a positive width were
				// given, so setting just one of them has no visible effect.
				if(this.strokeColor != 0 && this.strokeWidth > 0)
				{
					gradient.setStroke(this.strokeWidth, this.strokeColor);
				}
				
				// four corner radii (top-left, top-right, bottom-right, bottom-left) expanded to x/y pairs
				if(corners != null && corners.length == 4)
				{
					// Each radius is duplicated for x and y. For example, corners {4, 8, 8, 4}
					// becomes {4, 4, 8, 8, 8, 8, 4, 4}, giving circular arcs of 4 at top-left and
					// bottom-left and of 8 at the other two corners.
					float[] radius = new float[8];
					radius[0] = this.corners[0];
					radius[1] = this.corners[0];
					radius[2] = this.corners[1];
					radius[3] = this.corners[1];
					radius[4] = this.corners[2];
					radius[5] = this.corners[2];
					radius[6] = this.corners[3];
					radius[7] = this.corners[3];
					gradient.setCornerRadii(radius);
				}
				
				if(this.gradientColor != null && this.gradientColor.length > 0)
				{
					gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
					gradient.setColors(this.gradientColor);

					// A null orientation, possible through setOrientation(null), falls back to the
					// same top-to-bottom direction the constructor sets.
					if(this.orientation != null)
					{
						gradient.setOrientation(this.orientation);
					}
					else
					{
						gradient.setOrientation(Orientation.TOP_BOTTOM);
					}
				}
				
				return gradient;
			} catch (Exception ex) { return new GradientDrawable(); }
		}
		
		public GradientBuilder setBackColor(@ColorInt int backColor)
		{
			this.backColor = backColor;
			return this;
		}
		/**
		 * The array is kept by reference, so changes the caller makes to it before build() show up
		 * in the result.
		 */
		public GradientBuilder setGradientColors(@ColorRes int[] colors)
		{
			this.gradientColor = colors;
			return this;
		}
		public GradientBuilder setOrientation(Orientation o)
		{
			this.orientation = o;
			return this;
		}
		/**
		 * Also kept by reference; the four values are read only when build() runs.
		 */
		public GradientBuilder setCorners(float[] corners)
		{
			this.corners = corners;
			return this;
		}
		public GradientBuilder setStrokeColor(@ColorInt int strokeColor)
		{
			this.strokeColor = strokeColor;
			return this;
		}
		public GradientBuilder setStrokeWidth(int strokeWidth)
		{
			this.strokeWidth = strokeWidth;
			return this;
		}
	}
	/**
	 * Stacks two rounded rectangles with equal corner radius: the back color is drawn first and
	 * the front color over it. Insets shrink only the front, so the back shows around it as a
	 * border or edge.
	 */
	public static final class LayerBuilder {
		private int backColor;
		private int frontColor;
		
		private float corners;
		
		private int bottom;
		private int top;
		private int left;
		private int right;
		
		public LayerBuilder()
		{
			this.backColor = ColorParser.parseColor("#00000000");
			this.frontColor = ColorParser.parseColor("#00000000");
			this.corners = 0;
			this.bottom = 0;
			this.top = 0;
			this.left = 0;
			this.right = 0;
		}
		
		@SuppressLint("NewApi")
		public Drawable build() {
			try
			{

				// A LayerDrawable draws index 0 first, so back must sit at 0 and front at 1; the
				// inset calls below address the front by that index 1.
				Drawable[] layers = new Drawable[2];
				
				GradientDrawable front = new GradientDrawable();
				front.setShape(GradientDrawable.RECTANGLE);
				front.setColor(this.frontColor);
				front.setCornerRadii(new float[] { corners, corners, corners, corners, corners, corners, corners, corners});
				layers[1] = front;
				
				GradientDrawable back = new GradientDrawable();
				back.setShape(GradientDrawable.RECTANGLE);
				back.setColor(this.backColor);
				back.setCornerRadii(new float[] { corners, corners, corners, corners, corners, corners, corners, corners});
				layers[0] = back;

				
				// insets apply only to the front layer
				LayerDrawable layerDrawable = new LayerDrawable(layers);
				// For example, setInsetBottom(4) with the other insets at zero leaves a 4-pixel
				// strip of the back color visible below the front. Zero insets are skipped, which
				// leaves the two layers fully overlapping.
				if(bottom != 0)
				{
					layerDrawable.setLayerInsetBottom(1, bottom);
				}
				if(top != 0)
				{
					layerDrawable.setLayerInsetTop(1, top);
				}
				if(left != 0)
				{
					layerDrawable.setLayerInsetLeft(1, left);
				}
				if(right != 0)
				{
					layerDrawable.setLayerInsetRight(1, right);
				}
				
				return layerDrawable;
			} catch (Exception ex) { return new GradientDrawable(); }
		}

		public LayerBuilder setBackColor(@ColorRes int backColor)
		{
			this.backColor = backColor;
			return this;
		}
		public LayerBuilder setFrontColor(@ColorRes int frontColor)
		{
			this.frontColor = frontColor;
			return this;
		}
		public LayerBuilder setInsetBottom(int bottom)
		{
			this.bottom = bottom;
			return this;
		}
		public LayerBuilder setInsetLeft(int left)
		{
			this.left = left;
			return this;
		}
		public LayerBuilder setInsetRight(int right)
		{
			this.right = right;
			return this;
		}
		public LayerBuilder setInsetTop(int top)
		{
			this.top = top;
			return this;
		}
		/**
		 * The int is stored as a float and used for all eight radius values of both layers.
		 */
		public LayerBuilder setCornerRadius(int px)
		{
			this.corners = px;
			return this;
		}
	}
	/**
	 * Builds a StateListDrawable whose entries are GradientDrawables that share one shape type,
	 * corner radius and stroke width but differ in fill and stroke color per state.
	 */
	public static final class ShapeSelectorBuilder {

		public @interface ShapeType {}

		private int shape;

		// "enabled" colors are used for the disabled state (-state_enabled)
		private int enabledFillColor;
		private int focusedFillColor;
		private int pressedFillColor;
		private int selectedFillColor;
		private int defaultFillColor;

		private int enabledStrokeColor;
		private int focusedStrokeColor;
		private int pressedStrokeColor;
		private int selectedStrokeColor;
		private int defaultStrokeColor;

		private int strokeWidth;
		private int shapeRadius;
		
		/**
		 * These flags record which per-state colors were set explicitly. build() adds a state
		 * entry only when its fill or stroke flag is true, and the default setters never overwrite
		 * a flagged color.
		 */
		private boolean enabledFillColorSet;
		private boolean focusedFillColorSet;
		private boolean pressedFillColorSet;
		private boolean selectedFillColorSet;

		private boolean enabledStrokeColorSet;
		private boolean focusedStrokeColorSet;
		private boolean pressedStrokeColorSet;
		private boolean selectedStrokeColorSet;

		private ShapeSelectorBuilder()
		{
			this.shape = GradientDrawable.RECTANGLE;
			this.enabledFillColor = 0;
			this.focusedFillColor = 0;
			this.pressedFillColor = 0;
			this.selectedFillColor = 0;
			this.defaultFillColor = 0;
			
			this.enabledStrokeColor = 0;
			this.focusedStrokeColor = 0;
			this.pressedStrokeColor = 0;
			this.selectedStrokeColor = 0;
			this.defaultStrokeColor = 0;
			
			this.shapeRadius = 0;
			this.strokeWidth = 0;
			
			this.enabledFillColorSet = false;
			this.focusedFillColorSet = false;
			this.pressedFillColorSet = false;
			this.selectedFillColorSet = false;
			
			this.enabledStrokeColorSet = false;
			this.focusedStrokeColorSet = false;
			this.pressedStrokeColorSet = false;
			this.selectedStrokeColorSet = false;
		}
		
		/**
		 * The stroke is always applied, so a zero strokeWidth gives no visible outline; one radius
		 * value is used for all corners.
		 */
		private GradientDrawable createShape(int shape, int radius, int fillColor, int strokeWidth, int strokeColor)
		{
			GradientDrawable shapeDrawable = new GradientDrawable();
			shapeDrawable.setShape(shape);
			shapeDrawable.setStroke(strokeWidth, strokeColor);
			shapeDrawable.setCornerRadius(radius);
			shapeDrawable.setColor(fillColor);

			return shapeDrawable;
		}
		
		public StateListDrawable build()
		{
			// StateListDrawable picks the first entry whose state set matches, so insertion order
			// sets priority: disabled, then pressed, selected and focused, and finally the empty
			// state set. The empty set matches anything, so it must stay last or it would hide the
			// others. For example, a view that is both pressed and focused shows the pressed
			// shape.
			StateListDrawable shapeSelectorDrawable = new StateListDrawable();
			
			if(enabledFillColorSet || enabledStrokeColorSet)
			{
				// If only the disabled stroke was set, the fill here is whatever
				// setDefaultFillColor copied in, or 0 when it was never called; the same holds for
				// each state below.
				GradientDrawable ced = createShape(shape, shapeRadius, enabledFillColor, strokeWidth, enabledStrokeColor);
				shapeSelectorDrawable.addState(new int[]{-android.R.attr.state_enabled}, ced);
			}
			if(pressedFillColorSet || pressedStrokeColorSet)
			{
				GradientDrawable cpd = createShape(shape, shapeRadius, pressedFillColor, strokeWidth, pressedStrokeColor);
				shapeSelectorDrawable.addState(new int[]{android.R.attr.state_pressed}, cpd);	
			}
			if(selectedFillColorSet || selectedStrokeColorSet)
			{
				GradientDrawable csd = createShape(shape, shapeRadius, selectedFillColor, strokeWidth, selectedStrokeColor);
				shapeSelectorDrawable.addState(new int[]{android.R.attr.state_selected}, csd);	
			}
			if(focusedFillColorSet || focusedStrokeColorSet)
			{
				GradientDrawable cfd = createShape(shape, shapeRadius, focusedFillColor, strokeWidth, focusedStrokeColor);
				shapeSelectorDrawable.addState(new int[]{android.R.attr.state_focused}, cfd);
			}
			// The default entry is always added, so the result has at least one entry even if no
			// setter was called.
			GradientDrawable cdd = createShape(shape, shapeRadius, defaultFillColor, strokeWidth, defaultStrokeColor);
			shapeSelectorDrawable.addState(new int[]{}, cdd);

			return shapeSelectorDrawable;
		}
		
		public ShapeSelectorBuilder setShape(@ShapeType int shape)
		{
			this.shape = shape;
			return this;
		}
		public ShapeSelectorBuilder setCornerRadius(@Dimension int radius)
		{
			this.shapeRadius = radius;
			return this;
		}
		public ShapeSelectorBuilder setStrokeWidth(@Dimension int width)
		{
			this.strokeWidth = width;
			return this;
		}
		/**
		 * Copies the default into every state fill not yet set explicitly. Explicit state colors
		 * survive in either call order: set before, their flag blocks the copy; set after, they
		 * overwrite it.
		 */
		public ShapeSelectorBuilder setDefaultFillColor(@ColorInt int defaultFillColor)
		{
			this.defaultFillColor = defaultFillColor;
			if(!enabledFillColorSet) { this.enabledFillColor = defaultFillColor; }
			if(!pressedFillColorSet) { this.pressedFillColor = defaultFillColor; }
			if(!selectedFillColorSet) { this.selectedFillColor = defaultFillColor; }
			if(!focusedFillColorSet) { this.focusedFillColor = defaultFillColor; }
			
			return this;
		}
		/**
		 * Same rule as the fill default, applied to the per-state stroke colors and their flags.
		 */
		public ShapeSelectorBuilder setDefaultStrokeColor(@ColorInt int defaultStrokeColor)
		{
			this.defaultStrokeColor = defaultStrokeColor;
			if(!enabledStrokeColorSet) { this.enabledStrokeColor = defaultStrokeColor; }
			if(!pressedStrokeColorSet) { this.pressedStrokeColor = defaultStrokeColor; }
			if(!selectedStrokeColorSet) { this.selectedStrokeColor = defaultStrokeColor; }
			if(!focusedStrokeColorSet) { this.focusedStrokeColor = defaultStrokeColor; }
			return this;
		}
		
		public ShapeSelectorBuilder setEnabledFillColor(@ColorInt int enabledFillColor)
		{
			this.enabledFillColor = enabledFillColor;
			enabledFillColorSet = true;
			return this;
		}
		public ShapeSelectorBuilder setFocusedFillColor(@ColorInt int focusedFillColor)
		{
			this.focusedFillColor = focusedFillColor;
			focusedFillColorSet = true;
			return this;
		}
		public ShapeSelectorBuilder setPressedFillColor(@ColorInt int pressedFillColor)
		{
			this.pressedFillColor = pressedFillColor;
			pressedFillColorSet = true;
			return this;
		}
		public ShapeSelectorBuilder setSelectedFillColor(@ColorInt int selectedFillColor)
		{
			this.selectedFillColor = selectedFillColor; 
			selectedFillColorSet = true;
			return this;
		}


		public ShapeSelectorBuilder setEnabledStrokeColor(@ColorInt int enabledStrokeColor)
		{
			this.enabledStrokeColor = enabledStrokeColor;
			enabledStrokeColorSet = true;
			return this;
		}
		public ShapeSelectorBuilder setFocusedStrokeColor(@ColorInt int focusedStrokeColor)
		{
			this.focusedStrokeColor = focusedStrokeColor;
			focusedStrokeColorSet = true;
			return this;
		}
		public ShapeSelectorBuilder setPressedStrokeColor(@ColorInt int pressedStrokeColor)
		{
			this.pressedStrokeColor = pressedStrokeColor;
			pressedStrokeColorSet = true;
			return this;
		}
		public ShapeSelectorBuilder setSelectedStrokeColor(@ColorInt int selectedStrokeColor)
		{
			this.selectedStrokeColor = selectedStrokeColor;
			selectedStrokeColorSet = true;
			return this;
		}
	}
	/**
	 * Builds a ColorStateList with the same state priority as the shape selector; at build time
	 * every state not set explicitly takes defaultColor.
	 */
	public static final class ColorSelectorBuilder {
		// "enabled" color is used for the disabled state (-state_enabled)
		private int enabledColor;
		private int focusedColor;
		private int pressedColor;
		private int selectedColor;
		private int defaultColor;
		
		private boolean enabledColorSet;
		private boolean focusedColorSet;
		private boolean pressedColorSet;
		private boolean selectedColorSet;
		
		
		private ColorSelectorBuilder()
		{
			this.enabledColor = 0xFF888888;
			this.focusedColor = 0xFF000000;
			this.pressedColor = 0xFF000000;
			this.selectedColor = 0xFF000000;
			this.defaultColor = 0xFF000000;
			
			this.enabledColorSet = false;
			this.focusedColorSet = false;
			this.pressedColorSet = false;
			this.selectedColorSet = false;
		}
		
		public ColorStateList build()
		{
			int[][] states;
			int[] colors;
			// the pressed state is only included when a pressed color was set
			if(pressedColorSet)
			{
				states = new int[][] {
						new int[]{-android.R.attr.state_enabled}, // disabled
						new int[]{android.R.attr.state_pressed},
						new int[]{android.R.attr.state_selected},
						new int[]{android.R.attr.state_focused},
						new int[]{}
				};
				// Each color pairs with the state row at the same index, so the states and colors
				// arrays must keep the same length and order.
				colors = new int[] {
						(enabledColorSet ? enabledColor : defaultColor),    // disabled
						(pressedColorSet ? pressedColor : defaultColor),
						(selectedColorSet ? selectedColor : defaultColor),
						(focusedColorSet ? focusedColor : defaultColor),
	                    defaultColor
				};
			}
			else
			{
				// For example, with only setSelectedColor(s) and setDefaultColor(d), this yields
				// disabled→d, selected→s, focused→d and anything else→d; a pressed view falls
				// through to whichever later row matches.
				states = new int[][] {
						new int[]{-android.R.attr.state_enabled}, // disabled
						new int[]{android.R.attr.state_selected},
						new int[]{android.R.attr.state_focused},
						new int[]{}
				};
				colors = new int[] {
						(enabledColorSet ? enabledColor : defaultColor),    // disabled
						(selectedColorSet ? selectedColor : defaultColor),
						(focusedColorSet ? focusedColor : defaultColor),
	                    defaultColor
				};
			}
			
	        return new ColorStateList(states, colors);
		}
		
		/**
		 * Can be called before or after the per-state setters; explicitly set state colors are
		 * kept either way.
		 */
		public ColorSelectorBuilder setDefaultColor(@ColorInt int defaultColor)
		{
			this.defaultColor = defaultColor;
			if(!enabledColorSet) { this.enabledColor = defaultColor; }
			if(!pressedColorSet) { this.pressedColor = defaultColor; }
			if(!selectedColorSet) { this.selectedColor = defaultColor; }
			if(!focusedColorSet) { this.focusedColor = defaultColor; }
			return this;
		}
		public ColorSelectorBuilder setEnabledColor(@ColorInt int enabledColor)
		{
			this.enabledColor = enabledColor;
			enabledColorSet = true;
			return this;
		}
		public ColorSelectorBuilder setPressedColor(@ColorInt int pressedColor)
		{
			this.pressedColor = pressedColor;
			pressedColorSet = true;
			return this;
		}
		public ColorSelectorBuilder setFocusedColor(@ColorInt int focusedColor)
		{
			this.focusedColor = focusedColor;
			focusedColorSet = true;
			return this;
		}
		public ColorSelectorBuilder setSelectedColor(@ColorInt int selectedColor)
		{
			this.selectedColor = selectedColor;
			selectedColorSet = true;
			return this;
		}
	}
	/**
	 * Builds a StateListDrawable from caller-supplied drawables, with one entry per explicitly set
	 * state placed ahead of the catch-all default.
	 */
	public static final class SelectorBuilder {
		// "enabled" drawable is used for the disabled state (-state_enabled)
		private Drawable enabledDrawable;
		private Drawable focusedDrawable;
		private Drawable pressedDrawable;
		private Drawable selectedDrawable;
		private Drawable defaultDrawable;
		
		private boolean enabledDrawableSet;
		private boolean focusedDrawableSet;
		private boolean pressedDrawableSet;
		private boolean selectedDrawableSet;
		
		private SelectorBuilder()
		{
			this.enabledDrawableSet = false;
			this.focusedDrawableSet = false;
			this.pressedDrawableSet = false;
			this.selectedDrawableSet = false;
			
			// Until setDefaultDrawable is called, the catch-all entry is a ColorDrawable of color
			// 0, so a builder with no default set still adds a non-null drawable.
			this.defaultDrawable = new ColorDrawable(0);
		}

		/**
		 * Uses the same priority order as the other selectors. The same Drawable object ends up in
		 * several entries if the caller passes it to several setters.
		 */
		public StateListDrawable build() {
			StateListDrawable sl = new StateListDrawable();
			if(enabledDrawableSet)
			{
				sl.addState(new int[]{-android.R.attr.state_enabled}, enabledDrawable);
			}
			if(pressedDrawableSet)
			{
				sl.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
			}
			if(selectedDrawableSet)
			{
				sl.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
			}
			if(focusedDrawableSet)
			{
				sl.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
			}
			sl.addState(new int[]{}, defaultDrawable);
			
			return sl;
		}
		
		/**
		 * Each *Res variant loads the drawable through ContextCompat.getDrawable with the given
		 * context and then delegates to the matching Drawable setter, so flags and default copying
		 * behave the same.
		 */
		public SelectorBuilder setDefaultDrawableRes(Context context, @DrawableRes int defaultDrawable)
		{
			return this.setDefaultDrawable(ContextCompat.getDrawable(context,defaultDrawable));
		}
		public SelectorBuilder setDefaultDrawable(Drawable defaultDrawable)
		{
			this.defaultDrawable = defaultDrawable;
			if(!enabledDrawableSet) { this.enabledDrawable = defaultDrawable; }
			if(!focusedDrawableSet) { this.focusedDrawable = defaultDrawable; }
			if(!pressedDrawableSet) { this.pressedDrawable = defaultDrawable; }
			if(!selectedDrawableSet) { this.selectedDrawable = defaultDrawable; }
			return this;
		}
		public SelectorBuilder setEnabledDrawableRes(Context context, @DrawableRes int enabledDrawable)
		{
			return this.setEnabledDrawable(ContextCompat.getDrawable(context,enabledDrawable));
		}
		public SelectorBuilder setEnabledDrawable(Drawable enabledDrawable)
		{
			this.enabledDrawable = enabledDrawable;
			this.enabledDrawableSet = true;
			return this;
		}
		public SelectorBuilder setFocusedDrawableRes(Context context, @DrawableRes int focusedDrawable)
		{
			return this.setFocusedDrawable(ContextCompat.getDrawable(context,focusedDrawable));
		}
		public SelectorBuilder setFocusedDrawable(Drawable focusedDrawable)
		{
			this.focusedDrawable = focusedDrawable;
			this.focusedDrawableSet = true;
			return this;
		}
		public SelectorBuilder setPressedDrawableRes(Context context, @DrawableRes int pressedDrawable)
		{
			return this.setPressedDrawable(ContextCompat.getDrawable(context,pressedDrawable));
		}
		public SelectorBuilder setPressedDrawable(Drawable pressedDrawable)
		{
			this.pressedDrawable = pressedDrawable;
			this.pressedDrawableSet = true;
			return this;
		}
		public SelectorBuilder setSelectedDrawableRes(Context context, @DrawableRes int selectedDrawable)
		{
			return this.setSelectedDrawable(ContextCompat.getDrawable(context,selectedDrawable));
		}
		public SelectorBuilder setSelectedDrawable(Drawable selectedDrawable)
		{
			this.selectedDrawable = selectedDrawable;
			this.selectedDrawableSet = true;
			return this;
		}
	}
}
