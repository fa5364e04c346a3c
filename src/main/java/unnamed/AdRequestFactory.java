/*
 * Declares one create method, taking an int id and a string and returning sm1<AdT>.
 */
package unnamed;

public interface AdRequestFactory<AdT> {
  public sm1<AdT> create(final int id, final String adString);
}
