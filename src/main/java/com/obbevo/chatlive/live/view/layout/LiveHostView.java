/*
 * Shows the live room host's header (avatar, nickname, follow button and fans club button) and
 * keeps it in step with two view models. Construction first fetches the view models, then inflates
 * the layout and binds the child views. It then subscribes to the room bean, extra room data,
 * follow results, fans club events and a bus key, all tied to the context's lifecycle. The
 * observers change the buttons only through updateFollowStatus and updateClubStatus. Clicks go
 * back out as follow requests, login prompts or a profile event.
 */
package com.obbevo.chatlive.live.view.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel;
import com.obbevo.chatlive.biz2.model.live.LiveRoomBean;
import com.obbevo.chatlive.biz2.model.live.LiveRoomExtraBean;
import com.obbevo.chatlive.biz2.model.stream.AnchorInfo;
import com.obbevo.chatlive.biz2.model.stream.ProfileUserData;
import com.obbevo.chatlive.biz2.model.stream.im.RoomNumber;
import com.obbevo.chatlive.biz2.model.stream.im.RoomUserInfo;
import com.obbevo.chatlive.live.viewmodel.LiveControllerViewModel;
import com.obbevo.chatlive.stream.R;
import com.obbevo.lorrerix.widget.CustomAvatarView;
import com.jeremyliao.liveeventbus.core.Observable;

import app.event.SingleLiveEvent2;
import app.live.stream.ViewModelHelper;
import app.databus.event.EventBus;
import app.image.ImageLoader;
import app.core.live.event.LiveEvents;
import app.databus.UserSession;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Because the context is cast to LifecycleOwner during construction, this view can only be created
 * from a context that is also a LifecycleOwner.
 */
public final class LiveHostView extends RelativeLayout implements View.OnClickListener {
    @Nullable
    private CustomAvatarView avatarView;
    @Nullable
    private LiveControllerViewModel controllerViewModel;
    /**
     * Latest room bean pushed by the controller view model; it stays null until the first
     * emission, and a fans club click before then does nothing.
     */
    @Nullable
    private LiveRoomBean roomBean;
    @Nullable
    private IMLiveViewModel imViewModel;
    @Nullable
    private ImageView followImg;
    @Nullable
    private ImageView fansClubImg;
    @Nullable
    private TextView nameView;
    // room number updates are ignored
    @NotNull
    private Observer<?> observer = (Observer<RoomNumber>) number -> {
    };
    
    /**
     * The other constructors delegate here, so every construction path runs init exactly once.
     */
    @kotlin.jvm.JvmOverloads()
    public LiveHostView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    /**
     * Order matters: initData needs both view models, findViewById in initView needs the inflated
     * children, and observers registered last may fire at once and must find the views already
     * bound.
     */
    private final void init(android.content.Context context) {
        initViewModel(context);
        RelativeLayout.inflate(getContext(), R.layout.qf_stream_live_view_hostinfo, this);
        initView(context);
        initData(context);
    }
    
    public final void initViewModel(@org.jetbrains.annotations.Nullable()
    android.content.Context context) {
        // The context argument is not used; both models come from ViewModelHelper.
        controllerViewModel = ViewModelHelper.getViewModel(LiveControllerViewModel.class);
        imViewModel = ViewModelHelper.getViewModel(IMLiveViewModel.class);
    }
    
