// Stand-in for OkGo 3.x CacheMode: the code only asks for DEFAULT, which reads no cache.
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT
}
