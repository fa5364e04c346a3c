package unnamed

/**
 * A picker screen that shows buckets; its adapters hand it to their listeners.
 */
interface BucketView