    private final void initData(android.content.Context context) {
        // LiveData removes these observers when the owner is destroyed, so none are removed by
        // hand.
        LifecycleOwner owner = (LifecycleOwner) context;
        // The nickname chain is null-checked link by link, so a missing data or anchor sets the
        // name text to null rather than skipping it. The same bean then drives the avatar image
        // and the follow state.
        this.controllerViewModel.getRoomInfo().observe(owner, (Observer<LiveRoomBean>) bean -> {
            roomBean = bean;
            if (nameView != null) {
                String nickname = null;
                if (bean != null) {
                    LiveRoomBean.DataBean data = bean.getData();
                    if (data != null) {
                        AnchorInfo anchor = data.getAnchor();
                        if (anchor != null) {
                            nickname = anchor.getNickname();
                        }
                    }
                }
                nameView.setText(nickname);
            }
            LiveRoomBean.DataBean roomData = bean != null ? bean.getData() : null;
            AnchorInfo roomAnchor = roomData != null ? roomData.getAnchor() : null;
            String avatar = roomAnchor != null ? roomAnchor.getAvatar() : null;
            if (avatarView != null) {
                CustomAvatarView.loadAvatar(avatarView, avatar, R.drawable.shape_placeholder_image, false, 6, null);
            }
            // A true follow status hides the follow button; false shows it, clickable.
            if (roomData != null) {
                updateFollowStatus(roomData.getFollowstatus());
            }
        });
        LiveControllerViewModel controller = this.controllerViewModel;
        if (controller != null) {
            LiveData<LiveRoomExtraBean> roomExtraData = controller.roomExtra;
            if (roomExtraData != null) {
                // A null bean is ignored and the button keeps its last state. Otherwise a club
                // whose name is, for example, "abc" selects the pressed icon, while missing data, a
                // missing club or an empty name selects the plain icon.
                roomExtraData.observe(owner, (Observer<LiveRoomExtraBean>) bean -> {
                    if (bean != null) {
                        if (bean.getData() != null && bean.getData().getFans_club() != null
                                && !TextUtils.isEmpty(bean.getData().getFans_club().getName())) {
                            updateClubStatus(true);
                        } else {
                            updateClubStatus(false);
                        }
                    }
                });
            }
        }
        // A true result first plays the follow animation into followImg and hides the button only
        // from the loader's completion callback. A false result restores the clickable follow
        // icon, which undoes the setClickable(false) done in onClick.
        this.imViewModel.getFollowResult().observe(owner, followed -> {
            if (followed == null) {
                return;
            }
            if (Boolean.TRUE.equals(followed)) {
                int followAnimation = R.drawable.qf_stream_follow_animal;
                ImageLoader.loadGif(context, followAnimation, followAnimation, followImg, 1,
                        finished -> updateFollowStatus(true));
            } else {
                updateFollowStatus(followed);
            }
        });
        IMLiveViewModel viewModel = this.imViewModel;
        if (viewModel != null) {
            SingleLiveEvent2 fansClubEvent = viewModel.getFansClubEvent();
            if (fansClubEvent != null) {
                // The event carries a club name: a non-empty one marks the club as joined and runs
                // the same follow animation-then-hide sequence, while an empty one resets the club
                // icon.
                fansClubEvent.observeEvent(owner, (Observer<String>) clubName -> {
                    if (!TextUtils.isEmpty(clubName)) {
                        updateClubStatus(true);
                        int followAnimation = R.drawable.qf_stream_follow_animal;
                        ImageLoader.loadGif(context, followAnimation, followAnimation, followImg, 1,
                                finished -> updateFollowStatus(true));
                    } else {
                        updateClubStatus(false);
                    }
                });
            }
        }
        // Any value posted on this key hides the follow button; the payload is not read.
        EventBus.getInstance().with("follow_gone").observe(owner, value -> updateFollowStatus(true));
    }
    
    private final void initView(android.content.Context context) {
        // Each lookup yields null if the layout lacks that id, which is why every later use of
        // these fields is guarded.
        avatarView = (CustomAvatarView) findViewById(R.id.iv_room_master_headimg);
        LinearLayout nameLayout = (LinearLayout) findViewById(R.id.hostInfoInfoNameLayout);
        if (nameLayout != null) {
            // tapping the name acts like tapping the avatar
            nameLayout.setOnClickListener(view -> {
                if (avatarView != null) {
                    avatarView.callOnClick();
                }
            });
        }
        nameView = (TextView) findViewById(R.id.tv_master_room_username);
        followImg = (ImageView) findViewById(R.id.hostInfoFollowImg);
        fansClubImg = (ImageView) findViewById(R.id.hostInfoFansClubImg);
        if (nameView != null) {
            // TextView marquee scrolling only runs while the view is selected.
            nameView.setSelected(true);
        }
        if (avatarView != null) {
            avatarView.setOnClickListener(this);
        }
        if (followImg != null) {
            followImg.setOnClickListener(this);
        }
        if (fansClubImg != null) {
            fansClubImg.setOnClickListener(this);
        }
    }
    
