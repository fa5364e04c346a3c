package unnamed;

/**
 * Abstract type binding zu3's type parameter to j04; it adds no members.
 */
public abstract class TaskListBase extends BaseLoader<EffectVideoView> {
}
