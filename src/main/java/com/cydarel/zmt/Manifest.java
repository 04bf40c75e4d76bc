package com.cydarel.zmt;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name is prefixed with the app package com.cydarel.zmt.
     */
    public static final String JPUSH_MESSAGE="com.cydarel.zmt.permission.JPUSH_MESSAGE";
  }
}
