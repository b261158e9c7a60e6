/*
 * Implements a WorkManager worker that requests gift and car resource URLs from two services at
 * once and hands each URL to PlayerResourceCache for caching. doWork calls getResource, which
 * blocks while both requests run in parallel, then merges the results into one array. For each
 * list that is non-empty, it also passes that response's timestamp to PlayerResourceCache.
 */
package com.obbevo.lorrerix.player

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.gift.GiftNewBiz
import app.player.PlayerResourceCache
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class PreResourceDownWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    /**
     * Every path returns success, including an empty URL list; an exception thrown by either
     * request propagates out.
     */
    override suspend fun doWork(): Result {
        val resources = getResource()
        if (resources.isEmpty()) {
            return Result.success()
        }
        resources.forEach {
            PlayerResourceCache.cacheResource(it)
        }
        return Result.success()
    }

    private fun getResource(): Array<String> = runBlocking {
        val giftTime = SPUtils.getInstance().getLong("gift_resource_time", 0L)
        val carTime = SPUtils.getInstance().getLong("car_resource_time", 0L)

        // Both requests start before either await, so the wait is about the slower of the two.
        val giftDeferred = async {
            GiftNewBiz.INSTANCE.getService().getGiftResource(timestamp = giftTime, extensions = "pag,mp4")
        }

        val carDeferred = async {
            GiftNewBiz.INSTANCE.getService2().getCarResource(timestamp = carTime, extensions = "pag,mp4")
        }

        val giftData = giftDeferred.await()
        val carData = carDeferred.await()

        val urls = mutableListOf<String>()
        // A null or empty gift list skips setGiftResourceTime, so the timestamp is only updated
        // when URLs arrive.
        giftData.data?.gift?.takeIf {
            it.isNotEmpty()
        }?.let {
            urls.addAll(it)
            PlayerResourceCache.setGiftResourceTime(giftData.data?.timestamp ?: 0L)
        }
        carData.data?.car?.takeIf {
            it.isNotEmpty()
        }?.let {
            urls.addAll(it)
            PlayerResourceCache.setCarResourceTime(carData.data?.timestamp ?: 0L)
        }
        // Gift URLs come before car URLs, and duplicates between the lists are kept.
        urls.toTypedArray()
    }

}
