/*
 * Builds a Base64 fingerprint of text lines. Lines are lowercased with Locale.US, split into words
 * by AdsUtil.splitWords and hashed over sliding windows of windowSize (6) words. Each window's
 * hash and joined text go through RabinKarp.offer with the PriorityQueue and capacity. The
 * StringHasher then hashes the tag of each CacheKey left in the queue, and the bytes are written
 * through a Base64OutputStream into a byte buffer whose text is returned. Lines shorter than the
 * window add one hash covering all their words.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

public final class RabinKarpFingerprinter {
  public final int capacity;
  public final int windowSize;
  public final StringHasher hasher = new DefaultStringHasher();

  public RabinKarpFingerprinter(int capacity) {
    this.windowSize = 6;
    this.capacity = capacity;
  }

  public final String fingerprint(ArrayList<String> lines) {
    StringBuilder lowerLines = new StringBuilder();
    Iterator iterator = lines.iterator();
    while (iterator.hasNext()) {
      // A line that itself contains a newline becomes several lines after the split below.
      lowerLines.append(((String) iterator.next()).toLowerCase(Locale.US));
      lowerLines.append('\n');
    }
    String sLines = lowerLines.toString();
    // split drops trailing empty strings, so ["Ab", "", "c"] gives "ab\n\nc\n" and then ["ab", "",
    // "c"], while a list of only empty strings gives no elements and returns the empty result.
    String[] lineArray = sLines.split("\n");
    int lineCount = lineArray.length;
    String result = "";
    if (lineCount == 0) {
      return result;
    }
    ByteArrayOutputStream byteStream = new ByteArrayOutputStream(4096);
    Base64OutputStream stream = new Base64OutputStream(byteStream, 10);
    // capacity is both the queue's initial size and the bound passed to every RabinKarp.offer
    // call.
    PriorityQueue queue = new PriorityQueue(this.capacity, new CacheKeyComparator());

    for (int i = 0; i < lineArray.length; i++) {
      String line = lineArray[i];
      String[] hashes = AdsUtil.splitWords(line, false);
      // Lines with no words add nothing.
      if ((hashes.length != 0)) {
        // For example, a 4-word line gives one hash over all 4 words, offered with length 4.
        if ((hashes.length < this.windowSize)) {
          long rabinInt = RabinKarp.hash(hashes, hashes.length);
          RabinKarp.offer(this.capacity, rabinInt, RabinKarp.join(hashes, 0, hashes.length), hashes.length, queue);
        } else {
          long rabinInt = RabinKarp.hash(hashes, windowSize);
          RabinKarp.offer(this.capacity, rabinInt, RabinKarp.join(hashes, 0, windowSize),
                  windowSize, queue);
          // p is RabinKarp.pow(16785407, windowSize - 1), the factor applied to the leading word's
          // term when it is taken out of the rolling hash.
          long p = RabinKarp.pow(16785407L, windowSize - 1);
          // n words hold n - windowSize + 1 windows, and the first was hashed above; with 8 words,
          // start runs over 1 and 2, for windows at offsets 0, 1 and 2.
          for (int start = 1; start < hashes.length - this.windowSize
                  + 1; ++start) {
            int preChopped = AdsUtil.wordHash(hashes[start - 1]);
            int postChopped = AdsUtil.wordHash(
                    hashes[start + this.windowSize - 1]);
            // Roll the hash: remove the leading token, then add the next one.
            long chopped = (rabinInt + 1073807359L
                    - (preChopped + 2147483647L) % 1073807359L * p % 1073807359L)
                    % 1073807359L * 16785407L % 1073807359L;
            // The incoming word's hash is shifted by 2147483647 and reduced modulo 1073807359, as
            // the outgoing word was, then added to the shifted remainder.
            rabinInt = ((postChopped + 2147483647L) % 1073807359L + chopped) % 1073807359L;
            // The joined text starts at start, so each offered entry covers the same windowSize
            // words as its hash.
            RabinKarp.offer(this.capacity, rabinInt, RabinKarp.join(hashes, start, this.windowSize), hashes.length,
                    queue);
          }
        }
      }
    }

    // A PriorityQueue iterator visits entries in no set order, so hashes are written in heap order
    // rather than in comparator order.
    Iterator entries = queue.iterator();
    while (entries.hasNext()) {
      CacheKey cacheKey = (CacheKey) entries.next();
      try {
        stream.write(hasher.hash(
                cacheKey.tag));
      } catch (IOException ex) {
        AdsUtil.logError("Error while writing hash to byteStream", ex);
        // Writing stops at the first failure; what was written so far is still encoded.
        break;
      }
    }
    // Closing the Base64 stream flushes the last partial group and padding into byteStream; it
    // must happen before byteStream is read.
    try {
      stream.close();
    } catch (IOException ex) {
      AdsUtil.logError(
              "HashManager: Unable to convert to Base64.", ex);
    }

    try {
      byteStream.close();
      // The returned text holds whatever was encoded before any write failure.
      return byteStream.toString();
    } catch (IOException ex) {
      AdsUtil.logError(
              "HashManager: Unable to convert to Base64.", ex);
      return result;
    }
  }
}
