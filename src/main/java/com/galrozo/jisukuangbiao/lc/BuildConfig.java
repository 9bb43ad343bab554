package com.galrozo.jisukuangbiao.lc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galrozo.legendherojxzj.lt";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lc_liantong_494";
  public static final int VERSION_CODE = 513;
  public static final String VERSION_NAME = "5.1.3";
}
