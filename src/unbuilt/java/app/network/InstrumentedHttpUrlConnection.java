/*
 * Wraps an HttpURLConnection and mirrors its calls while filling a NetworkRequestMetric with
 * request start, response start, status code, method, content type, length and end time. The
 * request timer starts on the first call to connect or to a response accessor, and the response
 * start is stamped once by getResponseCode or getResponseMessage. When the underlying connection
 * throws an IOException inside a guarded call, the method hands the timer and metrics to
 * StringFormatter.finishWithException and rethrows. Returned streams are wrapped in instrumented
 * streams that get the same metrics and timer, while non-stream content from getContent finishes
 * the metrics on the spot.
 */
package app.network;

import com.google.firebase.perf.util.Timer;

import com.google.protobuf.n_2;

import app.helpers.StringFormatter;

import helper.PerfLogger;

import app.metrics.NetworkRequestMetric;

import app.proto.NetworkProtoWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/** A wrapper for {@link HttpURLConnection} that records performance metrics for the request. */
public final class InstrumentedHttpUrlConnection {

  public static final PerfLogger logger = PerfLogger.getInstance();
  public final HttpURLConnection connection;
  public final Timer timer;
  public final NetworkRequestMetric metrics;

  /**
   * -1 means the timer has not started. It is set once to the timer's timestamp, so later connect
   * or response calls keep the first start time.
   */
  public long connectStartTime = -1;
  /**
   * Stays -1 until the first getResponseCode or getResponseMessage call, which stamps it with
   * timer.now() and writes it once.
   */
  public long responseStartTime = -1;

  public InstrumentedHttpUrlConnection(
      HttpURLConnection connection, Timer timer, NetworkRequestMetric metrics) {
    this.connection = connection;
    this.metrics = metrics;
    this.timer = timer;
    // The URL is recorded at construction, before any request is made.
    metrics.setUrl(connection.getURL().toString());
  }

  public void connect() throws IOException {
    // Uses the same start guard as recordRequestStart, but does not set the HTTP method.
    if (connectStartTime == -1) {
      timer.start();
      this.connectStartTime = timer.timestamp;
      metrics.setRequestStartTime(connectStartTime);
    }

    try {
      connection.connect();

    } catch (IOException e) {
      StringFormatter.finishWithException(timer, metrics, metrics);
      throw e;
    }
  }

  public Object getContent() throws IOException {
    final Timer perfTimer = timer;
    recordRequestStart();
    // Reading the status code here makes the connection send the request before the content is
    // fetched.
    int code = connection.getResponseCode();
    metrics.setHttpResponseCode(code);
    Object content;
    try {
      content = connection.getContent();
    } catch (IOException e) {
      StringFormatter.finishWithException(perfTimer, metrics, metrics);
      throw e;
    }
    // Stream content is still open, so the metrics are handed to the wrapping stream instead of
    // being finished here; only the content type is set now.
    if (content instanceof InputStream) {
      metrics.setResponseContentType(connection.getContentType());
      return new InstrumentedInputStream((InputStream) content, metrics, perfTimer);
    }
    // For non-stream content the whole response is already read, so the length and end time are
    // set and the metrics are finished at once.
    metrics.setResponseContentType(connection.getContentType());
    metrics.setResponseContentLength(connection.getContentLength());
    metrics.setResponseEndTime(timer.now());
    metrics.finish();
    return content;
  }

  /**
   * Same flow as getContent(), with the accepted result classes passed on to the connection.
   */
  public Object getContent(Class[] classes) throws IOException {
    final Timer perfTimer = timer;
    recordRequestStart();
    int code = connection.getResponseCode();
    metrics.setHttpResponseCode(code);
    Object content;
    try {
      content = connection.getContent(classes);
    } catch (IOException e) {
      StringFormatter.finishWithException(perfTimer, metrics, metrics);
      throw e;
    }
    if (content instanceof InputStream) {
      metrics.setResponseContentType(connection.getContentType());
      return new InstrumentedInputStream((InputStream) content, metrics, perfTimer);
    }
    metrics.setResponseContentType(connection.getContentType());
    metrics.setResponseContentLength(connection.getContentLength());
    metrics.setResponseEndTime(timer.now());
    metrics.finish();
    return content;
  }

