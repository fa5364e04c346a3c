package unnamed;

import com.dorvetor.videoslideshow.R;

/**
 * Each index constant must match its attribute's position in AdsAttrs: adSize 0, adSizes 1,
 * adUnitId 2.
 */
public final class AdsStyleable {
    // adSize AdsAttrs
    public static final int AdsAttrs_adSize = 0;
    // adSizes AdsAttrs
    public static final int AdsAttrs_adSizes = 1;
    // adUnitId AdsAttrs
    public static final int AdsAttrs_adUnitId = 2;
    // AdsAttrs attributes
    public static final int[] AdsAttrs = { R.attr.adSize, R.attr.adSizes, R.attr.adUnitId };
}
