/*
 * The Printer LoggerFacade starts with. It keeps a list of LogAdapters and hands every log call to
 * each adapter whose isLoggable accepts the priority and tag. t sets a tag for the next call on the
 * same thread only; afterwards the tag falls back to null, which the adapters' format strategies
 * replace with their own default. Arguments are applied with String.format, a throwable is appended
 * as its stack trace, and json/xml are pretty-printed before being logged at DEBUG.
 */
package app.logging.file;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Printer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Every public log call ends in the private log, which takes the pending tag, formats the text and
 * passes it to the public four-argument log that fans the result out to the adapters. json and xml
 * first reformat their input and then go through d, so they are logged at DEBUG and use any
 * pending tag. Both log methods are synchronized on the printer, so dispatches from different
 * threads do not interleave.
 */
class DefaultPrinter implements Printer {

  /**
   * Spaces per nesting level when json pretty-prints.
   */
  private static final int JSON_INDENT = 2;

  /**
   * Tag for the next call on this thread, set by t and cleared when it is read.
   */
  private final ThreadLocal<String> localTag = new ThreadLocal<>();

  /**
   * Adapters get each message in the order they were added; with none added, messages go nowhere.
   */
  private final List<LogAdapter> logAdapters = new ArrayList<>();

  @Override
  public Printer t(@Nullable String tag) {
    // A null tag keeps whatever tag this thread already has pending.
    if (tag != null) {
      localTag.set(tag);
    }
    return this;
  }

  @Override
  public void d(@NonNull String message, @Nullable Object... args) {
    log(Log.DEBUG, null, message, args);
  }

  @Override
  public void d(@Nullable Object object) {
    // No args are passed, so the object's text is never run through String.format, and a "%" in it
    // stays as written.
    log(Log.DEBUG, null, toString(object));
  }

  @Override
  public void e(@NonNull String message, @Nullable Object... args) {
    e(null, message, args);
  }

  @Override
  public void e(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
    log(Log.ERROR, throwable, message, args);
  }

  @Override
  public void w(@NonNull String message, @Nullable Object... args) {
    log(Log.WARN, null, message, args);
  }

  @Override
  public void i(@NonNull String message, @Nullable Object... args) {
    log(Log.INFO, null, message, args);
  }

  @Override
  public void v(@NonNull String message, @Nullable Object... args) {
    log(Log.VERBOSE, null, message, args);
  }

  @Override
  public void wtf(@NonNull String message, @Nullable Object... args) {
    log(Log.ASSERT, null, message, args);
  }

  @Override
  public void json(@Nullable String json) {
    // Blank input is reported as a DEBUG note, not as an error.
    if (json == null || json.trim().isEmpty()) {
      d("Empty/Null json content");
      return;
    }
    try {
      String trimmed = json.trim();
      // Only the first non-blank character picks the parser: "{" means object and "[" means array.
      // Anything else, or text that fails to parse, is logged as "Invalid Json" at ERROR.
      if (trimmed.startsWith("{")) {
        d(new JSONObject(trimmed).toString(JSON_INDENT));
        return;
      }
      if (trimmed.startsWith("[")) {
        d(new JSONArray(trimmed).toString(JSON_INDENT));
        return;
      }
      e("Invalid Json");
    } catch (JSONException e) {
      e("Invalid Json");
    }
  }

  @Override
  public void xml(@Nullable String xml) {
    if (xml == null || xml.trim().isEmpty()) {
      d("Empty/Null xml content");
      return;
    }
    try {
      Source xmlInput = new StreamSource(new StringReader(xml));
      StreamResult xmlOutput = new StreamResult(new StringWriter());
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      // Sets the indent width to 2 on transformers that support this extension key;
      // OutputKeys.INDENT alone only turns indenting on.
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      transformer.transform(xmlInput, xmlOutput);
      // Adds a line break after the first ">" so the text that follows it starts on its own line.
      d(xmlOutput.getWriter().toString().replaceFirst(">", ">\n"));
    } catch (TransformerException e) {
      e("Invalid xml");
    }
  }

  @Override
  public synchronized void log(int priority, @Nullable String tag, @Nullable String message,
      @Nullable Throwable throwable) {
    if (throwable != null) {
      String trace = Log.getStackTraceString(throwable);
      // For example, "upload failed" with an IOException becomes "upload failed :
      // java.io.IOException..." followed by the stack trace; with an empty message, only the trace
      // is logged.
      message = (message != null && !message.isEmpty()) ? message + " : " + trace : trace;
    }
    if (message == null || message.isEmpty()) {
      message = "Empty/NULL log message";
    }
    for (LogAdapter adapter : logAdapters) {
      // Each adapter filters on its own, so one message can reach several adapters.
      if (adapter.isLoggable(priority, tag)) {
        adapter.log(priority, tag, message);
      }
    }
  }

  @Override
  public void clearLogAdapters() {
    logAdapters.clear();
  }

  @Override
  public void addAdapter(@NonNull LogAdapter adapter) {
    logAdapters.add(LogPrinters.checkNotNull(adapter));
  }

  /**
   * Reads and clears the one-shot tag, then formats and dispatches the message.
   */
  private synchronized void log(int priority, @Nullable Throwable throwable, @NonNull String msg,
      @Nullable Object... args) {
    // Reading and then removing makes a tag set by t apply to exactly one call on this thread.
    String tag = localTag.get();
    if (tag != null) {
      localTag.remove();
    }
    log(priority, tag, createMessage(msg, args), throwable);
  }

  @NonNull
  private static String createMessage(@NonNull String message, @Nullable Object... args) {
    // Without args the message is used as is; with args, ("n=%d", 3) becomes "n=3", and a format
    // that does not match its args throws.
    return args == null || args.length == 0 ? message : String.format(message, args);
  }

  @NonNull
  private static String toString(@Nullable Object object) {
    if (object == null) {
      return "null";
    }
    // Arrays need the Arrays helpers, because their own toString prints only the type and hash.
    if (!object.getClass().isArray()) {
      return object.toString();
    }
    if (object instanceof boolean[]) return Arrays.toString((boolean[]) object);
    if (object instanceof byte[]) return Arrays.toString((byte[]) object);
    if (object instanceof char[]) return Arrays.toString((char[]) object);
    if (object instanceof short[]) return Arrays.toString((short[]) object);
    if (object instanceof int[]) return Arrays.toString((int[]) object);
    if (object instanceof long[]) return Arrays.toString((long[]) object);
    if (object instanceof float[]) return Arrays.toString((float[]) object);
    if (object instanceof double[]) return Arrays.toString((double[]) object);
    // deepToString also expands nested arrays, so new Object[]{new int[]{1, 2}} gives "[[1, 2]]".
    if (object instanceof Object[]) return Arrays.deepToString((Object[]) object);
    return object.toString();
  }
}
