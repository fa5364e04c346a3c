// Stand-in for the old HTTP data source factory base that HttpRequestOptions (an ExoPlayer copy) extends.
package unnamed;

public interface HttpSource {
    /**
     * Empty here; ExoPlayer's base factory holds default request properties.
     */
    abstract class FactoryBase {
    }
}
