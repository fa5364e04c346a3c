/*
 * Abstract loader base specialized to produce ProgressHolder results, with no added members.
 */
package unnamed;

public abstract class ModelHolder extends BaseLoader<ProgressHolder> {}
