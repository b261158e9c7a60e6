/*
 * Local copies of goods/gift animation packages (zip files holding a .pag or .mp4 effect). load
 * answers at once with the path of the effect file when the package was fetched before; otherwise
 * it answers null and fetches and unpacks the package in the given scope, so a later call finds it.
 */
package com.obbevo.common.player

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.PathUtils
import app.player.PlayerResourceCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream

object GiftAnimHelper {

    private val EFFECT_EXTENSIONS = listOf("pag", "mp4")

    /** Downloads in progress, so one package is fetched once at a time. */
    private val loading = mutableSetOf<String>()

    /**
     * Path of the effect file of the package at zipUrl, or null when it is not on the device yet
     * (then the download starts in scope) or zipUrl is empty.
     */
    fun load(zipUrl: String?, scope: CoroutineScope): String? {
        if (zipUrl.isNullOrEmpty()) return null
        val dir = dirOf(zipUrl)
        findEffect(dir)?.let { return it.absolutePath }
        synchronized(loading) {
            if (!loading.add(zipUrl)) return null
        }
        scope.launch(Dispatchers.IO) {
            try {
                fetch(zipUrl, dir)
            } catch (e: Exception) {
                e.printStackTrace()
                dir.deleteRecursively()
            } finally {
                synchronized(loading) { loading.remove(zipUrl) }
            }
        }
        return null
    }

    private fun dirOf(zipUrl: String): File =
        File(PathUtils.getInternalAppFilesPath() + File.separator + "gift_anim" + File.separator
                + EncryptUtils.encryptMD5ToString(zipUrl))

    private fun findEffect(dir: File): File? =
        dir.takeIf { it.isDirectory }?.walkTopDown()
            ?.firstOrNull { it.isFile && it.extension.lowercase() in EFFECT_EXTENSIONS }

    private fun fetch(zipUrl: String, dir: File) {
        val tmp = File(dir.parentFile, dir.name + ".tmp")
        tmp.deleteRecursively()
        tmp.mkdirs()
        // a package the start fetched ahead (PlayerResourceCache) is unpacked from that copy
        val cached = PlayerResourceCache.getCachedPath(zipUrl)
        val connection = if (cached == null) URL(zipUrl).openConnection() as HttpURLConnection else null
        try {
            ZipInputStream((if (cached != null) File(cached).inputStream() else connection!!.inputStream).buffered()).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val out = File(tmp, entry.name)
                    if (!out.canonicalPath.startsWith(tmp.canonicalPath)) {
                        throw SecurityException("bad zip entry " + entry.name)
                    }
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { zip.copyTo(it) }
                    }
                    entry = zip.nextEntry
                }
            }
        } finally {
            connection?.disconnect()
        }
        dir.deleteRecursively()
        tmp.renameTo(dir)
    }
}
