package mine.ui.transform;

import kotlin.Metadata;

@Metadata(
   d1 = {"\u0000\n\n\u0000\n\u0002\u0010\u0007\n\u0002\b\u0002\"\u000e\u0010\u0000\u001a\u00020\u0001X\u0082T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0082T¢\u0006\u0002\n\u0000¨\u0006\u0003"},
   d2 = {"MIN_ALPHA", "", "MIN_SCALE", "qfcenter_release"},
   k = 2,
   mv = {1, 6, 0},
   xi = 48
)
public final class PageTransformConstants {
   private static final float MIN_ALPHA = 0.85F;
   private static final float MIN_SCALE = 0.5F;
}
