/*
 * Response handler that copies the end time, status code and, when present, the content length and
 * type from an Apache HTTP response into a NetworkRequestMetric. It then finishes the metric,
 * passes the response to the wrapped handler and returns that handler's result.
 */
package app.network;

import com.google.firebase.perf.util.Timer;

import app.metrics.NetworkRequestMetric;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;

/**
 * A wrapper for {@link ResponseHandler} that records performance metrics for the request.
 */
public final class InstrumentedResponseHandler implements ResponseHandler {

  public final ResponseHandler delegate;
  public final NetworkRequestMetric metrics;
  public final Timer timer;

  public InstrumentedResponseHandler(
      ResponseHandler delegate, Timer timer, NetworkRequestMetric metrics) {
    this.delegate = delegate;
    this.timer = timer;
    this.metrics = metrics;
  }

  @Override
  public Object handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
    // The end time is taken when the response reaches this handler, before the delegate reads the
    // body.
    metrics.setResponseEndTime(timer.now());
    StatusLine status = response.getStatusLine();
    metrics.setHttpResponseCode(status.getStatusCode());
    Long contentLength = ResponseHeaders.getContentLength(response);
    // Length and type are optional: a null from ResponseHeaders leaves that field unset.
    if (contentLength != null) {
      metrics.setResponseContentLength(contentLength.longValue());
    }
    String contentType = ResponseHeaders.getContentType(response);
    if (contentType != null) {
      metrics.setResponseContentType(contentType);
    }

    // Metrics are finished before delegating, so the delegate's own processing time is not
    // measured, and the metrics are already finished if the delegate throws.
    metrics.finish();
    return delegate.handleResponse(response);
  }
}
