/*
 * Wraps an AdRequestData built from request parameters; the nested Builder fills an
 * AdRequestParams object and build() passes it to the private constructor.
 */
package unnamed;

public final class AdRequestHolder {
  public final AdRequestData request;

  public static final class Builder {
    public final AdRequestParams requestInfo = new AdRequestParams();


    public Builder() {
      // Registers a test device.
      requestInfo.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
    }



    /**
     * Each call makes a new holder over the builder's requestInfo object.
     */
    public final AdRequestHolder build() {
      return new AdRequestHolder(this);
    }
  }

  private AdRequestHolder(Builder builder) {
    this.request = new AdRequestData(builder.requestInfo);
  }

}
