/*
 * A single-line announcement banner with scrolling text. Every constructor inflates the same
 * layout into this view and wires the text, icon and close button. Callers fill the text through
 * setAnnounceWithUrl or setAnnounce and register two optional callbacks. Taps on the close icon
 * and on the banner container go to those callbacks, the latter together with the last stored URL.
 */
package com.obbevo.libchat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbevo.libchat.R;

public class AnnouceView extends RelativeLayout {
    private ImageView announceIcon;
    private TextView announceText;
    private ImageView closeButton;
    private CloseListener closeListener;
    private AnnounceClickListener announceClickListener;
    /**
     * Stays null until setAnnounceWithUrl runs, and setAnnounce never changes it, so an earlier
     * URL stays in place after a later setAnnounce.
     */
    private String announceUrl;

    public AnnouceView(Context context) {
        super(context);
        this.initView();
    }

    public AnnouceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public AnnouceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    private void initView() {
        View root = inflate(this.getContext(), R.layout.chat_layout_view_annouce, this);
        this.announceText = root.findViewById(R.id.announceTv);
        // A marquee only scrolls when the text is single-line and selected, which is why these
        // calls come together; a repeat limit of -1 makes it scroll without end.
        this.announceText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.announceText.setSingleLine(true);
        this.announceText.setSelected(true);
        this.announceText.setFocusable(true);
        this.announceText.setFocusableInTouchMode(true);
        this.announceText.setMarqueeRepeatLimit(-1);
        this.announceIcon = root.findViewById(R.id.iv_announce);
        this.closeButton = root.findViewById(R.id.iv_announce_close);
        this.closeButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // A tap before setCloseListener has been called is ignored.
                if (AnnouceView.this.closeListener != null) {
                    // the inflated root view is handed over, not the clicked button
                    AnnouceView.this.closeListener.onClose(root);
                }

            }
        });
        // The click handler sits on the ll_annouce container inside the inflated layout, not on
        // this view, so the clickable flags set later do not switch it off.
        root.findViewById(R.id.ll_annouce).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (AnnouceView.this.announceClickListener != null) {
                    AnnouceView.this.announceClickListener.onAnnounceClick(v, AnnouceView.this.announceUrl);
                }

            }
        });
    }

    public void setAnnounceWithUrl(String content, String url) {
        this.announceUrl = url;
        // Null content becomes empty text, so an announcement can be cleared by passing null.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }

        this.announceText.setText(content);
        // A null or empty URL makes the banner non-clickable and hides the close button; any other
        // URL makes it focusable and clickable and shows the button.
        if (TextUtils.isEmpty(url)) {
            this.setClickable(false);
            this.closeButton.setVisibility(GONE);
        } else {
            this.setFocusable(true);
            this.setClickable(true);
            this.closeButton.setVisibility(VISIBLE);
        }

    }

    public void setAnnounce(String content) {
        if (TextUtils.isEmpty(content)) {
            content = "";
        }

        this.announceText.setText(content);
        // The close button is always shown here, whatever an earlier setAnnounceWithUrl call hid.
        this.closeButton.setVisibility(VISIBLE);
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setOnAnnounceClickListener(AnnounceClickListener listener) {
        this.announceClickListener = listener;
    }

    public interface AnnounceClickListener {
        void onAnnounceClick(View view, String url);
    }

    public interface CloseListener {
        void onClose(View view);
    }
}