    @java.lang.Override()
    public void onClick(@org.jetbrains.annotations.NotNull()
    android.view.View v) {
        if (v.getId() == R.id.iv_room_master_headimg) {
            RoomUserInfo userInfo = this.imViewModel.getRoomUserInfo().getValue();
            RoomUserInfo.DataBean.RoleBean role = userInfo != null ? userInfo.data.role : null;
        } else if (v.getId() == R.id.hostInfoFollowImg) {
            // A logged-out user only gets a login prompt through the bus, and no follow request is
            // sent.
            if (UserSession.getInstance().needLogin()) {
                EventBus.getInstance().with("show_login_dilog").setValue(Boolean.TRUE);
                return;
            }
            this.imViewModel.follow();
            // Blocks repeated taps while the follow request is in flight. The result observer
            // re-enables the button on false and keeps it disabled on true.
            this.followImg.setClickable(false);
        } else if (v.getId() == R.id.hostInfoFansClubImg) {
            if (UserSession.getInstance().needLogin()) {
                EventBus.getInstance().with("show_login_dilog").setValue(Boolean.TRUE);
                return;
            }
            if (this.roomBean == null) {
                return;
            }
            // The fields start from defaults, so the event always carries non-null strings. For
            // example, an anchor with id 42 and a null avatar posts ProfileUserData(42, nickname,
            // "").
            Observable<ProfileUserData> observable = LiveEvents.INSTANCE.profileUserEvent();
            long anchorId = 0L;
            String nickname = "";
            String avatar = "";
            LiveRoomBean bean = this.roomBean;
            if (bean != null) {
                LiveRoomBean.DataBean data = bean.getData();
                if (data != null) {
                    AnchorInfo anchor = data.getAnchor();
                    if (anchor != null) {
                        anchorId = anchor.getAnchor_id();
                        if (anchor.getNickname() != null) {
                            nickname = anchor.getNickname();
                        }
                        if (anchor.getAvatar() != null) {
                            avatar = anchor.getAvatar();
                        }
                    }
                }
            }
            observable.post(new ProfileUserData(anchorId, nickname, avatar));
        }
    }
    
    /**
     * Both branches leave the button visible; only the icon tells joined (pressed) from not
     * joined.
     */
    private final void updateClubStatus(boolean status) {
        if (!status) {
            if (fansClubImg != null) {
                fansClubImg.setImageResource(R.drawable.qf_stream_icon_fans_club);
            }
            if (fansClubImg != null) {
                fansClubImg.setVisibility(View.VISIBLE);
            }
        } else if (status) {
            if (fansClubImg != null) {
                fansClubImg.setImageResource(R.drawable.qf_stream_icon_fans_club_pressed);
            }
            if (fansClubImg != null) {
                fansClubImg.setVisibility(View.VISIBLE);
            }
        }
    }
    
    /**
     * This is called from several observers, and the latest call wins. False shows the plain,
     * clickable icon, while true swaps to the pressed icon but also hides the button and makes it
     * unclickable.
     */
    private final void updateFollowStatus(boolean status) {
        if (!status) {
            if (followImg != null) {
                followImg.setImageResource(R.drawable.qf_stream_icon_follow);
            }
            if (followImg != null) {
                followImg.setVisibility(View.VISIBLE);
            }
            if (followImg != null) {
                followImg.setClickable(true);
            }
        } else if (status) {
            if (followImg != null) {
                followImg.setImageResource(R.drawable.qf_stream_icon_follow_pressed);
            }
            if (followImg != null) {
                followImg.setVisibility(View.GONE);
            }
            if (followImg != null) {
                followImg.setClickable(false);
            }
        }
    }
    
    @org.jetbrains.annotations.Nullable()
    public final LiveControllerViewModel getMControllerViewModel() {
        return controllerViewModel;
    }
    
    /**
     * Replacing the model here does not move the observers registered in initData; they stay on
     * the instance captured during construction.
     */
    public final void setMControllerViewModel(@org.jetbrains.annotations.Nullable()
    LiveControllerViewModel controllerViewModel) {
        this.controllerViewModel = controllerViewModel;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Observer<?> getObserver() {
        return observer;
    }
    
    public final void setObserver(@org.jetbrains.annotations.NotNull()
    Observer<?> observer) {
        this.observer = observer;
    }
    
    @kotlin.jvm.JvmOverloads()
    public LiveHostView(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        // The shorter constructors pass null attributes and a zero defStyleAttr, so no default
        // style attribute is applied.
        this(context, null, 0);
    }
    
    @kotlin.jvm.JvmOverloads()
    public LiveHostView(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
