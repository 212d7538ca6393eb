package http;

import connections.Connection;

import httpcore.Request;
import httpcore.ResponseBuilder;

import java.io.IOException;

import streams.Sink;
import streams.Source;

import timers.TimerState;

/** Transmits a single HTTP request and a response pair. */
public interface ConnectionExchange {

    /**
     * Pushes buffered request data out. The request stays open for more writes.
     */
    void flushRequest() ;

    void finishRequest() ;

    /**
     * Writing the headers can fail with IOException.
     */
    void writeRequestHeaders(TimerState request) throws IOException;

    /**
     * contentLength is the expected body size for the returned sink.
     */
    Sink createRequestBody(TimerState request, long contentLength);

    /** Returns a stream that reads the response body. */
    Source openResponseBody(Request response);

    /** Reads the response headers into a response builder. */
    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    /**
     * Content length that the given response reports.
     */
    long reportedContentLength(Request response);

    Connection getConnection();

    void cancel();
}
