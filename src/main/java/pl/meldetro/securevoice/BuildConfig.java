package pl.meldetro.securevoice;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pl.meldetro.securevoice";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fat";
  public static final int VERSION_CODE = 9308;
  public static final String VERSION_NAME = "2.1.9308";
}
