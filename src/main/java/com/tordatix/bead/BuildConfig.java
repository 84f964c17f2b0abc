package com.tordatix.bead;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.jng.jjmuyu";
  public static final String buildType = "release";
  public static final String flavor = "xiaomi";
  public static final int versionCode = 1;
  public static final String versionName = "1.0.1";

  public static final String channel = "xiaomi";
  public static final String protocolUrl = "http://app.example/web/muyu/protocol.html";
  public static final String memberUrl = "http://app.example/web/muyu/member.html";
  public static final String privacyUrl = "http://app.example/web/muyu/privacy.html";
}
