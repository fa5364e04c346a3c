/*
 * Runnable that, when run, calls signal(1) on its owner's target.
 */
package unnamed;

public final class SchedulerTask implements Runnable {
  public final TaskHost owner;

  public SchedulerTask(TaskHost owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.target.signal(1);
  }
}
