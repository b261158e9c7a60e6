/*
 * Gathers the main tab's network requests into one object. Most list endpoints pass RequestHelper
 * a lambda that builds MainTabService from the client it receives and returns the service call,
 * and the listener receives the outcome. The game and search-result calls also fix a base URL from
 * ServerUrls. The ad and hot-list calls instead build a service through the getService helpers,
 * enqueue the Retrofit call from a lifecycle-scoped IO coroutine, and map the response into the
 * listener through one of three callback classes. downFile stands apart: it runs a blocking OkHttp
 * call whose body is wrapped so that reading it reports percentage progress.
 */
package app.main.tab

import androidx.lifecycle.LifecycleCoroutineScope
import app.logging.file.LogUtils
import app.config.ServerUrls
import app.mainservice.net2.NetWorks
import app.mainservice.net2.ProgressResponseBody
import com.obbevo.chatlive.net2.RequestListener
import com.obbevo.chatlive.biz2.main.MainTabService
import com.obbevo.chatlive.biz2.model.main.GameAdsData
import com.obbevo.chatlive.biz2.model.main.GameGameHotReq
import com.obbevo.chatlive.biz2.model.main.GameGameHotResData
import com.obbevo.chatlive.biz2.model.main.LiveAdsData
import com.obbevo.chatlive.biz2.model.main.LiveResponse
import com.obbevo.chatlive.biz2.model.main.SearchResultData
import unnamed.RequestHelper
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response as HttpResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object MainTabRepo {
    /**
     * gameListType defaults to 2, so callers may pass only appVersion, showId and listener. All
     * three values go into one GameGameHotReq body, and the request goes to ServerUrls.gameUrl.
     */
    fun gameGameHot(
        gameListType: Int = 2,
        appVersion: String,
        showId: String,
        listener: RequestListener<GameGameHotResData>
    ) = RequestHelper.requestWithBaseUrl<GameGameHotResData>(null, listener, "", ServerUrls.gameUrl) {
        val service = it.create(MainTabService::class.java)
        service.gameGameHot(
            GameGameHotReq(gameListType, appVersion, showId)
        )
    }

    /**
     * Shares the request and response types with gameGameHot but builds GameGameHotReq from
     * gameListType alone.
     */
    fun gameGameRankHor(
        gameListType: Int = 2,
        listener: RequestListener<GameGameHotResData>
    ) = RequestHelper.requestWithBaseUrl<GameGameHotResData>(null, listener, "", ServerUrls.gameUrl) {
        val service = it.create(MainTabService::class.java)
        service.gameGameRankHor(
            GameGameHotReq(gameListType)
        )
    }

    /**
     * No base URL is passed here, so the host is whichever one RequestHelper.request uses. page is
     * forwarded unchanged.
     */
    fun gameLive(page: Int, listener: RequestListener<LiveResponse>) =
        RequestHelper.request<LiveResponse>(null, listener, "") {
            val service = it.create(MainTabService::class.java)
            service.gameLive(page)
        }

    /**
     * Maps a Retrofit outcome onto the listener's error codes. A transport failure and a non-2xx
     * status both give -1, and a 2xx with no body gives -2. A body with a non-zero errCode passes
     * that code and errMsg through, and errCode 0 counts as success. Every listener call uses an
     * empty first argument.
     */
    class GameAdsCallback(private val listener: RequestListener<GameAdsData>) : Callback<GameAdsData> {

        /**
         * t is not inspected, so every kind of transport failure reaches the listener as the same
         * -1 error.
         */
        override fun onFailure(call: Call<GameAdsData>, t: Throwable) {
            listener.onError("", "-1", "network error")
        }

        override fun onResponse(call: Call<GameAdsData>, response: Response<GameAdsData>) {
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    if (body.errCode == 0) {
                        listener.onSuccess("", body)
                    } else {
                        listener.onError("", body.errCode.toString(), body.errMsg)
                    }
                } else
                    listener.onError("", "-2", "datasource error")
            } else {
                listener.onError("", "-1", "network error")
            }
        }
    }

    /**
     * The service is built on the caller's thread before the coroutine starts. Inside the IO
     * coroutine only the Call is created and enqueued, and the coroutine ends as soon as enqueue
     * returns. The response then reaches GameAdsCallback through Retrofit's own callback
     * mechanism, not through this scope.
     */
    fun gameAds(lifecycleCoroutineScope: LifecycleCoroutineScope, listener: RequestListener<GameAdsData>) {
        val request = getGameService()
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {
                val retrofit = request.gameAds()
                retrofit.enqueue(GameAdsCallback(listener))
            } catch (e: Exception) {
                // Only exceptions from creating or enqueueing the call land here. They are
                // printed, and the listener gets no callback for them.
                e.printStackTrace()
            }
        }
    }

    /**
     * Adapts a percentage callback to ProgressResponseBody's byte-count interface. The done flag
     * is not used.
     */
    class DownloadProgressListener(val progressM: (Int) -> Unit) : ProgressResponseBody.ProgressListener {
        // Reports the download percentage whenever it is a multiple of 5
        override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
            // Multiplying before dividing keeps integer precision. For example, 512 of 1024 bytes
            // gives 51200 / 1024 = 50, while 300 of 1024 gives 29.
            if (contentLength <= 0) return
            val progress = ((bytesRead * 100) / contentLength).toInt()
            // Only multiples of 5 pass, so 29 is dropped and 50 is reported. Several reads can
            // land on the same percentage, so one value such as 50 may reach progressM more than
            // once. 0 is reported as well.
            if (progress % 5 == 0) {
                progressM(progress)
            }
        }
    }

    // Wraps the response body so that reading it reports progress to the listener
    private fun progressInterceptor(progressListener: DownloadProgressListener, chain: Interceptor.Chain): HttpResponse {
        val request = chain.request()
        val response = chain.proceed(request)
        val newBuilder = response.newBuilder()
        // A null body stays null, so downFile's null check still sees it. Otherwise the wrapper
        // counts bytes as the consumer reads them, so progress advances only while the caller
        // reads the stream.
        return newBuilder.body(response.body()?.let { ProgressResponseBody(it, progressListener) }).build()
    }

    /**
     * Blocks the calling thread on call.execute, so it must run off the main thread. result
     * receives the body's byte stream for the caller to consume. A non-2xx status, a null body, or
     * any exception leads to resultError. Exceptions include a malformed URL and anything thrown
     * inside result.
     */
    fun downFile(tag: String, fileUrl: String, progressM: (Int) -> Unit, result: (InputStream) -> Unit, resultError: () -> Unit) {
        try {
            // The caller's tag is attached to the OkHttp request object.
            val request = Request.Builder()
                .tag(tag)
                .url(fileUrl)
                .build()
            val listener = DownloadProgressListener(progressM)
            // A new OkHttpClient is built for each download because its interceptor captures this
            // download's listener.
            val call = OkHttpClient.Builder()
                .addInterceptor { chain -> progressInterceptor(listener, chain) }
                .build()
                .newCall(request)
            val response = call.execute()
            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    LogUtils.logDebug(">>GameResourceManager>>", ">>>下载失败 response.bodyw为空>>>" + fileUrl)
                    resultError()
                } else {
                    result(body.byteStream())
                }
            } else {
                LogUtils.logDebug(">>GameResourceManager>>", ">>>下载失败 response.isSuccessful = false>>>" + fileUrl)
                response.body()?.close()
                resultError()
            }
        } catch (e: Exception) {
            // Reached for failures while building or executing the request. It is also reached for
            // exceptions thrown by result, after result has already been called.
            LogUtils.logDebug(">>GameResourceManager>>", ">>>下载失败 构建request失败>>>" + fileUrl)
            resultError()
        }
    }


    /**
     * page and type are both forwarded to the service unchanged.
     */
    fun liveFollow(
        page: Int,
        type: String,
        listener: RequestListener<LiveResponse>
    ) = RequestHelper.request<LiveResponse>(null, listener, "") {
        val service = it.create(MainTabService::class.java)
        service.liveFollow(page, type)
    }

    fun livePK(
        page: Int,
        listener: RequestListener<LiveResponse>
    ) = RequestHelper.request<LiveResponse>(null, listener, "") {
        val service = it.create(MainTabService::class.java)
        service.livePK(page)
    }

    fun liveZuanshi(
        page: Int,
        listener: RequestListener<LiveResponse>
    ) = RequestHelper.request<LiveResponse>(null, listener, "") {
        val service = it.create(MainTabService::class.java)
        service.liveZuanshi(page)
    }

    /**
     * The coordinates are sent as the Float values received, with no range check here.
     */
    fun liveNear(
        page: Int,
        latitude: Float,
        longitude: Float,
        listener: RequestListener<LiveResponse>
    ) = RequestHelper.request<LiveResponse>(null, listener, "") {
        val service = it.create(MainTabService::class.java)
        service.liveNear(page, latitude, longitude)
    }

    fun liveHour(
        page: Int,
        listener: RequestListener<LiveResponse>
    ) = RequestHelper.request<LiveResponse>(null, listener, "") {
        val service = it.create(MainTabService::class.java)
        service.liveHour(page)
    }

    fun liveNewStart(
        page: Int,
        listener: RequestListener<LiveResponse>
    ) = RequestHelper.request<LiveResponse>(null, listener, "") {
        val service = it.create(MainTabService::class.java)
        service.liveNewStart(page)
    }

    /**
     * Takes no page, so it requests a single unpaged LiveResponse; searchGameRecommend works the
     * same way.
     */
    fun searchRecommend(
        listener: RequestListener<LiveResponse>
    ) = RequestHelper.request<LiveResponse>(null, listener, "") {
        val service = it.create(MainTabService::class.java)
        service.searchRecommend()
    }

    fun searchGameRecommend(
        listener: RequestListener<LiveResponse>
    ) = RequestHelper.request<LiveResponse>(null, listener, "") {
        val service = it.create(MainTabService::class.java)
        service.searchGameRecommend()
    }

    /**
     * Unlike the other search calls, this one targets ServerUrls.userUrl and decodes into
     * SearchResultData. keyword is forwarded unchanged, including when it is empty.
     */
    fun searchResult(
        keyword: String,
        listener: RequestListener<SearchResultData>
    ) = RequestHelper.requestWithBaseUrl<SearchResultData>(null, listener, "", ServerUrls.userUrl) {
        val service = it.create(MainTabService::class.java)
        service.searchResult(keyword)
    }

    /**
     * Applies the same code mapping as GameAdsCallback, typed for LiveAdsData.
     */
    class LiveAdsCallback(private val listener: RequestListener<LiveAdsData>) : Callback<LiveAdsData> {

        override fun onFailure(call: Call<LiveAdsData>, t: Throwable) {
            listener.onError("", "-1", "network error")
        }

        override fun onResponse(call: Call<LiveAdsData>, response: Response<LiveAdsData>) {
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    if (body.errCode == 0) {
                        listener.onSuccess("", body)
                    } else {
                        listener.onError("", body.errCode.toString(), body.errMsg)
                    }
                } else
                    listener.onError("", "-2", "datasource error")
            } else {
                listener.onError("", "-1", "network error")
            }
        }
    }

    /**
     * Follows the same steps as gameAds, but builds the service against ServerUrls.liveUrl through
     * getService.
     */
    fun liveAds(lifecycleCoroutineScope: LifecycleCoroutineScope, listener: RequestListener<LiveAdsData>) {
        val request = getService()
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {
                val retrofit = request.liveAds()
                retrofit.enqueue(LiveAdsCallback(listener))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Passes page straight to the service through RequestHelper, like the other paged live lists.
     */
    fun liveFresh(
        page: Int,
        listener: RequestListener<LiveResponse>
    ) = RequestHelper.request<LiveResponse>(null, listener, "") {
        val service = it.create(MainTabService::class.java)
        service.liveFresh(page)
    }

    /**
     * Applies the same mapping again for LiveResponse. It is used by liveHot, which is the one
     * paged live list sent through enqueue rather than RequestHelper.
     */
    class LiveHotCallback(private val listener: RequestListener<LiveResponse>) : Callback<LiveResponse> {

        override fun onFailure(call: Call<LiveResponse>, t: Throwable) {
            listener.onError("", "-1", "network error")
        }

        override fun onResponse(call: Call<LiveResponse>, response: Response<LiveResponse>) {
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    if (body.errCode == 0) {
                        listener.onSuccess("", body)
                    } else {
                        listener.onError("", body.errCode.toString(), body.errMsg)
                    }
                } else
                    listener.onError("", "-2", "datasource error")
            } else {
                listener.onError("", "-1", "network error")
            }
        }
    }

    /**
     * The coroutine captures page and passes it to the service when it creates the call.
     */
    fun liveHot(lifecycleCoroutineScope: LifecycleCoroutineScope, page: Int, listener: RequestListener<LiveResponse>) {
        val request = getService()
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {
                val retrofit = request.liveHot(page)
                retrofit.enqueue(LiveHotCallback(listener))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call constructs a new NetWorks instance and service rather than reusing one. The three
     * helpers pass the same LiveResponse type argument and null argument, and differ only in the
     * base URL.
     */
    fun getGameService(): MainTabService = NetWorks<LiveResponse>(null).baseUrl(ServerUrls.gameUrl).create(MainTabService::class.java)

    fun getImService(): MainTabService = NetWorks<LiveResponse>(null).baseUrl(ServerUrls.imUrl).create(MainTabService::class.java)

    fun getService(): MainTabService = NetWorks<LiveResponse>(null).baseUrl(ServerUrls.liveUrl).create(MainTabService::class.java)
}
