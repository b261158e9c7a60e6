/*
 * Builds a small popup, 100 by 143 dp, that holds one picture, takes focus and closes on touches
 * outside it. setImage loads the picture from a URI string with a centre crop. showAt anchors the
 * popup at the bottom right of the window, offset upward by the given y. Taps on the popup itself
 * reach onClick, which ignores them.
 */
package app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.obbevo.libchat.R;

public class PicturePopup extends PopupWindow implements View.OnClickListener {
    public static final int POPUP_CODE = 0x8901;

    private Activity activity;
    private View popupView;
    private ImageView imageView;
    private String imageUri;

    @SuppressLint("InflateParams")
    public PicturePopup(Activity activity) {
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.recent_picture_popup, null);
        popupView.setOnClickListener(this);
        imageView = (ImageView) popupView.findViewById(R.id.iv_picture);

        setContentView(popupView);
        setWidth(dpToPx(100));
        setHeight(dpToPx(143));
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimationMainTitleMore);
    }

    private int dpToPx(int dps) {
        float scale = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 143 dp is
        // 393.25, plus 0.5 gives 393.75, truncated to 393.
        return (int)((float)dps * scale + 0.5f);
    }

    @Override
    public void onClick(View view) {
    }

    public void setImage(String imageUri) {
        this.imageUri = imageUri;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageURI(Uri.parse(imageUri));
    }

    public void showAt(int y) {
        // With bottom-right gravity, offsets count inward from the right and bottom edges: 8 dp
        // from the right and y plus 4 dp up from the bottom.
        showAtLocation(popupView, Gravity.BOTTOM | Gravity.RIGHT
                , dpToPx(8)
                , y + dpToPx(4));
    }
}
