/*
 * Answers weighted percentile queries over the most recent samples, and holds their total weight
 * at or below maxWeight after each addition. The single sample list is sorted lazily: by arrival
 * index while adding, so the front is always the oldest, and by value while querying. sortMode
 * tracks which order holds, so repeated calls of one kind skip sorting. Removed samples are pooled
 * for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Keeps weighted samples up to a maximum total weight, dropping the oldest weight first.
 */
public class PercentileTracker {
    private static final int UNSORTED = -1;
    private static final int SORTED_BY_INDEX = 1;
    private static final int SORTED_BY_VALUE = 0;

    public final static Comparator<Sample> INDEX_COMPARATOR = new Comparator<Sample>() {
        @Override
        public int compare(Sample sample, Sample sample2) {
            return sample.index - sample2.index;
        }
    };
    public final static Comparator<Sample> VALUE_COMPARATOR = new Comparator<Sample>() {
        @Override
        public int compare(Sample sample, Sample sample2) {
            return sample.value < sample2.value ? -1 : sample2.value < sample.value ? 1 : 0;
        }
    };

    /**
     * Pool of at most five removed samples; recycledCount is how many slots are filled.
     */
    public final Sample[] recycledSamples;
    public final ArrayList<Sample> samples;
    public final int maxWeight;

    public int sortMode;

    public int recycledCount;
    public int nextIndex;
    public int totalWeight;

    public PercentileTracker(int maxWeight) {
        this.maxWeight = maxWeight;
        recycledSamples = new Sample[5];
        samples = new ArrayList<>();
        sortMode = UNSORTED;
    }

    public void addSample(int weight, float value) {
        ensureSortedByIndex();
        Sample newSample = recycledCount > 0 ? recycledSamples[--recycledCount] : new Sample();
        // nextIndex only grows, so the new sample has the highest index and appending it keeps the
        // list in index order.
        newSample.index = nextIndex++;
        newSample.weight = weight;
        newSample.value = value;
        samples.add(newSample);
        totalWeight += weight;
        while (totalWeight > maxWeight) {
            int excessWeight = totalWeight - maxWeight;
            Sample oldestSample = samples.get(0);
            // Example with maxWeight 10 and weights 4 then 5: adding weight 3 gives a total of 12
            // and an excess of 2, so the oldest sample shrinks from 4 to 2 instead of being
            // removed.
            if (oldestSample.weight <= excessWeight) {
                totalWeight -= oldestSample.weight;
                samples.remove(0);
                if (recycledCount < 5) {
                    recycledSamples[recycledCount++] = oldestSample;
                }
            } else {
                oldestSample.weight -= excessWeight;
                totalWeight -= excessWeight;
            }
        }
    }

    public float getPercentile(float p) {
        ensureSortedByValue();
        // Example: values 1, 3 and 8 weighted 2, 5 and 3 give a total of 10. A p of 0.5 wants
        // weight 5, which is first reached at cumulative weight 7, so the result is 3.
        float desiredWeight = p * totalWeight;
        int accumulatedWeight = 0;
        for (int i = 0; i < samples.size(); i++) {
            Sample sample = samples.get(i);
            accumulatedWeight += sample.weight;
            if (accumulatedWeight >= desiredWeight) {
                return sample.value;
            }
        }
        // Reached when the wanted weight is never met, such as for p above 1 or an empty tracker,
        // which gives NaN.
        return samples.isEmpty() ? Float.NaN : samples.get(samples.size() - 1).value;
    }

    private void ensureSortedByIndex() {
        if (sortMode != SORTED_BY_INDEX) {
            Collections.sort(samples, INDEX_COMPARATOR);
            sortMode = SORTED_BY_INDEX;
        }
    }

    private void ensureSortedByValue() {
        if (sortMode != SORTED_BY_VALUE) {
            Collections.sort(samples, VALUE_COMPARATOR);
            sortMode = SORTED_BY_VALUE;
        }
    }

    public static class Sample {
        public int index;
        public int weight;
        public float value;
    }
}
