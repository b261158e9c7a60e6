package com.obbevo.chatlive.live.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.obbevo.chatlive.base.view.activity.BaseLiveStreamActivity
import com.obbevo.chatlive.base.view.viewmodel.LiveTypeViewModel
import com.obbevo.chatlive.biz2.model.main.LiveItemEntity
import com.obbevo.chatlive.live.view.floatwindow.FloatWindowsService
import com.obbevo.chatlive.live.view.fragment.LiveRoomFragment
import com.obbevo.chatlive.live.view.fragment.LiveRoomGameFragment
import com.obbevo.chatlive.live.view.layout.VerticalViewPager
import com.obbevo.chatlive.live.viewmodel.LiveRoom2VM
import com.obbevo.chatlive.mc.viewmodel.SytaToViewModel
import com.obbevo.chatlive.stream.R
import com.obbevo.chatlive.util.GsonUtils
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import app.databus.UserSession
import app.billing.state.BillingState
import app.centerservice.CenterServiceUtil
import app.drawable.KeyboardUtils2
import app.drawable.ToastUtils2
import app.live.stream.EventBusHolder
import app.router.Navigator
import com.obbevo.chatlive.biz2.model.stream.LiveMarqueeEntity
import app.gift.config.LiveDialogEvent
import app.logging.file.LogUtils
import app.live.stream2.LiveChatRoomApi
import app.mainservice.RouteKeys
import app.lorrerix.AdjustCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.reflect.TypeToken
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Routed activity that pages vertically through a list of live rooms, attaching one live fragment
 * to whichever page comes to rest.
 */
@Route(path = "/obbevo_stream/live_room_activity")
class LiveRoomActivity : BaseLiveStreamActivity() {
    /**
     * Read from the launch intent in initData; nothing else in this class reads it.
     */
    var fromSource: String? = null

    private var vm: LiveRoom2VM? = null
    /**
     * Index last reported by onPageScrolled; the transformer compares it with page ids and
     * liveCurrentItem to decide when to swap the live fragment.
     */
    private  var pageScrolledItem : Int = 0 //当前页
    /**
     * Id used to look up the attached live fragment; 0 means none, so the transformer only tears
     * down and exits a room when it is positive.
     */
    private  var fragmentId : Int = 0
    /**
     * Set by the first onPageSelected and never reset, so only fragments built after a page
     * selection receive true.
     */
    private  var isPageScrolled : Boolean = false

    private var sytaToViewModel : SytaToViewModel? = null  //mc
    private var liveTypeViewModel : LiveTypeViewModel? = null
    /**
     * Set by live-type classify 2 or by any game scroll event; once true, the edge-reached toast
     * is no longer shown.
     */
    private  var isGameModel : Boolean = false
    private val TAG = "LiveRoomActivity"

    /**
     * Taken from the intent extra "recover_is" and passed unchanged to every fragment the pager
     * creates.
     */
    private var recoverIs : Boolean? = false
    /**
     * Sends an intent typed "remove" to FloatWindowsService; onCreate calls this before
     * super.onCreate when the session reports a floating window as running.
     */
    private fun removeFloatingWindow() {
        val floatingWindow = Intent()
        floatingWindow.setClassName(this, FloatWindowsService::class.java.name)
        floatingWindow.type = "remove"
        startService(floatingWindow)
    }
    /**
     * Pager data: entry index equals page position, and each page view uses that position as its
     * id.
     */
    private val list = ArrayList<LiveItemEntity>()
    /**
     * Launch mode from the intent: 1 builds pages at once from passed data, 2 waits for a list
     * load before building.
     */
    private var type = 1

