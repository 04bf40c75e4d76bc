// Stand-in for the ShanYan one-key login SDK auth-page theme (com.chuanglan.shanyan_sdk.tool); built with new ShanYanUIConfig.Builder().build().
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {

    ShanYanUIConfig() {
    }

    public static class Builder {
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
