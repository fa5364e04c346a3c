/*
 * Holds the settings for creating HTTP data sources: the given user agent and transfer listener,
 * ExoPlayer's default connect and read timeouts, and cross-protocol redirects turned off, so a
 * redirect from HTTP to HTTPS is not followed.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class HttpRequestOptions extends HttpSource.FactoryBase {

    public final int connectTimeout;
    public final int readTimeout;
    public final String userAgent;
    public final boolean crossProtocolRedirects;
    public final MeterSource<? super DataSource> listener;

    public HttpRequestOptions(String userAgent, MeterSource<? super DataSource> meterSource) {
        this.userAgent = userAgent;
        this.listener = meterSource;
        this.connectTimeout = DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS;
        this.readTimeout = DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS;
        this.crossProtocolRedirects = false;
    }

}