    @SuppressLint("CheckResult")
    private fun updateCoverLayout(url:String,coverLayout:ImageView){
        Glide.with(this)
            .asDrawable()
            .load(url)
            .placeholder(R.drawable.qf_stream_bg_live_down)
            .error(R.drawable.qf_stream_bg_live_down)
            .apply(
                RequestOptions()
                    .transform(BlurTransformation(25,1))
            )
            .into(object : CustomTarget<Drawable>() {
                // Nothing to release, because the drawable is only held as a background.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    coverLayout.apply {
                        // Only a successful load makes the cover clickable; the failure path
                        // leaves the flag unchanged.
                        isClickable = true
                        background = resource
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    coverLayout.apply {
                        background = errorDrawable
                    }
                }
            })
    }
    /**
     * Appends the current room as a page with the resolved stream type; a missing or non-numeric
     * id or anchor id becomes 0.
     */
    private fun addLiveType(liveType:Int){
        val id = getStreamID()?.toLongOrNull() ?: 0L
        val anchorId = getAnchorId()?.toLongOrNull() ?: 0L
        list.add(LiveItemEntity(id = id, anchorId = anchorId, streamType = liveType))
        vm?.refreshLiveList(lifecycleScope,1)  //刷新list 用
    }
    /**
     * Page that currently holds the live container; -1 until the first room is attached, so the
     * first page that settles always differs from it.
     */
    private var liveCurrentItem : Int = -1
    @SuppressLint("InflateParams")
    private  fun completeVP(){
        // One shared container inflated once; it is removed when its page slides away and re-added
        // to the page that settles, and its view id hosts the live fragment.
        val view = LayoutInflater.from(this).inflate(R.layout.live_pager_view_room_item,null)
        // False until the last page is first scrolled on; only later scroll callbacks on the last
        // page show the no-more toast.
        var pageCompleted = false
        // Cancelled and relaunched before each no-more toast, so at most one toast coroutine is
        // alive at a time.
        var scrollJob: Job? = null
        var transformJob: Job? = null
        findViewById<VerticalViewPager>(R.id.vpPager)?.apply {
            adapter = object : PagerAdapter() {
                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    // Page views carry their position as id, so searching the container by
                    // position finds the page to drop.
                    container.removeView(container.findViewById(position))
                }

                override fun getCount(): Int {
                    return list.size
                }
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val content : View =  LayoutInflater.from(container.context). inflate(
                        R.layout.view_room_item, null
                    )
                    // 添加ViewPager视图
                    content.id = position
                    // A null pic skips the load entirely, so that page shows no placeholder
                    // either.
                    list[position].pic?.let {
                        updateCoverLayout(it,content.findViewById(R.id.liveroomCoverImg))
                    }
                    container.addView(content)
                    return content
                }

                override fun isViewFromObject(view: View, `object`: Any): Boolean {
                    // instantiateItem returns the view itself, so each view is its own key.
                    return view == `object`
                }

            }
            //添加按用户可见Tab改变的监听器
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(p0: Int) {
                    super.onPageSelected(p0)
                    isPageScrolled = true
                }
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                    pageScrolledItem   = p0
                    // onPageScrolled fires repeatedly while dragging; with 3 items on index 2 the
                    // first call only sets pageCompleted and later calls show the toast.
                    if (pageScrolledItem + 1 == list.size){
                        if (pageCompleted) {
                            scrollJob?.cancel()
                            scrollJob = null
                            scrollJob = lifecycleScope.launch(Dispatchers.Main) {
                                ToastUtils2.show(R.string.main_list_no_more)
                            }
                        }
                        pageCompleted = true
                    }
                }
            } )
            // Pages beyond one page away are hidden; within [-1, 1] translationX cancels the
            // default sideways move and translationY shifts by position times height, e.g.
            // position 0.5 on a 1920-pixel page gives 960.
            setPageTransformer(false) { page, position ->
                when {
                    position < -1 -> page.alpha = 0f
                    position <= 1 -> {
                        page.alpha = 1f
                        page.translationX = page.width * -position
                        val yPosition = position * page.height
                        page.translationY = yPosition
                    }
                    else -> page.alpha = 0f
                }
                val item = page as ViewGroup
                val parntV = view?.parent
                // Once the resting page already owns the live container, the remaining per-frame
                // checks are skipped.
                if (pageScrolledItem == liveCurrentItem) return@setPageTransformer
                //页面划走时移除直播容器
                if (position < 0 && item.id != pageScrolledItem && parntV  is ViewGroup) {
                    parntV.removeView(view)
                }
                //页面停稳后加载当前直播间
                if (position == 0f) {
                    if (item.id == pageScrolledItem && pageScrolledItem != liveCurrentItem){
                        // Tears down the previous room first: removes its fragment, clears
                        // fragmentId and exits the chat room of the entry at liveCurrentItem,
                        // which still points at the old page here.
                        if (fragmentId > 0){
                            val fragm = supportFragmentManager.findFragmentById(fragmentId)
                            fragm?.apply {
                                supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                            }
                            fragmentId = 0
                            exitLiveFragment( list[liveCurrentItem].id)
                        }
                        // Runs 200 ms later on the main thread for the page settled now; a
                        // newer settle cancels a run that has not started yet.
                        val settledItem = item.id
                        transformJob?.cancel()
                        transformJob = this@LiveRoomActivity.lifecycleScope.launch(Dispatchers.Main) {
                            delay(200)
                            Log.d("jobLiveRoom", ">>>lifecycleScope launch>>>>${pageScrolledItem}")
                            val parentV = view?.parent
                            if (parentV  is ViewGroup) {
                                parentV.removeView(view)
                            }
                            val itemData = list[settledItem]
                           // streamType 2 builds the game fragment and any other value the
                           // standard one; both get anchor id and stream id as strings plus
                           // recoverIs, isPageScrolled and the type.
                           val fm  = if (itemData.streamType == 2){
                               LiveRoomGameFragment.newInstance(itemData.anchorId.toString(),itemData.id.toString(),recoverIs,
                                   isPageScrolled,itemData.streamType)
                            }else{
                                LiveRoomFragment.newInstance(itemData.anchorId.toString(),itemData.id.toString(),recoverIs,
                                    isPageScrolled,itemData.streamType)
                            }
                            // Adds the fragment into the shared container by its id, attaches the
                            // container to the page, then records the page and fragment id so the
                            // next settle knows what to tear down.
                            if (view != null) {
                                fm.apply {
                                    supportFragmentManager
                                            .beginTransaction()
                                            .add(view.id,this)
                                            .show(this)
                                            .commitAllowingStateLoss()
                                }
                                item.addView(view)
                                liveCurrentItem = settledItem
                                fragmentId = fm.id
                            }
                            // Swiping is enabled again after every room load.
                            this@LiveRoomActivity.findViewById<VerticalViewPager>(R.id.vpPager).setCanSwipe(true)
                        }
                    }
                }
            }

            // The helper is registered only if game mode is off when the pager is built; the inner
            // check covers game mode being switched on later.
            if (!isGameModel){
                setHelper(object : VerticalViewPager.Helper {
                    override fun onEdgeReached() {
                        if (!isGameModel){
                            scrollJob?.cancel()
                            scrollJob = null
                            scrollJob = lifecycleScope.launch(Dispatchers.Main) {
                                ToastUtils2.show(R.string.main_list_no_more)
                            }
                        }
                    }
                })
            }
            //移动到第0的位置
            currentItem = 0
        }
    }
    //退出
    private fun exitLiveFragment(id: Long){
        // Leaves the chat room for the given stream id, passing 0L as the second argument and a
        // new ExitLiveCallback.
        LiveChatRoomApi.exitLiveRoom(id, 0L, ExitLiveCallback())
    }
    private fun guideLine(){
        // A stored value of 0 (the default) shows the guide; tapping it stores 1 and hides it, so
        // later visits keep it hidden.
        if  (SPUtils.getInstance().getInt("live_room_vertical_guide",0)==0){
            findViewById<FrameLayout>(R.id.flGuide)?.apply {
                visibility = View.VISIBLE
            }
            findViewById<FrameLayout>(R.id.flGuide)?.setOnClickListener {
                SPUtils.getInstance().put("live_room_vertical_guide",1)
                findViewById<FrameLayout>(R.id.flGuide)?.apply {
                    visibility = View.GONE
                }
            }
        }else{
            findViewById<FrameLayout>(R.id.flGuide)?.apply {
                visibility = View.GONE
            }
        }
    }
    /**
     * Stream and anchor ids are stored through updateStreamId and updateAnchorId before the list
     * is built, because list ordering and filtering compare against getStreamID.
     */
    private fun initData() {
        fromSource = intent.getStringExtra(RouteKeys.fromSourceKey())
        recoverIs = intent.getBooleanExtra("recover_is",false)
        type = intent?.getIntExtra("type", 1) ?: 1
        streamID = intent.getStringExtra(RouteKeys.streamIdKey())
        anchorId = intent.getStringExtra(RouteKeys.anchorIdKey())
        streamID?.let {
            updateStreamId(it)
        }
        anchorId?.let {
            updateAnchorId(it)
        }
        //上个页面进来的
        if (type == 1){
            val liveDataStr : String? = intent?.getStringExtra("liveData")
            // A null or empty extra skips parsing and builds a single page from the intent ids.
            if (liveDataStr !=null && liveDataStr.isNotEmpty()) {
                try {
                    val listType = object : TypeToken<ArrayList<LiveItemEntity>>() {}.getType()
                    // The JSON is parsed as a list of LiveItemEntity; any exception from parsing
                    // falls to the catch, which appends one entry built from the intent ids.
                    val listResult : List<LiveItemEntity> = GsonUtils.fromJsonType(liveDataStr, listType)
                    list.addAll(listResult)
                    // With more than one room, the entry whose id matches the stream id is moved
                    // to index 0 so the pager opens on it; if none matches, one built from the
                    // intent ids is inserted there.
                    if (list.size > 1){
                       val selectItem = list.firstOrNull { whisper -> whisper.id.toString() == getStreamID() }
                           ?: LiveItemEntity(id = streamID?.toLongOrNull() ?: 0L, anchorId = anchorId?.toLongOrNull() ?: 0L)
                        list.remove(selectItem)
                        list.add(0,selectItem)
                    }
                }catch (e : Exception){
                    val id = streamID?.toLongOrNull() ?: 0L
                    val anchorId = anchorId?.toLongOrNull() ?: 0L
                    list.add(LiveItemEntity(id = id, anchorId = anchorId))
                }
            }else{
                val id = streamID?.toLongOrNull() ?: 0L
                val anchorId = anchorId?.toLongOrNull() ?: 0L
                list.add(LiveItemEntity(id = id, anchorId = anchorId))
            }
            completeVP()
            guideLine()
        }else if (type ==2){
            vm = getViewModel(LiveRoom2VM::class.java)
            vm?.liveListData()?.observe(this@LiveRoomActivity){
               dismissDialogLoading()
                // Entries whose live id equals the current stream id are dropped, and entries
                // without a live object are skipped; the current room itself is appended by
                // addLiveType.
                list.addAll(it.data.lives?.filter { f -> f.live?.id?.toString() != getStreamID() }?.mapNotNull { item -> item.live } ?: ArrayList())
                completeVP()
            }
            // On a load error the pager is still built with whatever the list holds.
            vm?.errorMessage()?.observe(this){
                dismissDialogLoading()
                completeVP()
            }
            // liveTypeViewModel was created in initObserver, which onCreate runs before initData.
            streamID?.let { liveTypeViewModel?.requestLiveType(it) }
            //显示加载
            showDialogLoading()
        }
        LiveDialogEvent.data().observe(this@LiveRoomActivity){
            // Event 1 opens the primary dialog and 2 the other dialog; any other value is ignored.
            when(it){
                1-> {
                    CenterServiceUtil.showPrimaryDialog(this,true)
                }
                2-> {
                    CenterServiceUtil.showDialog(this,true)
                }
            }

        }
    }

    /**
     * onResume adds the keep-screen-on flag and onPause clears it, so the screen stays on only
     * while this activity is resumed.
     */
    protected fun startWakeLock() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    protected fun stopWakeLock() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    override fun finish() {
        // The keyboard is hidden before the window goes away.
        KeyboardUtils2.hideKeyboard(this)
        super.finish()
    }
    /**
     * Must run before initData, which uses liveTypeViewModel and relies on these observers being
     * registered.
     */
    fun initObserver() {
        sytaToViewModel = ViewModelProvider(this).get(SytaToViewModel::class.java)
        liveTypeViewModel = ViewModelProvider(this).get(LiveTypeViewModel::class.java)
        sytaToViewModel?.linkingData()?.observe(this){
            // Swiping is disabled while the linking value is true and enabled when it is false.
            var b =  !it
            findViewById<VerticalViewPager>(R.id.vpPager).setCanSwipe(b)
        }
        liveTypeViewModel?.liveTypeData()?.observe(this){
            // A null result is ignored; a nonzero errCode in launch mode 2 appends the current room
            // with the default type and loads the list. Any other classify value still gets
            // appended as a page by addLiveType.
            if (it == null) return@observe
            if (it.errCode != 0) {
                if (type == 2) {
                    list.add(LiveItemEntity(id = getStreamID()?.toLongOrNull() ?: 0L, anchorId = getAnchorId()?.toLongOrNull() ?: 0L))
                    vm?.refreshLiveList(lifecycleScope,1)
                }
                return@observe
            }
            when(it.data.classify){
                1 -> {
                    findViewById<VerticalViewPager>(R.id.vpPager).setCanSwipe(true)
                    guideLine()
                }
                2 -> {
                    findViewById<VerticalViewPager>(R.id.vpPager).setCanSwipe(true)
                    isGameModel = true
                }
            }
            addLiveType(it.data.classify)
        }
        LiveEventBusUtil.getObservable(LiveEventKeys.gameScrollEvent).observe(this) {
            if (it != null){
                LogUtils.logDebug("clll", "调用了----" + it.swithUpDown)
                // "0" enables swiping and "1" disables it; both switch game mode on, and any other
                // value changes nothing.
                if (it.swithUpDown == "0"){
                    findViewById<VerticalViewPager>(R.id.vpPager).setCanSwipe(true)
                    isGameModel = true
                }else if (it.swithUpDown == "1"){
                    findViewById<VerticalViewPager>(R.id.vpPager).setCanSwipe(false)
                    isGameModel = true
                }
            }
        }
        // A non-null event sets swiping to its boolean value.
        LiveEventBusUtil.getObservable(LiveEventKeys.swipeEnableEvent).observe(this) {
            if (it != null){
                if (it){
                    findViewById<VerticalViewPager>(R.id.vpPager).setCanSwipe(true)
                }else{
                    if (!it){
                        findViewById<VerticalViewPager>(R.id.vpPager).setCanSwipe(false)
                    }
                }
            }
        }
        // A tapped gift banner asks for the room its gift was sent in; refused during a mic link,
        // as the recommend drawer's switch is.
        EventBusHolder.Bus.get().observe(this) {
            if (it !is LiveMarqueeEntity || it.roomId.toString() == getStreamID()) return@observe
            if (EventBusHolder.isLinked) {
                ToastUtils2.showToast(R.string.live_room_link_mic_ing)
                return@observe
            }
            finish()
            Navigator.openLiveRoom(it.roomId.toString(), "6", false)
        }
        LiveEventBusUtil.getObservable(LiveEventKeys.nextPageEvent).observe(this){
            val nextItem = pageScrolledItem + 1
            LogUtils.logDebug(TAG,">>>live_next_pager>>>${pageScrolledItem }>>${findViewById<VerticalViewPager>(R.id.vpPager)?.adapter?.count}>>${nextItem}")
            // Moves on only if a next page exists; with 3 pages on index 2, nextItem 3 is not
            // below the count, so the toast is shown.
            if ( (findViewById<VerticalViewPager>(R.id.vpPager)?.adapter?.count ?: 0) > nextItem){
                findViewById<VerticalViewPager>(R.id.vpPager)?.currentItem = nextItem
            }else{
                ToastUtils2.show(R.string.main_list_no_more)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Checked before super.onCreate, so the floating window is asked to close before this room
        // is built.
        if (UserSession.getInstance().isFloatWindowRunning){
            removeFloatingWindow()
        }
        super.onCreate(savedInstanceState)
        AdjustCompat.trackEvent("y1quid", "tag")
        setContentView(R.layout.qf_stream_live_activity_live_room)
        BillingState.getInstance().refresh()
        initObserver()
        initData()
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent for a different stream id finishes this activity and starts a new one with
        // that intent; the same stream id is ignored.
        if (intent.getStringExtra(RouteKeys.streamIdKey()) != getStreamID()) {
            finish()
            startActivity(intent)
        }
    }
    override fun onPause() {
        super.onPause()
        stopWakeLock()
    }
    override fun onResume() {
        super.onResume()
        startWakeLock()
    }
    override fun onStop() {
        super.onStop()
    }
}
