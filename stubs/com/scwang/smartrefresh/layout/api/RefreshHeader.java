// Stand-in for SmartRefreshLayout 1.0.x RefreshHeader: marks a view shown above the content while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
