/*
 * Holds up to ten pending ad requests behind one lock. enqueue evicts the oldest request when the
 * queue is full and stamps a sequence number. poll picks a request by priority. removeDuplicate
 * drops another request whose key, chosen by the current config, matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Bounded queue of ad requests; polling returns the request with the highest priority.
 */
public final class AdRequestQueue {
    public List<AdRequest> tasks;
    public final Object lock;
    /**
     * Incremented on each enqueue and never reset, so numbers keep growing for the queue's
     * lifetime.
     */
    public int nextSequenceNumber;

    public AdRequestQueue() {
        lock = new Object();
        tasks = new LinkedList<>();
    }

    public final AdRequest poll(boolean shouldDelete) {
        synchronized (lock) {
            if (tasks.size() == 0) {
                AdsUtil.logWarning("Queue empty");
                return null;
            } else if (tasks.size() >= 2) {
                AdRequest highestPriorityTask = null;
                int highestPriorityTaskIndex = 0;
                int currentIndex = 0;
                int highestPriority = Integer.MIN_VALUE;
                for (AdRequest task : tasks) {
                    if (task.priority > highestPriority) {
                        highestPriority = task.priority;
                        highestPriorityTaskIndex = currentIndex;
                        highestPriorityTask = task;
                    }
                    currentIndex++;
                }
                tasks.remove(highestPriorityTaskIndex);
                return highestPriorityTask;
            } else {
                // A single request is removed only when shouldDelete is true; otherwise it stays
                // queued and is marked as peeked.
                AdRequest task = tasks.get(0);

                if (shouldDelete) {
                    tasks.remove(0);
                } else {
                    task.markPeeked();
                }

                return task;
            }
        }
    }

    public final boolean removeDuplicate(AdRequest task) {
        synchronized (lock) {
            Iterator<AdRequest> iterator = tasks.iterator();

            while (iterator.hasNext()) {
                AdRequest current = iterator.next();

                // The config is reread for each element. Primary keys are compared unless
                // alternate keys are enabled, and then alternate-key dedup can be switched off
                // entirely. The request itself is skipped by identity, and at most one match is
                // removed.
                if (!AppGlobals.instance.configHolder.getConfig().useAlternateKeys()) {
                    if (task != current && current.primaryKey.equals(task.primaryKey)) {
                        iterator.remove();
                        return true;
                    }
                } else {
                    if (!AppGlobals.instance.configHolder.getConfig().skipAlternateDedup() &&
                            task != current &&
                            current.alternateKey.equals(task.alternateKey)) {
                        iterator.remove();
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public final void enqueue(AdRequest task) {
        synchronized (lock) {
            // At ten entries the head, which is the earliest added, is evicted first, so the size
            // never exceeds ten.
            if (this.tasks.size() >= 10) {
                AdsUtil.logWarning("Queue is full, current size = " + this.tasks.size());
                this.tasks.remove(0);
            }
            task.sequenceNumber = nextSequenceNumber++;
            task.onEnqueued();
            tasks.add(task);
        }
    }

    public final boolean contains(AdRequest task) {
        synchronized (this.lock) {
            if (tasks.contains(task)) {
                return true;
            }
            return false;
        }
    }
}
