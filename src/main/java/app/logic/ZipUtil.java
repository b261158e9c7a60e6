/*
 * Extracts zip archives into a target directory one entry at a time, then deletes the archive
 * file. unZip reports each written file to its callback as entry name and file path. unZipGame
 * instead reports once, with the path of the last written file whose path contains fileIndex. Both
 * skip entries that resolve outside the target directory, create folders as needed, and log a
 * failed entry before moving on.
 */
package app.logic;

import app.logging.file.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZipUtil {
    @NotNull
    public static final ZipUtil INSTANCE;
    
    static {
        INSTANCE = new ZipUtil();
    }
    
    private ZipUtil() {
        super();
    }
    
    public final void unZip(@Nullable
    java.lang.String zipFile, @NotNull
    java.lang.String targetDir, @NotNull
    Function2<? super java.lang.String, ? super java.lang.String, Unit> end) {
        // A missing or unreadable archive throws here and skips the loop; the archive is still
        // deleted below.
        try (ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                try {
                    // read returns -1 at the end of the current entry, so the copy loop below
                    // takes only this entry's bytes.
                    byte[] buffer = new byte[4096];
                    java.lang.String name = entry.getName();
                    LogUtils.logDebug(">>GiftManager>>", ">>>unZip>>" + name);
                    File entryFile = new File(targetDir + File.separator + name);
                    // skip entries whose path would leave targetDir
                    if (!entryFile.getCanonicalPath().startsWith(new File(targetDir).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        if (!entryFile.exists()) {
                            entryFile.mkdirs();
                        }
                        continue;
                    }
                    // A file entry can arrive before or without its folder entry, so its parent
                    // folders are created here.
                    entryFile.getParentFile().mkdirs();
                    try (BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(entryFile), 4096)) {
                        int read;
                        while ((read = zipInputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, read);
                        }
                        outputStream.flush();
                    }
                    // Called only for files actually written; skipped, directory and failed
                    // entries get no callback. An exception thrown by the callback is caught below
                    // and logged like a failed entry.
                    end.invoke(name, entryFile.getPath());
                } catch (Exception e) {
                    LogUtils.logDebug(">>GiftManager>>", ">>>" + zipFile + ">>>>------=解析失败");
                }
            }
            zipInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after success and failure alike, so the archive is gone either way.
        com.blankj.utilcode.util.FileUtils.delete(zipFile);
    }
    
    public final void unZipGame(@Nullable
    java.lang.String zipFile, @NotNull
    java.lang.String targetDir, @NotNull
    java.lang.String fileIndex, @NotNull
    Function1<? super java.lang.String, Unit> end) {
        try (ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            // Stays empty if no written file matches, and end then receives that empty string.
            java.lang.String indexPath = "";
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                try {
                    byte[] buffer = new byte[4096];
                    java.lang.String name = entry.getName();
                    LogUtils.logDebug(">>GameResourceManager>>", "解压中>>>unZip>>" + name);
                    File entryFile = new File(targetDir + File.separator + name);
                    // skip entries whose path would leave targetDir
                    if (!entryFile.getCanonicalPath().startsWith(new File(targetDir).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        if (!entryFile.exists()) {
                            entryFile.mkdirs();
                        }
                        continue;
                    }
                    entryFile.getParentFile().mkdirs();
                    try (BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(entryFile), 4096)) {
                        int read;
                        while ((read = zipInputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, read);
                        }
                        outputStream.flush();
                    }
                    java.lang.String path = entryFile.getPath();
                    // Substring match on the full path; each later match replaces an earlier one,
                    // so the last matching entry in archive order is reported.
                    if (path.contains(fileIndex)) {
                        indexPath = path;
                    }
                } catch (Exception e) {
                    LogUtils.logDebug(">>GameResourceManager>>", "解压中>>>" + entry.getName() + ">>>>解析失败");
                }
            }
            zipInputStream.close();
            // The callback runs once, after every entry has been handled.
            end.invoke(indexPath);
        } catch (Exception e) {
            LogUtils.logDebug(">>GameResourceManager>>", "解压中>>>初始化解析失败>>>");
            e.printStackTrace();
            // An error while opening or reading the archive still calls end, with an empty path.
            end.invoke("");
        }
        // Deleted here too, whatever the outcome.
        com.blankj.utilcode.util.FileUtils.delete(zipFile);
    }
}
