/*
 * FormatStrategy for the log file. Each call becomes one line:
 * "<yyyy-MM-dd HH:mm:ss.SSS> <level>/<tag> [<product>/<channel>] <message>", with any further lines
 * of a multi-line message repeated under the same prefix, and the result is handed to the
 * LogStrategy given to the builder (a DiskLogStrategy over LogFileStrategy in LogUtils).
 */
package app.logging.file;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogStrategy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogFileConfig implements FormatStrategy {

  private static final String NEW_LINE = System.getProperty("line.separator", "\n");
  private static final String DEFAULT_TAG = "LOGGER";

  private final String product;
  private final String channel;
  @NonNull
  private final LogStrategy logStrategy;
  /** SimpleDateFormat is not thread safe, so each thread keeps its own. */
  private final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
    @Override
    protected SimpleDateFormat initialValue() {
      return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    }
  };

  private LogFileConfig(@NonNull Builder builder) {
    product = builder.product;
    channel = builder.channel;
    logStrategy = LogPrinters.checkNotNull(builder.logStrategy);
  }

  @NonNull
  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public void log(int priority, @Nullable String onceOnlyTag, @NonNull String message) {
    String tag = (onceOnlyTag == null || onceOnlyTag.isEmpty()) ? DEFAULT_TAG : onceOnlyTag;
    String prefix = dateFormat.get().format(new Date())
        + ' ' + levelName(priority) + '/' + tag
        + " [" + product + '/' + channel + "] ";
    StringBuilder line = new StringBuilder();
    for (String part : String.valueOf(message).split("\r?\n", -1)) {
      line.append(prefix).append(part).append(NEW_LINE);
    }
    logStrategy.log(priority, tag, line.toString());
  }

  private static String levelName(int priority) {
    switch (priority) {
      case LoggerFacade.LEVEL_VERBOSE:
        return "V";
      case LoggerFacade.LEVEL_DEBUG:
        return "D";
      case LoggerFacade.LEVEL_INFO:
        return "I";
      case LoggerFacade.LEVEL_WARN:
        return "W";
      case LoggerFacade.LEVEL_ERROR:
        return "E";
      case LoggerFacade.LEVEL_ASSERT:
        return "A";
      default:
        return "?";
    }
  }

  public static final class Builder {
    private String product;
    private String channel;
    private LogStrategy logStrategy;

    private Builder() {

    }

    @NonNull
    public Builder product(@Nullable String val) {
      product = val;
      return this;
    }

    @NonNull
    public Builder channel(@Nullable String val) {
      channel = val;
      return this;
    }

    @NonNull
    public Builder logStrategy(@NonNull LogStrategy val) {
      logStrategy = val;
      return this;
    }

    /**
     * A log strategy is required; building without one throws a NullPointerException.
     */
    @NonNull
    public LogFileConfig build() {
      return new LogFileConfig(this);
    }
  }
}
