package ch.galvonix.insta;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "ch.galvonix.insta";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "SGUARD";
  public static final int VERSION_CODE = 371;
  public static final String VERSION_NAME = "2.32.1";
  public static final String API_KEY = "YOUR_API_KEY";
  public static final String BASE_URL = "https://api.vendor.example/api/v2";
  public static final String LANGUAGE = "EN";
}
