package unnamed;

/**
 * The view ids under the name some callers use.
 */
public final class ViewIds extends ViewIds2 {
}
