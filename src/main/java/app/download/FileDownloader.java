/*
 * Downloads a URL into a file in a given directory and provides small file helpers around it. The
 * synchronous path opens an HTTP stream, copies it into a staging file whose name has a leading
 * underscore, and then renames it to the target name. downloadAsync runs that same path on a
 * background HandlerThread and reports to a DownloadCallback. start() must run first, because it
 * starts the thread and creates the worker and main-thread handlers that downloadAsync posts to.
 * Paths are built by plain string joining, so destDir must already end with a separator.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {

  private HandlerThread downloadThread = new HandlerThread("SimpleDownload");
  private Handler workHandler;
  private Handler mainHandler;

  /**
   * Hooks have empty defaults, so callers override only what they need; isValid is checked once,
   * before a queued download starts.
   */
  public static class DownloadCallback {
    public void onSuccess(String filePath) {

    }

    public boolean isValid() {
      return true;
    }

    public void onComplete() {

    }
  }

  public FileDownloader(Context context) {

  }

  /**
   * Returns 0 once the file is written and renamed into place, and -1 otherwise.
   */
  public static int download(String url, String destDir, String fileName) {
    return FileDownloader.downloadAndRename(url, destDir, fileName);
  }

  public static Handler getMainHandler(FileDownloader downloader) {
    return downloader.mainHandler;
  }

  public static File createDir(String destDir) {
    File dir = new File(destDir);
    dir.mkdirs();
    return dir;
  }

  public static File createFile(String path) throws IOException {
    File file = new File(path);
    file.createNewFile();
    return file;
  }

  /**
   * Deletes children depth-first and then the path itself; the result reflects only that final
   * delete, so a path that never existed gives false.
   */
  public static boolean deleteRecursively(File path) {
    if (path.exists()) {
      File[] files = path.listFiles();
      // listFiles() returns null when the path is a plain file
      if (files != null) {
        for (int i = 0; i < files.length; i++) {
          if (files[i].isDirectory()) {
            deleteRecursively(files[i]);
          } else {
            files[i].delete();
          }
        }
      }
    }
    return path.delete();
  }

  public static void deleteFile(String fileName) {
    File file = new File(fileName);
    if (file.exists()) file.delete();
  }

  /**
   * Staging into "_"+fileName keeps any earlier file under the final name until the new bytes are
   * on disk; destDir "/d/" with "a.apk" stages "/d/_a.apk" and renames it to "/d/a.apk".
   */
  private static int downloadAndRename(String url, String destDir, String fileName) {
    int result = -1;
    String srcFileName = "_" + fileName;
    InputStream in = null;
    File srcFile;
    try {
      deleteFile(destDir + srcFileName);
      in = openUrlStream(url);
      srcFile = writeStreamToFile(destDir, srcFileName, in);
      if (null == srcFile) {
        return result;
      }
      // Removing the old target first frees the final name for the rename.
      deleteFile(destDir + fileName);
      if (!srcFile.renameTo(new File(destDir + fileName))) {
        return result;
      }
      result = 0;
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (null != in) {
        try {
          in.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return result;
  }

  public static String getFileNameFromUrl(String url) {
    if (null == url) {
      return "";
    }

    try {
      URL u = new URL(url);
      String host = u.getHost();
      if (host.length() > 0 && url.endsWith(host)) {
        return "";
      }
    } catch (MalformedURLException e) {
      return "";
    }

    int start = url.lastIndexOf('/') + 1;
    int length = url.length();

    int end = url.lastIndexOf('?');
    if (end == -1) {
      end = length;
    }

    int fragmentPosition = url.lastIndexOf('#');

    int stop = Math.min(end, (fragmentPosition == -1) ? length : fragmentPosition);
    start = url.lastIndexOf('/', stop - 1) + 1;
    String fileName = url.substring(start, stop);

    return fileName;
  }

  /**
   * Only the last extension is stripped: "a.tar.gz" gives "a.tar", and a name with no dot comes
   * back whole.
   */
  public static String getFileBaseName(String url) {
    String fileName = getFileNameFromUrl(url);
    if (TextUtils.isEmpty(fileName)) {
      return fileName;
    }
    int dotPos = fileName.lastIndexOf('.');
    if (-1 == dotPos) {
      dotPos = fileName.length();
    }
    return fileName.substring(0, dotPos);
  }

  private static InputStream openUrlStream(String url) throws IOException {
    URL fileUrl = new URL(url);
    HttpURLConnection httpConnection = (HttpURLConnection) fileUrl.openConnection();
    return httpConnection.getInputStream();
  }

  public static boolean fileExists(String filePath) {
    File file = new File(filePath);
    return file.exists();
  }

  /**
   * Creates the directory and file, then copies in 4096-byte chunks; the output stream is closed
   * here, while the caller closes the input.
   */
  public static File writeStreamToFile(String destDir, String fileName, InputStream in) {
    OutputStream out = null;
    File targetFile = null;
    try {
      createDir(destDir);
      targetFile = createFile(destDir + fileName);
      out = new FileOutputStream(targetFile);
      byte[] buf = new byte[4096];
      int len;
      while (-1 != (len = in.read(buf))) {
        out.write(buf, 0, len);
      }
      out.flush();
    } catch (Exception e) {
      e.printStackTrace();
      targetFile = null;
    } finally {
      if (null != out) {
        try {
          out.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return targetFile;
  }

  /**
   * On the worker thread, an empty fileName is replaced by the name taken from the URL. onSuccess
   * then runs on that same thread with destDir plus the name, and onComplete is posted to the main
   * thread.
   */
  public void downloadAsync(final String url, final String destDir, final String fileName, final DownloadCallback callback) {
    workHandler.post(new Runnable() {
      @Override
      public void run() {
        String rebuiltFileName;

        if (null != callback && !callback.isValid()) {
          return;
        }

        if (TextUtils.isEmpty(fileName)) {
          rebuiltFileName = FileDownloader.getFileNameFromUrl(url);
        } else {
          rebuiltFileName = fileName;
        }

        int downloadResult = FileDownloader.download(url, destDir, rebuiltFileName);
        if (0 == downloadResult && null != callback) {
          callback.onSuccess(destDir + rebuiltFileName);
        }

        if (null != callback) {
          FileDownloader.getMainHandler(FileDownloader.this).post(new Runnable() {
            @Override
            public void run() {
              callback.onComplete();
            }
          });
        }
      }
    });
  }

  /**
   * getLooper blocks until the new thread's looper exists, so workHandler is built on a ready
   * looper.
   */
  public void start() {
    downloadThread.start();
    workHandler = new Handler(downloadThread.getLooper());
    mainHandler = new Handler(Looper.getMainLooper());
  }

}
