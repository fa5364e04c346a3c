package unnamed

import com.dorvetor.videoslideshow.view.video.EffectsAdapter

/**
 * An effect of the list: its icon and name, the loader that applies it and the colour of its band.
 */
class EffectItem(val type: EffectsAdapter.EffectType?, val iconRes: Int, val name: String, val loader: ImageLoadingBase?, val color: String)
