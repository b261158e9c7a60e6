/*
 * Handler on its own background thread that receives the lines DiskLogStrategy posts (message.obj
 * is the formatted text) and appends them to a file in the folder it was created for. Files are
 * named "log_<yyyyMMdd>_<n>.txt": a new day starts a new file, and once the current file reaches
 * MAX_FILE_SIZE the next number is used. getLogFiles lists the paths of all log files there,
 * oldest first.
 */
package app.logging.file;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LogFileStrategy extends Handler {

  private static final int MAX_FILE_SIZE = 500 * 1024;
  private static final String FILE_PREFIX = "log_";
  private static final String FILE_SUFFIX = ".txt";

  @NonNull
  private final String folder;
  private final int maxFileSize;
  /** Used only on the handler thread. */
  private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);

  LogFileStrategy(@NonNull Looper looper, @NonNull String folder, int maxFileSize) {
    super(LogPrinters.checkNotNull(looper));
    this.folder = LogPrinters.checkNotNull(folder);
    this.maxFileSize = maxFileSize;
  }

  /**
   * Starts a dedicated writer thread and returns a handler for the given folder.
   */
  @NonNull
  public static LogFileStrategy create(@NonNull String folder) {
    HandlerThread thread = new HandlerThread("AndroidFileLogger." + folder);
    thread.start();
    return new LogFileStrategy(thread.getLooper(), folder, MAX_FILE_SIZE);
  }

  @Override
  public void handleMessage(@NonNull Message msg) {
    if (msg.obj == null) {
      return;
    }
    String content = msg.obj.toString();
    FileWriter writer = null;
    try {
      File logFile = getLogFile(dayFormat.format(new Date()));
      writer = new FileWriter(logFile, true);
      writer.append(content);
      writer.flush();
    } catch (IOException e) {
      // Nothing else can be done here: logging the failure would come back to this handler.
    } finally {
      if (writer != null) {
        try {
          writer.close();
        } catch (IOException ignored) {
          // already failed or written
        }
      }
    }
  }

  /**
   * Paths of the log files currently in the folder, sorted by name (day, then number).
   */
  @NonNull
  public List<String> getLogFiles() {
    File[] files = new File(folder).listFiles();
    if (files == null) {
      return Collections.emptyList();
    }
    List<File> logs = new ArrayList<>();
    for (File file : files) {
      if (file.isFile() && parseIndex(file.getName(), null) >= 0) {
        logs.add(file);
      }
    }
    File[] sorted = logs.toArray(new File[0]);
    Arrays.sort(sorted, (a, b) -> {
      String dayA = a.getName().substring(FILE_PREFIX.length(), FILE_PREFIX.length() + 8);
      String dayB = b.getName().substring(FILE_PREFIX.length(), FILE_PREFIX.length() + 8);
      int byDay = dayA.compareTo(dayB);
      return byDay != 0 ? byDay
          : Integer.compare(parseIndex(a.getName(), null), parseIndex(b.getName(), null));
    });
    List<String> paths = new ArrayList<>(sorted.length);
    for (File file : sorted) {
      paths.add(file.getAbsolutePath());
    }
    return paths;
  }

  /**
   * Today's file with the highest number, or the next number if that one is already full.
   */
  @NonNull
  private File getLogFile(@NonNull String day) {
    File dir = new File(folder);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    int last = 0;
    File[] files = dir.listFiles();
    if (files != null) {
      for (File file : files) {
        last = Math.max(last, parseIndex(file.getName(), day));
      }
    }
    File current = new File(dir, FILE_PREFIX + day + '_' + last + FILE_SUFFIX);
    if (current.exists() && current.length() >= maxFileSize) {
      current = new File(dir, FILE_PREFIX + day + '_' + (last + 1) + FILE_SUFFIX);
    }
    return current;
  }

  /**
   * The number in "log_<day>_<n>.txt", or -1 when the name is not a log file (of the given day,
   * when day is not null).
   */
  private static int parseIndex(@NonNull String name, String day) {
    if (!name.startsWith(FILE_PREFIX) || !name.endsWith(FILE_SUFFIX)) {
      return -1;
    }
    String middle = name.substring(FILE_PREFIX.length(), name.length() - FILE_SUFFIX.length());
    int sep = middle.indexOf('_');
    if (sep != 8 || (day != null && !middle.substring(0, sep).equals(day))) {
      return -1;
    }
    try {
      return Integer.parseInt(middle.substring(sep + 1));
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}