  /**
   * Unlike the other accessors, this never throws: a failure to read the status code is only
   * logged, and the error stream is still returned.
   */
  public InputStream getErrorStream() {
    HttpURLConnection connection = this.connection;
    final NetworkRequestMetric timer = this.metrics;
    recordRequestStart();
    try {
      timer.setHttpResponseCode(connection.getResponseCode());
    } catch (IOException e) {
      logger.warn("IOException thrown trying to obtain the response code");
    }
    InputStream errorStream = connection.getErrorStream();
    // The error stream is null when there is no error body; null is passed through without
    // wrapping.
    if (errorStream != null) {
      return new InstrumentedInputStream(errorStream, timer, this.timer);
    } else {
      return errorStream;
    }
  }

  public InputStream getInputStream() throws IOException {
    final Timer perfTimer = timer;
    recordRequestStart();

    int code = connection.getResponseCode();
    metrics.setHttpResponseCode(code);
    // The content type is recorded before the stream is opened, so it is kept even if
    // getInputStream throws.
    metrics.setResponseContentType(connection.getContentType());
    InputStream stream;
    try {
      stream = connection.getInputStream();
    } catch (IOException e) {
      StringFormatter.finishWithException(perfTimer, metrics, metrics);
      throw e;
    }
    if (stream != null) {
      return new InstrumentedInputStream(stream, metrics, perfTimer);
    } else {
      return stream;
    }
  }

  /**
   * Does not start the timer or record the method; the metrics are touched only on failure or
   * through the wrapped stream.
   */
  public OutputStream getOutputStream() throws IOException {
    final Timer perfTimer = timer;
    final NetworkRequestMetric metrics = this.metrics;
    OutputStream delegate;
    try {
      delegate = connection.getOutputStream();
    } catch (IOException e) {
      StringFormatter.finishWithException(perfTimer, metrics, metrics);
      throw e;
    }
    if (delegate != null) {
      return new InstrumentedOutputStream(delegate, metrics, perfTimer);
    } else {
      return delegate;
    }
  }

  public int getResponseCode() throws IOException {
    recordRequestStart();
    // Guarded so that repeated calls keep the first response start time.
    if (responseStartTime == -1) {
      responseStartTime = timer.now();
      // The response start time is written directly into the underlying proto message.
      n_2 builder = metrics.protoBuilder;
      builder.i();
      NetworkProtoWriter.setResponseStartTime((NetworkProtoWriter) builder.b, responseStartTime);
    }

    final int code;
    try {
      code = connection.getResponseCode();
    } catch (IOException e) {
      StringFormatter.finishWithException(timer, metrics, metrics);
      throw e;
    }
    metrics.setHttpResponseCode(code);
    return code;
  }

  public String getResponseMessage() throws IOException {
    HttpURLConnection connection = this.connection;
    recordRequestStart();
    if (responseStartTime == -1) {
      responseStartTime = timer.now();
      // The response start time is written directly into the underlying proto message.
      n_2 builder = metrics.protoBuilder;
      builder.i();
      NetworkProtoWriter.setResponseStartTime((NetworkProtoWriter) builder.b, responseStartTime);
    }

    final String responseMessage;
    try {
      responseMessage = connection.getResponseMessage();
      // The status code is read after the message; an IOException from either call is recorded and
      // rethrown.
      this.metrics.setHttpResponseCode(connection.getResponseCode());
    } catch (IOException e) {
      StringFormatter.finishWithException(timer, metrics, metrics);
      throw e;
    }
    return responseMessage;
  }

  /**
   * equals, hashCode and toString all defer to the wrapped connection.
   */
  @Override
  public boolean equals(Object obj) {
    return this.connection.equals(obj);
  }

  @Override
  public int hashCode() {
    return this.connection.hashCode();
  }

  @Override
  public String toString() {
    return this.connection.toString();
  }

  /**
   * Shared by connect-free entry points: it starts the timer on first use and sets the HTTP method
   * on every call.
   */
  public void recordRequestStart() {
    if (this.connectStartTime == -1) {
      timer.start();
      this.connectStartTime = timer.timestamp;
      metrics.setRequestStartTime(connectStartTime);
    }

    String method = connection.getRequestMethod();
    // When the connection reports no method, one is inferred: doOutput true gives POST, otherwise
    // GET.
    if (method != null) {
      metrics.setHttpMethod(method);
    } else if (connection.getDoOutput()) {
      metrics.setHttpMethod("POST");
    } else {
      metrics.setHttpMethod("GET");
    }
  }
}
