/*
 * Collects like requests and reports them on a fixed two-second timer. init clears the queue,
 * starts a one-thread scheduler and registers a lifecycle observer that stops everything once the
 * lifecycle is DESTROYED. addChild queues requests only while the timer runs. On each tick with a
 * non-empty queue, updateStarCount passes sendStarList to h1.s0, which sends one call with the
 * first request's live id and the queue size, using the host or viewer endpoint by isHost. Only a
 * successful call removes the sent entries from the queue, and the returned like total is posted
 * on the event bus.
 */
package app.live.stream;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.biz2.model.stream.LikeLiveData;
import com.obbevo.chatlive.biz2.model.stream.LikeLiveReq;

import app.live.stream2.LiveChatRoomApi;
import com.obbevo.chatlive.net2.RequestListener;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Collects like requests and reports them in batches every two seconds.
 */
public final class StarManager {
    /**
     * True from startReceive until stopReceive; it gates addChild and stops startReceive from
     * creating a second scheduler.
     */
    private boolean isHanding;
    @Nullable
    private ScheduledExecutorService timerService;
    @Nullable
    private ScheduledFuture<?> timerFuture;
    @Nullable
    private Runnable timeTask;
    private boolean isHost;
    private volatile boolean isSending;

    /**
     * Each entry counts as one like; the timer tick synchronizes on this list, while addChild
     * holds the manager's own lock.
     */
    @NotNull
    private final LinkedList<LikeLiveReq> starList = new LinkedList<>();

    // Entry point for calls that omit isHost, which then defaults to false.
    public static void init$default( StarManager starManager,  Lifecycle lifecycle, boolean isHost, int mask, Object unused) {
        // Bit 2 of mask marks isHost as omitted: mask 2 turns any passed value into false, and
        // mask 0 keeps it.
        if ((mask & 2) != 0) {
            isHost = false;
        }

        starManager.init(lifecycle, isHost);
    }

    private static void onLifecycleChanged( final Lifecycle payloadLiveDataLifecycle, StarManager starManager, LifecycleOwner owner, @NotNull Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(payloadLiveDataLifecycle, "$lifecycle");
        Intrinsics.checkNotNullParameter(owner, "$noName_0");
        Intrinsics.checkNotNullParameter(event, "$noName_1");
        // Tests the lifecycle's current state rather than the event, so any callback that arrives
        // once the state is DESTROYED stops the timer.
        if (payloadLiveDataLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            starManager.stopReceive();
        }

    }

    private void startReceive() {
        if (!this.isHanding) {
            this.isHanding = true;
            this.timeTask = () -> onTimerTick(this);

            this.timerService = Executors.newScheduledThreadPool(1);
            ScheduledExecutorService service = this.timerService;
            // The first run is 2000 ms after start and then every 2000 ms; a fixed-rate task never
            // overlaps itself, so ticks stay serial.
            ScheduledFuture<?> f = service != null ? service.scheduleAtFixedRate(timeTask, 2000L, 2000L, TimeUnit.MILLISECONDS) : null;
            timerFuture = f;
        }
    }

    private static void onTimerTick( StarManager starManager) {
        Intrinsics.checkNotNullParameter(starManager, "this$0");
        synchronized (starManager.starList){
            // An empty queue skips the send, so idle periods make no calls.
            if (!starManager.starList.isEmpty()){
                starManager.updateStarCount();
            }
        }


    }

    private void stopReceive() {
        this.isHanding = false;

        ScheduledFuture<?> future = this.timerFuture;
        if (future != null) {
            // Passing true interrupts a tick that is already running.
            future.cancel(true);
        }

        if (this.timerService != null) {
            this.timerService.shutdown();
        }
        // Clearing these with isHanding false lets a later init build a new scheduler, because
        // startReceive checks only isHanding.
        this.timerService = null;
        this.timerFuture = null;
        this.timeTask = null;
        if (!this.starList.isEmpty()) {
            this.updateStarCount();
        }

    }

    private void updateStarCount() {
        ThreadUtils.runOnUiThread((Runnable)(new Runnable(){
            public final void run() {
                sendStarList(StarManager.this);
            }
        }));
    }

    private static final void sendStarList(StarManager starManager) {
        Intrinsics.checkNotNullParameter(starManager, "this$0");
        if (starManager.starList.isEmpty() || starManager.isSending) {
            return;
        }
        starManager.isSending = true;
        final int count = starManager.starList.size();
        if (starManager.isHost) {
            // One call covers the whole queue: five queued likes send the first entry's live id
            // with a count of 5, so the entries are taken to share one live.
            LiveChatRoomApi.Companion.likeLiveAsHost(starManager.starList.get(0).getLiveId(), count, null, new RequestListener<LikeLiveData>() {
                @Override
                public void onSuccess(@Nullable String originalResult, @Nullable LikeLiveData responseBean) {
                    // Sent entries leave the queue only here; after an error they stay, and the
                    // next tick sends them again together with new ones, so the count grows.
                    for (int i = 0; i < count; i++) {
                        starManager.starList.poll();
                    }
                    starManager.isSending = false;
                    // A null response or null data skips the event post.
                    if ((responseBean == null?null:responseBean.getData()) != null) {
                        EventBusHolder.INSTANCE.getLikeTotalEvent().post(responseBean.getData().getLikeTotal());
                    }

                }

                @Override
                public void onFailure(@Nullable String originalResult, @Nullable String params, @Nullable String responseString) {
                    starManager.isSending = false;
                }
            });
        } else {
               // Viewer path, with the same payload and success handling as the host path.
               LiveChatRoomApi.Companion.likeLive(starManager.starList.get(0).getLiveId(), count, null, new RequestListener<LikeLiveData>() {
                   @Override
                   public void onSuccess(@Nullable String originalResult, @Nullable LikeLiveData responseBean) {
                       for (int i = 0; i < count; i++) {
                           starManager.starList.poll();
                       }
                       starManager.isSending = false;
                       if ((responseBean == null?null:responseBean.getData()) != null) {
                           EventBusHolder.INSTANCE.getLikeTotalEvent().post(responseBean.getData().getLikeTotal());
                       }

                   }

                   @Override
                   public void onFailure(@Nullable String originalResult, @Nullable String params, @Nullable String responseString) {
                       starManager.isSending = false;
                   }
               });
        }

    }

    /**
     * Requests that arrive before init or after the lifecycle is destroyed are dropped, and so are
     * null requests.
     */
    public synchronized void addChild(@Nullable LikeLiveReq vo) {
        if (this.isHanding) {
            if (vo != null) {
               this.starList.offer(vo);
            }
        }

    }

    /**
     * Clearing first drops leftovers from an earlier session; isHost is set after the timer
     * starts, which is before the first tick, 2 s later.
     */
    public void init(@NotNull final Lifecycle lifecycle, boolean isHost) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.starList.clear();
        this.startReceive();
        LifecycleEventObserver observer = (owner,  event) -> onLifecycleChanged(lifecycle,  this,   owner,   event);
        // Removing first keeps this observer from being added twice.
        lifecycle.removeObserver(observer);
        lifecycle.addObserver(observer);
        this.isHost = isHost;
    }


}
