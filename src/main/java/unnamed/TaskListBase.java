package unnamed;

/**
 * Abstract type binding BaseLoader's type parameter to EffectVideoView; it adds no members.
 */
public abstract class TaskListBase extends BaseLoader<EffectVideoView> {
}
